/*
 * Abstract activity base that gives every subclass a shared screen frame and shared network
 * handling. onCreate sets the base layout and finds the title views. It then registers the
 * activity with AppManager, calls the subclass's setContentView, which can add its layout through
 * setView, and finally calls initialzeData. It is also the NetCallBack for its own HttpDao:
 * replies and errors dismiss the progress dialog, and a 401 sends the user to LoginAty. Errors are
 * mapped to messages, shown as a toast and posted as a report. Subclasses can start location
 * updates, which are written to shared preferences and stopped in onDestroy.
 */
package com.altetro.ruixing.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.altetro.ruixing.R;
import com.altetro.ruixing.api.HttpDao;
import com.altetro.ruixing.api.NetCallBack;
import com.altetro.ruixing.app.LoginAty;
import com.altetro.ruixing.application.ActivityHelper;
import com.altetro.ruixing.application.ActivityHelperInterface;
import com.altetro.ruixing.application.AppContext;
import com.altetro.ruixing.application.AppManager;
import com.altetro.ruixing.utils.JsonUtil;
import com.altetro.ruixing.utils.NetUtil;
import com.altetro.ruixing.utils.SharePreferenceUtils;
import com.altetro.ruixing.utils.StatusBarUtil;
import com.altetro.ruixing.utils.StringUtil;
import com.altetro.ruixing.view.SafeTextView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 类描述: 所有activity 的基类, 实现一些基础功能
 */

public abstract class BaseActivity extends FragmentActivity implements ActivityHelperInterface, NetCallBack {


    /**
     * Title bar container from activity_base; setView hides it when showTitleBar is false.
     */
    protected RelativeLayout baseTitleTop;
    protected TextView rightImg;

    protected TextView tvLeft;

    protected TextView tvRight;
    /**
     * Looked up lazily on the first setTitle call and cached afterwards.
     */
    protected   SafeTextView tvTitle;

    protected ImageView leftImag;
    protected ImageView locationCity;

    protected ImageView RightImag;
    protected   AppContext          mContext;
    /**
     * Built during field initialization with this activity, so getActivity and getWMApplication
     * delegate to it.
     */
    ActivityHelper mHelper = new ActivityHelper(this);
    private LayoutInflater mLayoutInflater;
    private  Dialog                 mProgressDialog;
    private RotateAnimation mRotateAnimation;
    /**
     * The state bundle passed to onCreate, kept for getSavrdStaed; it is null on a fresh start.
     */
    protected Bundle savrdStaed;
    /**
     * Checked once in onCreate and not updated when connectivity changes later.
     */
    protected boolean isNetworkAvailable;
    /**
     * Static, so one Toast is shared by every activity; showToast reuses it and puts a new view
     * into it on each call.
     */
    private static Toast toast;

    /**
     * Created in onCreate with this activity as its callback; onErr reads the error code and the
     * request URL from it.
     */
    protected HttpDao httpDao = null;

    /**
     * Stays null unless a subclass calls initAddressInfo; onDestroy checks for null before
     * stopping it.
     */
    public LocationClient mLocationClient = null;
    private BDLocationListener myListener = new BDLocationListener();
    /**
     * Last address string from a location callback; it is null when no address was resolved.
     */
    private String mAddress;

    /**
     * 状态栏高度
     */
    private int statusBarHight = 0;

    @Override
    protected void onCreate(Bundle savrdStaed) {
        super .onCreate(savrdStaed);
        // Created first, so any request a subclass starts in setContentView or initialzeData
        // already has this activity as its callback target.
        httpDao = new HttpDao(this);
        this .savrdStaed = savrdStaed;
        mHelper .onCreate(savrdStaed);
        // Must come before the inflater line, which is built from this application context.
        mContext = mHelper .getWMApplication();
        //透明状态栏
        makeTransparentStatusBar();
        mLayoutInflater = LayoutInflater.from(mContext);
        // The base layout must be set before initView, which finds the title views in it, and
        // before the subclass adds its content into its container.
        setContentView(R.layout.activity_base);
        StatusBarUtil.setStatusBarLightMode(this, true);
        initView();

        // Registered here and handed back to AppManager's finishActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        isNetworkAvailable = NetUtil.isNetworkConnected(mContext);
        // Subclass hook; it runs after the base frame exists, so setView called from it adds the
        // content into the base container.
        setContentView();
        // Runs last, once the subclass layout is in place.
        initialzeData();
    }

