/*
 * Runs the app's main screen: four bottom-bar tabs switch between home, car, report and "my"
 * fragments in one container, each created on its first selection and afterwards only hidden or
 * shown. Setup inflates the layout, resumes push, registers a connectivity receiver and an
 * EventBus subscriber, requests permissions, posts a login record and fetches the privacy
 * agreement detail. Replies reach onSuccess by request code. The agreement reply uploads a consent
 * record at once, or opens a dialog when the server's agreement time is later than the saved one.
 * Fragment references are saved under fixed keys and restored in onCreate.
 */
package com.altetro.ruixing.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.altetro.ruixing.R;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.bean.AgreementDetailBean;
import com.altetro.ruixing.bean.MessageJpush;
import com.altetro.ruixing.bean.UploadAgreementKeyBean;
import com.altetro.ruixing.car.fragment.CarFragment;
import com.altetro.ruixing.databinding.ActivityMainBinding;
import com.altetro.ruixing.home.bean.MessageEvent;
import com.altetro.ruixing.home.fragment.HomeFragment;
import com.altetro.ruixing.my.fragment.MyFragment;
import com.altetro.ruixing.report.fragment.ReportFragment;
import com.altetro.ruixing.utils.CommonUtil;
import com.altetro.ruixing.utils.NetBroadcastReceiver;
import com.altetro.ruixing.utils.SharePreferenceUtils;
import com.altetro.ruixing.utils.StatusBarUtil;
import com.altetro.ruixing.utils.StringUtil;
import com.altetro.ruixing.view.AgreementDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAty extends BaseActivity implements View.OnClickListener {

    /**
     * Each tab fragment stays null until its tab is first selected or a saved instance restores
     * it; hideFragment and onSaveInstanceState skip the null ones.
     */
    private HomeFragment homeFragment;
    private CarFragment carFragment;
    private ReportFragment reportFragment;
    private MyFragment myFragment;
    /**
     * Both are replaced on every setSelect call; onSaveInstanceState reads fm, which the
     * setSelect(0) in onCreate has already set.
     */
    private FragmentManager fm;
    private FragmentTransaction transaction;
    public TextView tvTitle;
    private LinearLayout llBase;
    private String systemVersion;
    private String phoneModel;
    /**
     * Request codes passed to httpDao and matched in onSuccess, so they must stay distinct from 97
     * and 98 below.
     */
    private static final int LOGIN_RECORD = 1;
    public static final long TIME_INTERVAL = 1000L;
    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first back press always shows the toast.
     */
    private long exitTime;
    /*获取协议*/
    private static final int CODE_AGREEMENT_DETAIL = 97;
    /*上传协议*/
    private static final int CODE_AGREEMENT_UPLOAD = 98;
    private ActivityMainBinding binding;
    /*网络的监听*/
    private NetBroadcastReceiver netBroadcastReceiver;
    /*协议弹框*/
    private AgreementDialog dialog;
    /*本地保存的协议时间*/
    private String agreementTime;

    /**
     * Text of the last push message; setSelect(3) writes it under key_title, so a plain tap on the
     * report tab writes whatever arrived last, or null if nothing has.
     */
    private String notifay;
    private static final String TAG = "MainAty";
    private long mLastClickTime = 0;
    /*权限*/
    private final  String[] permissionArray = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
            Manifest.permission.RECORD_AUDIO
    };
    /*刷新首页数据*/
    public void getHomeFragmentData(){
        // homeFragment is assigned only by setSelect(0) or by the state restore in onCreate.
        // Calling this before either has run dereferences null.
        homeFragment.getData();
    }

    @Override
    protected void setContentView() {
        // binding must be set before initView and initEvent run, because both read views from it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(),false);
        // The alias is set one second later by pushAliasHandler, which reads the user id from
        // preferences.
        JPushInterface.resumePush(getApplication());
        pushAliasHandler.sendEmptyMessageDelayed(0,1000);
        //注册网络监听
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The receiver gets this activity; onEventNetwork re-fetches the agreement whenever a
        // connected MessageEvent arrives, so a failed first fetch is retried on reconnect.
        netBroadcastReceiver = new NetBroadcastReceiver(MainAty.this);
        // Unregistered in onDestroy; the register and unregister calls must stay paired.
        registerReceiver(netBroadcastReceiver, filter);
        initView();
        // The H5 tabs read the phone's position through JsInterface.getLatLngData, which needs
        // the location permission.
        XXPermissions.with(this)
                .permission(permissionArray)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // onGranted can be called with only part of the list granted, so the check
                        // looks at the granted names rather than the all flag.
                        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            initAddressInfo();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Log.e(TAG, "onDenied: " + permissions);
                    }
                });
        StatusBarUtil.setStatusBarLightMode(MainAty.this,true);
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initEvent();
        initViewVerson();
        getAgreement();
    }
    /**
     *获取上传协议所需的键值
     */
    private void getAgreement() {
        Map<String,String> map = new HashMap<>();
        // The same agreement code is sent by uploadAgreement, so the two values must change
        // together.
        map.put("attachName","瑞行APP隐私协议.html");
        map.put("code","RX20211124");
        // The reply comes back in onSuccess under CODE_AGREEMENT_DETAIL; errors only reach onErr,
        // which logs them.
        httpDao.getForNoToken("https://tap-api.backend.example/api/v1/agreement/detail",map,CODE_AGREEMENT_DETAIL);
    }

    /**
     * 上传协议
     */
    private void uploadAgreement(){
        // Builds the consent record: account and operator both take the saved login name, the
        // device is brand plus model, and the authorization mode is fixed at 1.
        UploadAgreementKeyBean bean=new UploadAgreementKeyBean();
        UploadAgreementKeyBean.BasicInfo info=new UploadAgreementKeyBean.BasicInfo();
        info.setAgreementCode("RX20211124");
        info.setAuthorizationMode(1);
        info.setCustomerAccount(SharePreferenceUtils.getString(this,"name"));
        info.setAuthorizationDevicenumber(Build.BRAND+" "+Build.MODEL);
        info.setVersionNumber("1.0.0");
        info.setOperatorId(SharePreferenceUtils.getString(this,"name"));
        info.setPushAppId("com.altetro.ruixing");
        info.setPushAppName("瑞行管车");

        bean.setBasicInfo(info);

        Log.e("CODE_AGREEMENT_UPLOAD",new Gson().toJson(bean));
        // The reply is only logged in onSuccess, so a failed upload leaves no trace besides the
        // log.
        httpDao.post("https://tap-api.backend.example/api/v1/authorization/upload/online",bean,CODE_AGREEMENT_UPLOAD);
    }


    private void initViewVerson() {
        // Example: a release string of 12 gives "Android12" with no space, while phoneModel joins
        // brand and model with one space.
        systemVersion = "Android"+ Build.VERSION.RELEASE;
        phoneModel = Build.BRAND + " "+Build.MODEL;
        Map<String,String> map = new HashMap<>();
        map.put("versionName",CommonUtil.GetVersion(this));

        map.put("systemVersion",systemVersion);
        map.put("phoneModel",phoneModel);
        map.put("userId", SharePreferenceUtils.getString(mContext,"userId"));
        map.put("loginName",SharePreferenceUtils.getString(this,"name"));
        map.put("userName",SharePreferenceUtils.getString(mContext,"userName"));
        // Login time is the current moment formatted by StringUtil.getDateToSecond; the
        // LOGIN_RECORD reply is ignored in onSuccess.
        map.put("loginAt",StringUtil.getDateToSecond(new Date()));
        httpDao.postExternalMsg("https://app-external-api.backend.example/app-api/v1/app/login-record",map,LOGIN_RECORD);
    }
    private void initView() {
        llBase = findViewById(R.id.ll_base);
        dialog  = new AgreementDialog(this);
        // The translucent flag is cleared so the transparent colour takes effect;
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /*协议弹框*/
    private void showWindow(String agreementTime) {
        // A new callback is set on each call; the agreementTime parameter shadows the field, so
        // the dialog saves the server time that triggered it.
        dialog.setAgreementDialogCallback(new AgreementDialog.AgreementDialogCallback() {
            @Override
            public void agreementYes() {
                // Accept path: upload consent, close the dialog, then store the new time so later
                // detail fetches no longer find a later agreement and stop prompting.
                uploadAgreement();
                dialog.dismiss();
                SharePreferenceUtils.setString(mContext,"agreementTime",agreementTime);
            }

            @Override
            public void agreementNo() {
                // Reject path: name and firstIn are read before clearAll wipes them, handed to the
                // login screen, then push is stopped and this screen finishes.
                String userName = SharePreferenceUtils.getString(mContext, "name");
                Boolean firstIn =  SharePreferenceUtils.getBoolean(mContext, "firstIn",true);
                Intent intent = new Intent(getActivity(),LoginAty.class);
                intent.putExtra("userName",userName);
                intent.putExtra("firstIn",firstIn);
                startActivity(intent);
                SharePreferenceUtils.clearAll(mContext);
                JPushInterface.stopPush(getApplication());
                if( getActivity() !=null){
                    getActivity().finish();
                }
            }
        }).show();
    }

    /*数据请求成功*/
    @Override
    public void onSuccess(String result, int code) {
        super.onSuccess(result, code);
        switch (code) {
            case LOGIN_RECORD:
                break;
            //获取协议
            case CODE_AGREEMENT_DETAIL:
                if (result != null) {
                    // Nothing happens unless the reply parses and its first url has a path.
                    AgreementDetailBean agreementDetailBean = GsonFactory.getSingletonGson().fromJson(result, AgreementDetailBean.class);
                    if (agreementDetailBean != null && agreementDetailBean.getUrls() != null && agreementDetailBean.getUrls().size() > 0
                            && agreementDetailBean.getUrls().get(0).getPath() != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        // Null default: an empty or missing saved time sends the code down the
                        // first-run branch below.
                        agreementTime = SharePreferenceUtils.getString(this, "agreementTime", null);
                        try {
                            if (StringUtils.isEmpty(agreementTime)) {
                                // With no saved time, the server time is stored and consent
                                // uploaded directly, without showing the dialog.
                                SharePreferenceUtils.setString(mContext, "agreementTime", agreementDetailBean.getAgreementTime());
                                //上传协议
                                uploadAgreement();
                            } else {
                                // Both strings must match yyyy-MM-dd HH:mm:ss; a ParseException is
                                // only printed, so no dialog opens. The dialog opens only when the
                                // server time is strictly later; equal or earlier times do
                                // nothing.
                                Date date = sdf.parse(agreementDetailBean.getAgreementTime());
                                Date dateSP = sdf.parse(agreementTime);
                                if (date.compareTo(dateSP) > 0) {
                                    showWindow(agreementDetailBean.getAgreementTime());
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;
            case CODE_AGREEMENT_UPLOAD:
                Log.e("CODE_AGREEMENT_UPLOAD", result);
                break;
            default:
                break;
        }
    }

    /*网络连接失败的方法*/
    @Override
    public void onErr(String errMsg, int code) {
        super.onErr(errMsg, code);
        Log.e("MainAty",errMsg);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNetwork(MessageEvent messageEvent) {
        // Every reconnect re-runs getAgreement, so the dialog can open again while the saved time
        // is still older than the server's.
        if (messageEvent.isConnected()) {
            getAgreement();
        }
    }
    /*推送信息，跳转到报警页面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageJpush messageJpush) {
        // Messages with null text are ignored; otherwise the report tab is selected, and setSelect
        // stores the text under key_title.
        notifay = messageJpush.getMessage();
        if(notifay != null){
            Log.e(TAG, "onEvent: "+messageJpush.getMessage());
            setSelect(3);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void makeTransparentStatusBar() {
        //5.0及以下
        if ( Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //设置透明状态栏,这样才能让 ContentView 向上
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    /*四个图片重置为未选中*/
    private void resetImgs() {
        // Puts all four tabs into their unselected icon and grey text; setSelect then highlights
        // only the chosen one.
        binding.bottom.tab1.setImageResource(R.mipmap.shouye);
        binding.bottom.tab2.setImageResource(R.mipmap.car);
        binding.bottom.tab4.setImageResource(R.mipmap.gaojing);
        binding.bottom.tab5.setImageResource(R.mipmap.my);
        binding.bottom.tvOne.setTextColor(Color.parseColor("#ffa0acc0"));
        binding.bottom.tvTwo.setTextColor(Color.parseColor("#ffa0acc0"));
        binding.bottom.tvFour.setTextColor(Color.parseColor("#ffa0acc0"));
        binding.bottom.tvFive.setTextColor(Color.parseColor("#ffa0acc0"));
    }
    private void initEvent() {
        // Only these four containers get listeners, and onClick maps them to indices 0, 1, 3 and
        // 4.
        this.binding.bottom.idTabTab1.setOnClickListener(this);
        this.binding.bottom.idTabTab2.setOnClickListener(this);
        this.binding.bottom.idTabTab4.setOnClickListener(this);
        this.binding.bottom.idTabTab5.setOnClickListener(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        // Undoes the receiver and EventBus registrations made in setContentView.
        unregisterReceiver(netBroadcastReceiver);
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onClick(View v) {
        if (v == binding.bottom.idTabTab1) {
            // There is no index 2; setSelect with any value outside 0, 1, 3 and 4 still resets the
            // icons, hides every fragment and commits.
            setSelect(0);
        } else if (v == binding.bottom.idTabTab2) {
            setSelect(1);
        } else if (v == binding.bottom.idTabTab4) {
            setSelect(3);
        } else if (v == binding.bottom.idTabTab5){
            setSelect(4);
        }
    }
    /*四个页面的隐藏*/
    private void hideFragment(FragmentTransaction transaction) {
        // Fragments are hidden rather than removed, so they keep their state and setSelect can
        // show them again instead of adding new ones.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (carFragment != null) {
            transaction.hide(carFragment);
        }
        if (reportFragment != null) {
            transaction.hide(reportFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    /*四个页面显示*/
    public void setSelect(int i) {
        // Relies on binding and llBase already being set by setContentView and initView.
        resetImgs();
        fm = getSupportFragmentManager();
        // One transaction per call: hide all, then add or show the chosen fragment.
        transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (i) {
            case 0:
                llBase.setBackgroundResource(R.drawable.bg_home_fragment);
                // First selection creates and adds the fragment; later selections only show it, so
                // each tab holds one instance.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add( R.id.frameLayout, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                binding.bottom.tab1.setImageResource(R.mipmap.shouyeblue);
                binding.bottom.tvOne.setTextColor(Color.parseColor("#1B7EFF"));
                break;
            case 1:
                llBase.setBackgroundResource(R.color.white);
                if (carFragment == null) {
                    carFragment = new CarFragment();
                    transaction.add(R.id.frameLayout, carFragment);
                } else {
                    transaction.show(carFragment);
                }
                binding.bottom.tab2.setImageResource(R.mipmap.carblue);
                binding.bottom.tvTwo.setTextColor(Color.parseColor("#1B7EFF"));
                break;
            case 3:
                llBase.setBackgroundResource(R.color.white);
                if (reportFragment == null) {
                    reportFragment = new ReportFragment();
                    transaction.add(R.id.frameLayout, reportFragment);
                } else {
                    transaction.show(reportFragment);
                }
                // Runs on every report-tab selection, so key_title is overwritten each time, even
                // with null.
                SharePreferenceUtils.setString(mContext, "key_title", notifay);
                binding.bottom.tab4.setImageResource(R.mipmap.gaojingblue);
                binding.bottom.tvFour.setTextColor(Color.parseColor("#1B7EFF"));
                break;
            case 4:
                llBase.setBackgroundResource(R.drawable.bg_my_fragment);
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add( R.id.frameLayout, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                binding.bottom.tab5.setImageResource(R.mipmap.myblue);
                binding.bottom.tvFive.setTextColor(Color.parseColor("#1B7EFF"));
                break;

            default:
                break;
        }
        // Allowing state loss lets push events and taps switch tabs after state is saved; such a
        // switch may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }
    /*保存Fragment*/
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.e(TAG, "onSaveInstanceState: ");
        // Keys f1, f2, f4 and f5 must match the ones read back in onCreate.
        if (homeFragment != null) {
            fm.putFragment(outState,"f1",homeFragment);
        }
        if (carFragment != null) {
            fm.putFragment(outState,"f2",carFragment);
        }
        if (reportFragment != null) {
            fm.putFragment(outState,"f4",reportFragment);
        }
        if (myFragment != null) {
            fm.putFragment(outState,"f5",myFragment);
        }
        super.onSaveInstanceState(outState);
    }
    /*恢复*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has re-added the old fragments; taking them back
        // by key lets setSelect show them instead of adding second instances.
        if (savedInstanceState != null) {
            Log.e("MainAty", "savedInstanceState: ");
            homeFragment =  (HomeFragment)getSupportFragmentManager().getFragment(savedInstanceState, "f1");
            carFragment =  (CarFragment)getSupportFragmentManager().getFragment(savedInstanceState, "f2");
            reportFragment =  (ReportFragment)getSupportFragmentManager().getFragment(savedInstanceState, "f4");
            myFragment =  (MyFragment)getSupportFragmentManager().getFragment(savedInstanceState, "f5");

        }
        // Always opens on the home tab, also after a restore.
        setSelect(0);
    }

    /*按键监听*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves volume keys to the system.
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A visible car or report fragment handles back first; if its onKeyDown returns false,
            // the press is consumed and the exit logic is skipped. The report fragment is asked
            // only when the car fragment is not visible.
            if(carFragment != null && carFragment.isVisible()){
                if(!carFragment.onKeyDown(keyCode,event)){
                    return true;
                }
            }else{
                if(reportFragment != null && reportFragment.isVisible()){
                    if(!reportFragment.onKeyDown(keyCode,event)){
                        return true;
                    }
                }
            }

            // Example: a press at time t shows the toast; another at t+1500 finishes; one at
            // t+2500 shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                Toast.makeText(MainAty.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
            return true;
        }
        // Every key other than volume and back is consumed here and not passed on.
        return true;
    }

    /*推送*/
    private Handler pushAliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String id = SharePreferenceUtils.getString(mContext,"userId");
            // Hyphens are stripped from the stored user id; the alias, sent with sequence 1, is
            // set only when the result is not empty.
            id = id.replace("-","");
            if (!TextUtils.isEmpty(id) && !"".equals(id)) {
                JPushInterface.setAlias(MainAty.this,1,id);
                Log.e("jpush","=====推送的id:"+id);
            }
        }
    };
}
