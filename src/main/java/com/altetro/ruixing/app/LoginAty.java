/*
 * Handles account login. The user types a name and password and ticks the agreement box, and the
 * submit button is enabled only when both fields are long enough and the box is checked.
 * Submitting posts the credentials with ID_LOGIN, and a successful reply stores the token data in
 * preferences before requesting the user's profile with GET_PERSONAL_INFORMATION. When that reply
 * succeeds, the login state and profile fields are saved, the main screen opens and this one
 * finishes. The text watchers and the checkbox listener share nameLength and pwdLength to keep the
 * button state current.
 */
package com.altetro.ruixing.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.altetro.ruixing.R;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.bean.LoginBean;
import com.altetro.ruixing.bean.PersonalInformationBean;
import com.altetro.ruixing.databinding.ActivityLoginBinding;
import com.altetro.ruixing.utils.JsonUtils;
import com.altetro.ruixing.utils.Judge;
import com.altetro.ruixing.utils.SharePreferenceUtils;
import com.altetro.ruixing.utils.StringUtil;
import com.altetro.ruixing.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginAty extends BaseActivity implements View.OnClickListener {
    private ActivityLoginBinding binding;
    public static final int ID_LOGIN=1;
    private static final int GET_PERSONAL_INFORMATION = 2;//获取个人信息
    private String userName,userPwd;
    private String AuthToken;
    /**
     * Latest field lengths, written by setBtnLogin and read by the checkbox branch of onClick.
     * Both stay 0 until a field first changes.
     */
    private int nameLength,pwdLength;
    private Context mContext;

    @Override
    protected void setContentView() {
        binding=ActivityLoginBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(),false);
        initView();
        initData();
        // initView runs before initData so the watchers are already attached when the saved name
        // is filled in, which updates nameLength.
        addTextListener();
    }

    private void addTextListener() {

        SpannableStringBuilder style=new SpannableStringBuilder();
        //设置文字
        style.append("我已经阅读并同意《用户服务与隐私协议》，并授权瑞行管车使用该账号信息进行统一管理");

        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(AgreementActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Offsets 8 to 19 (end exclusive) cover the 11 characters from the opening 《 to the
        // closing 》, so only the bracketed agreement title opens AgreementActivity.
        style.setSpan(clickableSpan,8,19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvYinsi.setText(style);
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        style.setSpan(foregroundColorSpan,8,19,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 配置给TextView
        binding.tvYinsi.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again after the colour span and movement method are in place, so the final text
        // carries both spans.
        binding.tvYinsi.setText(style);
    }
    private void initView(){
        binding.edLoginpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        //设置时时监听
        binding.edLoginname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                setBtnLogin();
            }
        });
        binding.edLoginpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                setBtnLogin();
            }
        });

        binding.cbBox.setOnClickListener(this);
        binding.btnLoginCommit.setOnClickListener(this);

    }

    private void initData(){
        mContext = this;
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        boolean firstIn = intent.getBooleanExtra("firstIn",true);
        // The incoming name and firstIn flag are saved only when Judge.hasText accepts the name.
        // Otherwise the name stored by an earlier login is used.
        if(Judge.hasText(userName)){
            SharePreferenceUtils.setString(mContext, "name",userName );
            SharePreferenceUtils.setBoolean(mContext, "firstIn", firstIn);
        }
        if (!TextUtils.isEmpty(SharePreferenceUtils.getString(mContext, "name"))){
            // Fires the name watcher, so setBtnLogin runs with the prefilled length.
            binding.edLoginname.setText(SharePreferenceUtils.getString(mContext,"name"));
        }

    }

    //判断是否设置登录按钮
    public void setBtnLogin() {
        nameLength = binding.edLoginname.getText().length();
        pwdLength = binding.edLoginpwd.getText().length();
        // Each field needs at least 2 characters. Name "ab" with password "x" keeps the button
        // disabled, while "ab" and "xy" with the box ticked enable it.
        if (nameLength > 1 && pwdLength > 1 && binding.cbBox.isChecked()) {
            binding.btnLoginCommit.setBackgroundResource(R.drawable.btnlogin);
            binding.btnLoginCommit.setEnabled(true);
        } else {
            binding.btnLoginCommit.setBackgroundResource(R.drawable.false_btnlogin);
            binding.btnLoginCommit.setEnabled(false);
        }
    }

    private void getLogin(){
        showProgressDialog();
        // Every space is removed, so "a b" is sent as "ab".
        userName = binding.edLoginname.getText().toString().replace(" ","");
        userPwd=binding.edLoginpwd.getText().toString().replace(" ","");
        Map<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", userPwd);
        httpDao.post("https://mva-prod.example/mva-system-api/api/v1/app/connect/token", map,ID_LOGIN);//获取登录Token

    }

    @Override
    public void onSuccess(String json, int code) {
        super.onSuccess(json, code);
        if (code == ID_LOGIN) {
            LoginBean loginBean = JsonUtils.json2Class(json, LoginBean.class);
            if (loginBean.isSuccess()) {
                LoginBean.Data data = loginBean.getData();
                String access_token = data.getAccess_token();
                String token_type = data.getToken_type();
                int expires_in = data.getExpires_in();
                String refresh_token = data.getRefresh_token();


                // Stored as the token type, one space, then the access token: type "Bearer" and
                // token "abc" give "Bearer abc".
                SharePreferenceUtils.setString(mContext, "token", token_type+" "+access_token);
                SharePreferenceUtils.setlong(mContext, "expiresIn", expires_in);
                // Fixed at 60*60*24*30 = 2,592,000 seconds (30 days) rather than taken from the
                // reply.
                SharePreferenceUtils.setlong(mContext, "refreshTokenExpires", 60 * 60 * 24 * 30);
                SharePreferenceUtils.setString(mContext, "refreshToken", refresh_token);
                SharePreferenceUtils.setString(mContext, "name", userName);
                // Saves the result of StringUtil.passwordHash over the name and password instead
                // of the typed password.
                SharePreferenceUtils.setString(mContext, "pwd", StringUtil.passwordHash(userName, userPwd));
                // Current time in epoch seconds minus 60*60*3 = 10,800, so the recorded token time
                // is 3 hours earlier than now.
                SharePreferenceUtils.setlong(mContext, "getTokenDate", System.currentTimeMillis() / 1000-60*60*3 );
                // Called last so the profile request goes out only after the token fields above
                // are saved.
                getPersonalInformation();
            }
            else {
                ToastUtils.showToasts(loginBean.getMessage());
            }
        }else if (code == GET_PERSONAL_INFORMATION){
            PersonalInformationBean personalInformationBean = JsonUtils.json2Class(json, PersonalInformationBean.class);
            if (personalInformationBean.isSuccess()){
                // isLogin is set only once the profile request succeeds, not after the token reply
                // alone.
                SharePreferenceUtils.setBoolean(mContext,"isLogin",true);
                String id = personalInformationBean.getData().getId();
                String name = personalInformationBean.getData().getName();
                String tel = personalInformationBean.getData().getTel();
                // The profile name goes under "userName", separate from the "name" key that holds
                // the login name.
                SharePreferenceUtils.setString(mContext, "PhoneNumber", tel);
                SharePreferenceUtils.setString(mContext, "userName", name);
                SharePreferenceUtils.setString(mContext, "userId", id);


                startActivity(MainAty.class);
                ToastUtils.showToasts("登录成功");
                finish();

            }
            else {
                ToastUtils.showToasts(personalInformationBean.getMessage());
            }
        }
    }
    @Override
    public void onErr(String json, int code) {
        super.onErr(json, code);
    }
    private void getPersonalInformation(){
        // No query parameters are passed, and the request code sends the reply to the second
        // branch of onSuccess.
        showProgressDialog();
        httpDao.get("https://mva-prod.example/mva-system-api/api/v1/app/connect/userInfo",null,GET_PERSONAL_INFORMATION);//获取个人信息
    }
    @Override
    public void onClick(View view) {
        if (view == binding.cbBox) {
            // Repeats setBtnLogin's check using the cached lengths, because ticking the box
            // changes no text and so fires no watcher.
            if (nameLength > 1 && pwdLength > 1 && binding.cbBox.isChecked()) {
                binding.btnLoginCommit.setBackgroundResource(R.drawable.btnlogin);
                binding.btnLoginCommit.setEnabled(true);
            } else {
                binding.btnLoginCommit.setBackgroundResource(R.drawable.false_btnlogin);
                binding.btnLoginCommit.setEnabled(false);
            }

        }else if (view == binding.btnLoginCommit) {
            getLogin();
        }
    }
}