    /**
     * 百度定位获取经纬度地址
     */
    protected void initAddressInfo() {
        // 声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        // 注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式：高精度
        option.setLocationMode( LocationClientOption.LocationMode.Hight_Accuracy );
        // 可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        option.setCoorType("bd09ll");
        // 设置发起连续定位请求的间隔（毫秒）
        option.setScanSpan(10000);
        // 可选，默认false，设置是否使用gps
        option.setOpenGps(true);
        // 可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setLocationNotify(true);
        // 定位SDK内部是一个service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程
        option.setIgnoreKillProcess(false);
        // 可选，默认false，设置是否收集CRASH信息，默认收集
        option.SetIgnoreCacheException(false);
        // 设置wifi缓存超时时间（5分钟）
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        //可选，默认false，设置是否允许模拟GPS结果
        option.setEnableSimulateGps(false);
        //是否需要返回地址
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        // Requests a fix every 10000 ms, the scan span set above; each result reaches
        // BDLocationListener and is saved to preferences until onDestroy stops the client.
        mLocationClient.start();
    }

    /**
     * Each subclass supplies its content here; onCreate calls it after the title views are found
     * and before initialzeData.
     */
    protected abstract void setContentView();

    /*
     * 初始化控件
     */
    private void initView() {
       baseTitleTop = findViewById(R.id.layout_top);
       tvLeft = findViewById(R.id.tvLeft);
       leftImag = findViewById(R.id.image_left);
       tvRight = findViewById(R.id.tvRight);
       RightImag = findViewById(R.id.image_right);
       // The left arrow closes the screen by finishing this activity.
       leftImag.setOnClickListener(v -> finish());
    }
    protected void setView(int layoutId) {
        // Inflated with no parent, so the layout params on the resource's root are not applied;
        // the three-argument setView adds it at MATCH_PARENT size.
        View view = LayoutInflater.from( this ).inflate(layoutId, null);
        // The one-argument form always keeps the title bar.
        setView(view, true);
    }

    protected void setView(int layoutId, boolean showTitleBar) {
        View view = LayoutInflater.from( this ).inflate(layoutId, null);
        setView(view, showTitleBar);
    }

    protected void setView(View view, boolean showTitleBar) {
        LinearLayout linearLayout = findViewById(R.id.view_baseactivity_framelayout);
        // Only ever hides the title bar; passing true does not make a hidden title bar visible
        // again.
        if (!showTitleBar) baseTitleTop.setVisibility(View.GONE);
        // Added at full width and height inside the base container.
        linearLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
    /**
     * 设置状态栏背景状态
     */
    private void makeTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw beneath the status bar, which
            // is then made transparent; below API 21 the window is left unchanged.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected void setTitle(String title) {
        // The view is found once and cached, so later calls skip findViewById.
        if (tvTitle == null)
            tvTitle = findViewById(R.id.tvTitle);
        tvTitle.showText(title);
    }

    protected void onResume() {
        super .onResume();
    }
    protected void onPause() {
        super .onPause();
    }
    public void onAttachedToWindow() {
        super .onAttachedToWindow();
        mHelper .onAttachedToWindow();
    }
    protected void onDestroy() {
        super .onDestroy();
        // Hands this activity to AppManager's finishActivity, matching the addActivity call in
        // onCreate.
        AppManager.getAppManager().finishActivity(this);
        dismissProgressDialog();
        // The location client started by initAddressInfo stops with its activity.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        System.gc();
    }
    public void onDetachedFromWindow() {
        super .onDetachedFromWindow();
    }
    public Activity getActivity() {
        // Returns this activity itself, through the helper that was built with it.
        return mHelper .getActivity();
    }
    public AppContext getWMApplication() {
        // Returns the Application cast to AppContext.
        return mHelper .getWMApplication();
    }

    public Bundle getSavrdStaed() {
        return savrdStaed;
    }

    protected void initialzeData() {
    }

    /**
     * 类描述: 显示toast
     * @param message
     */

