package com.altetro.ruixing.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.hjq.gson.factory.GsonFactory;
import com.altetro.ruixing.app.LoginAty;
import com.altetro.ruixing.home.bean.LoginDataBean;
import com.altetro.ruixing.home.bean.UserDataBean;
import com.altetro.ruixing.utils.SharePreferenceUtils;

public class JsInterface {
    private static final String TAG = "JsInterface";
    public static final String APPID="YOUR_APP_ID";
    private Context mContext;
    public static final String WebUrl = "https://web.example/#/";


    public static final String FEEDBACK_URL = "http://feedback.example/index.html";   //反馈地址


    public JsInterface(Context context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public String getUserData() {
        UserDataBean bean=new UserDataBean();
        UserDataBean.UserData data=new UserDataBean.UserData();
        // Fills a UserDataBean with the id, login name and display name, read from the userId,
        // name and userName preference keys.
        data.setId(SharePreferenceUtils.getString(mContext, "userId","null"));
        data.setLoginName(SharePreferenceUtils.getString(mContext, "name","null"));
        data.setName(SharePreferenceUtils.getString(mContext, "userName","null"));
        bean.setData(data);
        String jsonString=GsonFactory.getSingletonGson().toJson(bean);
        Log.e(TAG, "getUserData:" + jsonString);
        return jsonString;
    }

    @JavascriptInterface
    public String getLoginData() {
        String tk = SharePreferenceUtils.getString(mContext,"token","null");
        LoginDataBean bean=new LoginDataBean();
        bean.setAuthToken(tk);
        String jsonString=GsonFactory.getSingletonGson().toJson(bean);
        Log.e(TAG, "getLoginData");
        return jsonString;
    }

    @JavascriptInterface
    public String getTimeVideo() {

        // Returns "2" when no timeVideo value has been saved.
        String videoTime = SharePreferenceUtils.getString(mContext,"timeVideo","2");

        Log.e(TAG, "getTimeVideo:"+videoTime);
        return videoTime;
    }
    @JavascriptInterface
    public String getLatLngData() {

        String latLng = SharePreferenceUtils.getString(mContext,"bdAddressWeb","null");

        Log.e(TAG, "getLatLngData:"+latLng);
        return latLng;
    }

    @JavascriptInterface
    public void turnLoginPage(){
        Intent intent=new Intent(mContext,LoginAty.class);
        // CLEAR_TASK together with NEW_TASK starts the login screen as the only activity in a new
        // task, which removes the previous back stack. NEW_TASK also lets the call work from a
        // Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);

    }

}
