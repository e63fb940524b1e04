/*
 * Chooses the first screen at launch from saved preferences: the guide on first run, login when
 * not logged in, otherwise a token check one second later. The check compares seconds since the
 * token was stored against the access and refresh lifetimes. It then opens the main screen, asks
 * the server for a new token, or clears preferences and opens login. A successful refresh stores
 * the new token data before the main screen opens. Any request error clears preferences but keeps
 * the saved agreement time.
 */
package com.altetro.ruixing.app;

import android.os.Handler;

import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.bean.RefreshTokenBackBean;
import com.altetro.ruixing.databinding.ActivitySplashBinding;
import com.altetro.ruixing.utils.JsonUtil;
import com.altetro.ruixing.utils.JsonUtils;
import com.altetro.ruixing.utils.Judge;
import com.altetro.ruixing.utils.SharePreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class SplashAty extends BaseActivity{
    private ActivitySplashBinding binding;
    private static final int id_REFRESH = 1;



    @Override
    protected void setContentView() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(),false);
        if(SharePreferenceUtils.getBoolean(mContext,"firstIn",true)){
            startActivity(GuideAty.class);
            finish();
        }else if(SharePreferenceUtils.getBoolean(mContext,"isLogin",false)){
            // The Handler is created on the main thread, so checkToken runs there one second
            // later.
            new Handler().postDelayed(() -> checkToken(),1000);
        }else{
            startActivity(LoginAty.class);
            finish();
        }

    }
    /**
     * 检查Token是否过期
     */
    private void checkToken() {

        /**get获取Token的时间戳*/
        long getTokenDate = SharePreferenceUtils.getlong(mContext, "getTokenDate");
        /**get获取Token的有效期*/
        long expiresIn = SharePreferenceUtils.getlong(mContext, "expiresIn");
        /**当前时间*/
        long serviceTime = System.currentTimeMillis() / 1000;
        // 如果当前时间-获取Token的时间>=Token的有效时间，说明Token过期了，那么请求刷新接口，刷新Token
        if (serviceTime - getTokenDate >= expiresIn) {
            /**get获取刷新Token的有效期*/
            long refreshTokenExpires = SharePreferenceUtils.getlong(mContext, "refreshTokenExpires");
            /**如果当前时间-获取Token的时间>=刷新Token的有效时间，说明刷新Token也过期了，那么重新登录，获取最新Token再赋值*/
            if (serviceTime - getTokenDate >= refreshTokenExpires) {
                /**保存协议*/
                String agreementTime =  SharePreferenceUtils.getString(mContext, "agreementTime",null);
                /**销毁用户信息*/
                SharePreferenceUtils.clearAll(mContext);
                // clearAll wipes every key, so the agreement time read just before is written
                // back; without it MainAty would take its empty-time path and upload consent again
                // without a prompt.
                SharePreferenceUtils.setString(mContext,"agreementTime",agreementTime);
                startActivity(LoginAty.class);
                finish();
            } else {
                /*刷新Token请求的方法*/
                getToken();
            }
        } else {
                // Reached when elapsed seconds are below expiresIn. Example: token stored at 1000,
                // expiresIn 7200, now 5000 gives 4000 < 7200, so the main screen opens; at 9000 it
                // is 8000 >= 7200 and the refresh path runs.
                startActivity(MainAty.class);
            finish();
        }
    }
    /**
     * 刷新Token请求的方法
     */
    private void getToken() {
        /**刷新Token的值*/
        String refreshToken = SharePreferenceUtils.getString(mContext, "refreshToken");
        // A blank or missing refresh token leads straight to login without a server call.
        boolean hasRefreshToken = Judge.hasText(refreshToken);
        if (hasRefreshToken) {/**判空*/
            Map<String, String> map = new HashMap<>();
            map.put("refreshToken", refreshToken);
            /**刷新Token请求的方法*/
            httpDao.postRefreshToken("https://mva-prod.backend.example/mva-system-api/api/v1/app/connect/refreshToken", map, id_REFRESH);
        } else {
            /**刷新Token为空，证明需要重新登录获取Token*/
            startActivity(LoginAty.class);
            finish();
        }
    }

    @Override
    public void onSuccess(String result, int code) {
        super.onSuccess(result, code);
        if(code == id_REFRESH){
            // Only a true success flag leads to parsing; otherwise login opens, and finish runs in
            // both branches.
            boolean success = JsonUtil.getJsonBoolean(result,"success");
            if(success){
                RefreshTokenBackBean refreshTokenBackBean =
                        JsonUtils.json2Class(result, RefreshTokenBackBean.class);
                /**获取数据*/
                RefreshTokenBackBean.Data data = refreshTokenBackBean.getData();
                /**Token*/
                String access_token = data.getAccess_token();
                /**刷新Token的值*/
                String refresh_token = data.getRefresh_token();
                /**Token说明*/
                String token_type = data.getToken_type();
                /**Token有效期*/
                long expires_in = data.getExpires_in();
                // The stored token is the token type and access token joined by one space.
                SharePreferenceUtils.setString(mContext,"token",token_type+" "+access_token);
                SharePreferenceUtils.setString(mContext,"refreshToken",refresh_token);
                SharePreferenceUtils.setlong(mContext,"expiresIn",expires_in);
                // The stored timestamp is set back by 10800 seconds, so the next expiry check in
                // checkToken trips that many seconds earlier than expires_in alone would.
                SharePreferenceUtils.setlong(mContext, "getTokenDate", System.currentTimeMillis() / 1000 - 10800);
                startActivity(MainAty.class);
                }else{
                    /*需要重新登录*/
                    startActivity(LoginAty.class);
                }
                finish();
        }
    }

    @Override
    public void onErr(String errMsg, int code) {
        // Any failed request, including the refresh, clears the session but keeps agreementTime,
        // in the same order as checkToken.
        super.onErr(errMsg, code);
        String agreementTime =  SharePreferenceUtils.getString(mContext, "agreementTime",null);
        SharePreferenceUtils.clearAll(mContext);
        SharePreferenceUtils.setString(mContext,"agreementTime",agreementTime);
        startActivity(LoginAty.class);
        finish();
    }
}