    public static void showToast(String message) {
        // The first call builds the toast and centers it. Later calls reuse the same toast and
        // only replace its view with a freshly inflated one that holds the new message.
        if (toast == null) {
            // Uses the AppContext instance, which is null until AppContext.onCreate has set it.
            toast = new Toast(AppContext.getInstance());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            RelativeLayout relativeLayout = new RelativeLayout(
                    AppContext.getInstance());
            View toastView = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.common_toast, null);
            TextView msg = toastView.findViewById(R.id.tv_common_toast);
            msg.setText(message);
            relativeLayout.addView(toastView);
            toast.setView(relativeLayout);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            RelativeLayout relativeLayout = new RelativeLayout(
                    AppContext.getInstance());
            View toastView = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.common_toast, null);
            TextView msg = toastView.findViewById(R.id.tv_common_toast);
            msg.setText(message);
            relativeLayout.addView(toastView);
            toast.setView(relativeLayout);
        }
        toast.show();
    }


    /**
     * 显示进度框
     *
     */
    public void showProgressDialog() {
        // Posted to the UI thread so that it can be called from network callbacks on any thread.
        runOnUiThread(() -> {
            // Created once per activity and reused; the back key cancels it, but touches outside
            // it do not.
            if (mProgressDialog == null) {
                mProgressDialog = new Dialog(BaseActivity.this, R.style.DialogStyle);
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
                Window window = mProgressDialog.getWindow();
                if (window != null) {
                    window.setContentView( R.layout.layout_pb );
                }
            }
            // The isShowing check keeps repeated calls from showing the dialog twice.
            if (!mProgressDialog.isShowing()) mProgressDialog.show();
        });
    }

    /**
     * dismiss 进度框
     */
    public void dismissProgressDialog() {
        // Runs on the UI thread and does nothing when the dialog was never created or is already
        // hidden.
        this .runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                if (getActivity() != null) mProgressDialog.dismiss();
                if (mRotateAnimation != null) mRotateAnimation.cancel();
            }
        });
    }
    /**
     * activity 跳转
     * @param clazz     跳转的类
     */
    protected void startActivity(Class<?> clazz) {
        // Each overload targets clazz; they differ only in the extras they attach to the intent.
        Intent intent = new Intent(mContext, clazz);
        startActivity(intent);
    }
    /**
     * 类描述: activity 跳转 并传递 Serializable数据
     * @param clazz  跳转的类
     * @param key    key
     * @param infro  Serializable数据
     */
    protected void startActivity(Class<?> clazz, String key, Serializable infro) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(key, infro);
        startActivity(intent);
    }
    /*
     * activity 跳转 并传递 Parcelable数据
     */
    protected void startActivity(Class<?> clazz, String key, Parcelable infro) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(key, infro);
        startActivity(intent);
    }
    protected void startActivity(Class<?> clazz, Bundle _bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(_bundle);
        startActivity(intent);
    }

    @Override
    public void onSuccess(String value, int tag) {
        dismissProgressDialog();
        // Reads the numeric code field of the reply through JsonUtil; codes other than 401 need no
        // action here.
        int code = JsonUtil.getJsonCode(value, "code");
        if (code ==401){
            Intent intent = new Intent(this,LoginAty.class);
            // The login screen is started before AppManager's finishAllActivity is called, so a
            // screen is open when the tracked activities close.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            AppManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    public void onSuccessForParams(String value, int tag, Object params) {
        // Only dismisses the dialog; unlike onSuccess it does not check for a 401 code.
        dismissProgressDialog();
    }

    @Override
    public void onErr(String errMsg, int requestCode) {
        // The status comes from httpDao's callback, not from requestCode.
        int err = httpDao.getCallBack().getErrCode();
        // When offline the network message is used, but the switch below replaces it whenever err
        // matches one of its codes; for example, err 0 while offline keeps the network message.
        if (!NetUtil.isNetworkConnected( AppContext.getInstance() )) {
            errMsg = "请检测您的网络";
        }

        // A 401 sends the user to login here; the switch then replaces this message with the same
        // text ending in a full stop.
        if (err == 401) {
            startActivity(LoginAty.class);
            AppManager.getAppManager().finishAllActivity();
            errMsg = "您的登录已过期，请重新登录";
        }

        dismissProgressDialog();
        // Examples: err 404 gives the not-found message, 503 the server message and 429 the
        // rate-limit message, while unlisted codes such as 0 or 200 keep errMsg as it was passed
        // in or set above.
        switch (err) {
            case 401:
                errMsg = "您的登录已过期，请重新登录。";
                break;

            case 429:
                errMsg = "操作过于频繁，请稍后再试。";
                break;

            case 400:
            case 402:
            case 403:
            case 405:
            case 406:
            case 407:
            case 409:
            case 410:
            case 411:
            case 412:
            case 413:
            case 414:
            case 415:
            case 416:
            case 417:
            case 418:
            case 421:
            case 422:
            case 423:
            case 424:
            case 425:
            case 426:
            case 449:
            case 451:
                errMsg = "发生错误，请稍后重试。";
                break;

            case 404:
                errMsg = "很抱歉，您访问的内容不存在。";
                break;

            case 408:
                errMsg = "已超时，请刷新或重新打开页面。";
                break;
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 509:
            case 510:
                errMsg = "服务器异常，请稍后重试。";
                break;

        }
        // The toast shows the mapped message, and the same text is sent as returnData in the
        // report below.
        showToast(errMsg);
        // The report includes the user name and user id from preferences, but neither the access
        // token nor the request parameters (a login's hold the password). It is posted through a
        // separate HttpDao built with null.
        Map<String, String> sMap = new HashMap<>();
        sMap.put("packageName", AppContext.getInstance().getPackageName());
        sMap.put("appName", "瑞行管车");
        sMap.put("appClient", "原生");
        sMap.put("phoneModel", Build.BRAND+"  "+Build.MODEL);
        sMap.put("phoneOS", "android");
        sMap.put("osVersion",  Build.VERSION.RELEASE);
        sMap.put("appVersion", "1.0.0");
        sMap.put("userName", SharePreferenceUtils.getString(AppContext.getInstance(),"name"));
        sMap.put("userId", SharePreferenceUtils.getString(AppContext.getInstance(),"userId"));
        sMap.put("timeStamp", StringUtil.getDate(new Date()));
        sMap.put("requestUrl", httpDao.getReqUrl());
        sMap.put("returnCode", String.valueOf(err));
        sMap.put("returnData", errMsg);
        sMap.put("environment", "正式环境");
        new HttpDao(null).postErrMsg(sMap);
        // Logs under the concrete subclass name, so the tag shows which screen failed.
        Log.d(getClass().getSimpleName(), "报错 code：" + err + "  errMsg:" + errMsg);
    }

    /**
     * 类描述: 是否不是图片文件
     * @param path
     * @return
     */
    protected boolean isNotOkFile(String path) {
        File file = new File(path);
        String fileName = file.getName();
        String fileType = getFileType(fileName);
        // Only the suffix from the last dot is compared, in the four spellings listed: a.JPG and
        // b.png return false, while c.jpeg, d.Jpg and a name with no dot return true.
        return !TextUtils.equals(".jpg", fileType) && !TextUtils.equals(".JPG", fileType) && !TextUtils.equals(".png",
                fileType) && !TextUtils.equals(".PNG", fileType);
    }
    /**
     * 类描述: 获取文件后缀名，无后缀时返回空串
     * @param fileName
     * @return
     */
    private String getFileType(String fileName) {
        if (fileName != null) {
            // lastIndexOf finds the final dot, so archive.tar.gz yields .gz, and a name such as
            // .png yields the whole name.
            int dotIndex = fileName.lastIndexOf(".");
            if (dotIndex >= 0) {
                return fileName.substring(dotIndex);
            }
        }
        return "";
    }

    /**
     * inflate layout
     * @param resId
     * @return
     */
    protected View inflate(int resId) {
        // Uses the inflater built from the application context in onCreate; with no parent, the
        // root layout params in the resource are not applied.
        return mLayoutInflater .inflate(resId, null);
    }

    /**
     * 将日期转换为 String  yyyy-MM-dd HH:mm:ss
     * @param date
     * @return
     */
    protected String getTime(Date date) {
        if (date == null) return "";
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // callers; HH gives 24-hour time in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat .format(date);
    }

    /**
     * Inner class of the activity: each callback writes mAddress and uses this activity's mContext
     * for the preference writes.
     */
    public class BDLocationListener extends BDAbstractLocationListener{

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mAddress = bdLocation.getAddrStr();
            // With an address, three keys hold the address, latitude and longitude as strings, and
            // bdAddressWeb holds a JSON object; for example, latitude 30.5 and longitude 114.3
            // give {"lat":30.5,"lng":114.3}.
            if (mAddress != null) {
                SharePreferenceUtils.setString(mContext, "bdAddress", mAddress);
                SharePreferenceUtils.setString(mContext, "lat", bdLocation.getLatitude() + "");
                SharePreferenceUtils.setString(mContext, "lng", bdLocation.getLongitude() + "");
                SharePreferenceUtils.setString(AppContext.getInstance(), "bdAddressWeb", "{" +
                        "\"lat\":" + bdLocation.getLatitude() +
                        ",\"lng\":" + bdLocation.getLongitude() + "" +
                        "}");
            } else {
                // Without an address, the three plain keys are blanked, but bdAddressWeb keeps its
                // last value.
                SharePreferenceUtils.setString(mContext, "bdAddress", "");
                SharePreferenceUtils.setString(mContext, "lat", "");
                SharePreferenceUtils.setString(mContext, "lng", "");
            }
        }
    }
}
