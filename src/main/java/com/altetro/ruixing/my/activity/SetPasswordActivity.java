/*
 * Lets the user change their password. Three masked inputs feed the fields oldPwd, newPwd1 and
 * newPwd2. A button click re-reads them and checks them locally, including comparing the stored
 * "pwd" value with StringUtil.passwordHash of the saved name and the old password. If every check
 * passes and a network is available, updatePwd posts the three values under ID_CHANGE_PSW.
 * onSuccess then sends the user back to the login screen in a fresh task and clears the saved
 * preferences except "agreementTime".
 */
package com.altetro.ruixing.my.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.altetro.ruixing.app.LoginAty;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivitySetpasswordBinding;
import com.altetro.ruixing.utils.JsonUtil;
import com.altetro.ruixing.utils.NetUtil;
import com.altetro.ruixing.utils.SharePreferenceUtils;
import com.altetro.ruixing.utils.StringUtil;
import com.altetro.ruixing.utils.ToastUtils;

import java.util.HashMap;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySetpasswordBinding binding;
    /**
     * These mirror the three inputs; the watchers keep them current, but onClick reads them again
     * before any check, so updatePwd always sends what the fields held at the moment of the click.
     */
    private String oldPwd, newPwd1, newPwd2;
    /**
     * Request id handed to httpDao.post and handed back to onSuccess/onErr, so their switch
     * statements can tell this response apart from others.
     */
    private static final int ID_CHANGE_PSW = 1;  //修改密码的标识

    @Override
    protected void setContentView() {
        // Inflating must come before initView, because every view reference there goes through
        // binding.
        binding = ActivitySetpasswordBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("修改密码");
        initView();
    }

    private void initView() {
        //输入框输入文字时，文本为密码类型
        binding.edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.edNewpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.edNewpwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.btnUpdate.setOnClickListener(this);
        // Each watcher copies its field's full text into the matching member after every edit; the
        // before/on callbacks are left empty.
        binding.edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                oldPwd = binding.edPwd.getText().toString();
            }
        });
        binding.edNewpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                newPwd1 = binding.edNewpwd.getText().toString();
            }
        });

        binding.edNewpwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                newPwd2 = binding.edNewpwd2.getText().toString();
            }
        });
    }

    /**
     * The three values go into form parameters "password", "newPassword" and "confirmPassword";
     * the reply arrives later in onSuccess or onErr tagged with ID_CHANGE_PSW.
     */
    private void updatePwd() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("password", oldPwd);
        parms.put("newPassword", newPwd1);
        parms.put("confirmPassword", newPwd2);
        httpDao.post("https://app.example//mva-system-api/api/v1/app/connect/update", parms, ID_CHANGE_PSW);
    }

    @Override
    public void onSuccess(String text, int code) {
        super.onSuccess(text, code);
        switch (code) {
            case ID_CHANGE_PSW:
                // Only the reply's "success" flag decides the outcome; a false or absent flag
                // shows the failure toast and keeps the screen open.
                if (JsonUtil.getJsonBoolean(text, "success")) {
                    ToastUtils.showToasts("修改成功，请重新登录！");
                    // The name and firstIn flag are read before clearAll below, so the login
                    // screen still receives them after preferences are wiped.
                    String userName = SharePreferenceUtils.getString(mContext, "name");
                    Boolean firstIn = SharePreferenceUtils.getBoolean(mContext, "firstIn", true);
                    Intent in = new Intent(this, LoginAty.class);
                    in.putExtra("userName", userName);
                    in.putExtra("firstIn", firstIn);
                    // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back
                    // from the login screen cannot return to screens opened before the password
                    // change.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                    // agreementTime is saved before clearAll and written back after it, so it is
                    // the one preference value that survives the wipe.
                    String agreementTemp = SharePreferenceUtils.getString(mContext,
                            "agreementTime",null);
                    SharePreferenceUtils.clearAll(mContext);
                    SharePreferenceUtils.setString(mContext, "agreementTime",agreementTemp);
                    finish();
                } else {
                    ToastUtils.showToasts("修改失败！");
                }
                break;
        }
    }

    @Override
    public void onErr(String text, int code) {
        // No extra handling for a failed password request; only the base class reacts.
        super.onErr(text, code);
        switch (code) {
            case ID_CHANGE_PSW:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnUpdate) {
            // Re-reading here also covers fields the user never typed in, whose members would
            // otherwise still be null when equals("") runs.
            oldPwd = binding.edPwd.getText().toString();
            newPwd1 = binding.edNewpwd.getText().toString();
            newPwd2 = binding.edNewpwd2.getText().toString();
            if (oldPwd.equals("")) {
                ToastUtils.showToasts("请输入原密码");
            }else if (!(SharePreferenceUtils.getString(mContext, "pwd").equals(StringUtil.passwordHash(SharePreferenceUtils.getString(mContext, "name"), oldPwd)))){
                ToastUtils.showToasts("原密码有误请重新输入");
            }
            else if (newPwd1.equals("") && newPwd2.equals("")) {
                ToastUtils.showToasts("请输入新密码");
            } else if (newPwd2.equals("")) {
                ToastUtils.showToasts("请输入确认新密码");
            } else if (!(newPwd1.equals(newPwd2))) {

                ToastUtils.showToasts("新密码不一致请重新输入");
            }else if (StringUtil.passwordHash(SharePreferenceUtils.getString(mContext, "name"), oldPwd).equals(SharePreferenceUtils.getString(mContext, "pwd")) && newPwd1.equals(newPwd2)) {


                // Without a connection the request is never sent and the user is only told to
                // check the network.
                if (NetUtil.isNetworkConnected(this)) {
                    // 判断网络是否存在
                    updatePwd();
                } else {
                    ToastUtils.showToasts("请检测您的网络");
                }

            }
        }
    }
}
