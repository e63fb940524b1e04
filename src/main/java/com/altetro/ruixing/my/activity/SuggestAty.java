/*
 * Sends user feedback to a server. The token and login name are read from preferences once, when
 * the screen is built. Clicking submit turns the typed message into a JSON body, with empty Id,
 * UserName and CreatedAt fields, and posts it through OkHttpUtils with AppKey and AuthToken
 * headers. A progress dialog covers the request, and only a reply whose "Success" is "true" closes
 * the screen.
 */
package com.altetro.ruixing.my.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivitySuggestBinding;
import com.altetro.ruixing.utils.JsonUtil;
import com.altetro.ruixing.utils.LogUtil;
import com.altetro.ruixing.utils.SharePreferenceUtils;
import com.altetro.ruixing.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class SuggestAty extends BaseActivity implements View.OnClickListener {
    private ActivitySuggestBinding binding ;

    /**
     * Captured once in setContentView; a token saved later is not used until the screen is opened
     * again.
     */
    private String authToken;
    private String name;
    @Override
    protected void setContentView() {
        binding = ActivitySuggestBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(),true);
        setTitle("意见反馈");
        authToken = SharePreferenceUtils.getString(this, "token");
        name = SharePreferenceUtils.getString(this, "name");
        initView();
    }

    private void initView() {
        binding.btnSubmitSuggest.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == binding.btnSubmitSuggest) {
            JsonObject params = new JsonObject();
            params.addProperty("Id", "");
            params.addProperty("LoginName", name);
            params.addProperty("UserName", "");
            // The message text is sent exactly as typed, and an empty message is not blocked here.
            params.addProperty("Message", binding.edSuggest.getText().toString());
            params.addProperty("CreatedAt", "");
            LogUtil.i("calulate: params=" + params.toString());
            OkHttpUtils
                    .postString()
                    .url("https://app.example/xxx")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .addHeader("AppKey", "XXX")
                    .addHeader("AuthToken", authToken)
                    .content(params.toString())
                    .build()
                    .execute(new StringCallback() {
                        // onBefore shows the progress dialog and onAfter dismisses it, so together
                        // they cover the lifetime of each request.
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            showProgressDialog();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures only log and show a toast; the screen stays open, so the
                            // user can press submit again.
                            LogUtil.e("出错了" + e);
                            ToastUtils.showToasts("反馈提交失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            //对返回的结果进行解析
                            LogUtil.e("response:" + response);
                            // "Success" is read as a string, and only the exact text "true" shows
                            // the confirmation and finishes; any other or missing value leaves the
                            // screen open with no message.
                            String errcode = JsonUtil.getJsonCodeFromString(response, "Success");
                            if ("true".equals(errcode)) {
                                ToastUtils.showToasts("您的问题已成功反馈");
                                SuggestAty.this.finish();
                            }
                        }
                    });
        }
    }
}
