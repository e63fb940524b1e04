/*
 * Shows the account cancellation screen. addTextListener turns the agreement title inside the
 * notice into a link to LogoutDetailActivity, and the cancel button opens the phone dialer with a
 * fixed service number rather than cancelling in the app.
 */
package com.altetro.ruixing.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.altetro.ruixing.R;
import com.altetro.ruixing.app.LogoutDetailActivity;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityLogoutBinding;

/**
 * 用户注销管理界面
 */
public class LogoutActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLogoutBinding binding;

    @Override
    protected void setContentView() {

        binding = ActivityLogoutBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("账号注销");
        addTextListener();

        binding.btnLogout.setOnClickListener(this);
    }

    private void addTextListener() {
        /*
          用户注销协议：TextView部分文字设置颜色与点击事件处理。
         */
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("申请注销即代表已阅读并同意"
                + "《用户注销协议》");
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(LogoutDetailActivity.class);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.textColor_alert_button_cancel));
                //去除默认的下划线
                ds.setUnderlineText(false);
            }
        };
        // The prefix before 《 is 13 characters and 《用户注销协议》 is 8, so offsets 13 to 21 cover
        // exactly the bracketed title. Changing the sentence means changing these offsets.
        style.setSpan(clickableSpan, 13, 21, 0);//《用户注销协议》设置文字颜色
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvLogout.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLogout.setText(style);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnLogout) {
            // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:4000000000");
            intent.setData(data);
            startActivity(intent);
        }
    }
}
