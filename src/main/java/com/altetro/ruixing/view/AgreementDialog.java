/*
 * Shows a centred, full-width modal dialog with a fixed privacy notice in which a policy title is
 * a blue, non-underlined link that opens AgreementActivity. The constructor inflates the layout,
 * sets up the window, wires the two buttons to the callback, and then builds the styled text. Call
 * setAgreementDialogCallback before either button can be tapped, because both click listeners call
 * the callback directly. Touches outside the dialog do not close it, and key presses other than
 * volume are consumed.
 */
package com.altetro.ruixing.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altetro.ruixing.R;
import com.altetro.ruixing.app.AgreementActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AgreementDialog extends Dialog {
    private static final String TAG = "AgreementDialog";
    private SpannableStringBuilder ssb;
    private Context mContext;

    private TextView tvContent;

    private AgreementDialogCallback callback;

    public AgreementDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_agreement, null, false);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        // A colour value of 0 makes the window background fully transparent, so only the inflated
        // layout's own background shows around the content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Keeps the soft keyboard hidden when the dialog opens, and pans the window rather than
        // resizing it if a keyboard does appear.
        dialogWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // 设置窗口位置
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tvContent = view.findViewById(R.id.tv_content);

        TextView tvYes = view.findViewById(R.id.tv_yes);
        tvYes.setOnClickListener(v -> {


            // There is no null check here, so the callback must already be set when this button is
            // tapped.
            callback.agreementYes();

        });

        TextView tvNo = view.findViewById(R.id.tv_no);
        tvNo.setOnClickListener(v -> {
            callback.agreementNo();
        });
        // Must run after tvContent is looked up, because it writes the styled text into that view.
        checkAutoLink();



    }

    private void checkAutoLink() {
        String content = "        欢迎您使用海蓝智驾软件及服务！我们非常重视您的个人信息和隐私保护，为了更好地保证您的个人权益，根据有关的法律法规、政策及业务实际情况，我们规定了《海蓝智驾隐私政策》。您可以通过《海蓝智驾隐私政策》详细了解我们如何收集、使用、保护您的个人信息。\n" +
                "        在您继续使用海蓝智驾软件及相关服务之前，请务必谨慎阅读《海蓝智驾隐私政策》各项条款。如果您对以上协议有任何疑问，可以拨打客服电话：400-000-0000与我们联系。您点击“同意并继续”的行为即代表您已经阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务。";
        ssb = new SpannableStringBuilder(content);
        String policyTitle = "《海蓝智驾隐私政策》";

        // The title contains no regex metacharacters, so it matches literally. The text holds the
        // title three times, but the single find() below links only the first occurrence.
        Pattern pattern = Pattern.compile(policyTitle);
        Matcher matcher = pattern.matcher(ssb);
        if (matcher.find()) {
            setClickableSpan(ssb, matcher);
        }
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb);
    }

    private void setClickableSpan(SpannableStringBuilder ssb, Matcher matcher) {
        int start = matcher.start();
        int end = matcher.end();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoUrl();
            }

            /**去掉链接中的下划线*/
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);

            }
        };
        // The colour span and the click span cover the same start–end range. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge from taking on the link styling.
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_3b8bff)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void gotoUrl() {
        Intent intent = new Intent(mContext, AgreementActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Returns this, so the setter can be chained directly after the constructor.
     */
    public AgreementDialog setAgreementDialogCallback(AgreementDialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface AgreementDialogCallback {
        public void agreementYes();

        public void agreementNo();

    }

    /**
     * Consumes every key press except the two volume keys. Those return false so that the system
     * can still change the volume while the dialog is open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return false;
        }
        return true;
    }
}
