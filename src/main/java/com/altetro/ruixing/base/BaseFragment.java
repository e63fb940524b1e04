/*
 * Base class for this app's fragments that wraps each subclass layout in a shared title-bar frame,
 * caches the built view, and handles the results and errors of network calls. On the first
 * onCreateView the subclass hook runs and must call a setView overload, which stores the finished
 * root view. Later calls return that same view after detaching it from its old parent. Network
 * replies arrive through the NetCallBack methods, which react to code 401 by opening the login
 * screen. The rest is shared helpers: a progress dialog, activity launch shortcuts, soft-keyboard
 * height tracking, and date-time pickers that write into a TextView.
 */
package com.altetro.ruixing.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.altetro.ruixing.R;
import com.altetro.ruixing.api.HttpDao;
import com.altetro.ruixing.api.NetCallBack;
import com.altetro.ruixing.app.LoginAty;
import com.altetro.ruixing.application.AppContext;
import com.altetro.ruixing.application.AppManager;
import com.altetro.ruixing.utils.FileSizeUtil;
import com.altetro.ruixing.utils.JsonUtil;
import com.altetro.ruixing.utils.NetUtil;
import com.altetro.ruixing.utils.SharePreferenceUtils;
import com.altetro.ruixing.utils.StringUtil;
import com.altetro.ruixing.utils.ToastUtils;
import com.altetro.ruixing.view.SafeTextView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *  Fragment的基类
 */
public abstract class BaseFragment extends Fragment implements NetCallBack {
    //标题左边的图标
    protected ImageView leftImag;
    protected TextView tvLeft;
    /**
     * Subclass hook that builds the layout, called only while rootView is still null. The
     * implementation must call one of the setView overloads, because that call is what assigns
     * rootView; if it does not, onCreateView returns null.
     */
    public abstract void onCreateView(ViewGroup container);

    protected TextView tvRight;
    protected View baseTitleTop; //标题布局
    protected SafeTextView tvTitle;
    /**
     * Keyboard state seen on the previous layout pass, so the height is recorded only when the
     * keyboard goes from hidden to shown.
     */
    protected boolean isVisiableForLast = false;
    /**
     * Static, so every fragment instance shares it. Only the listener from
     * addOnSoftKeyBoardVisibleListener writes it and setListenerToRootView reads it; it stays 0
     * until a keyboard has been measured.
     */
    protected static int keyboardHeight;
    /**
     * Cached root view, reused by onCreateView so the layout is built only once per fragment
     * instance.
     */
    private View rootView;
    protected ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;

    protected Context mContext;


    private Dialog mProgressDialog;
    protected Context context;
    private LayoutInflater mInflate;

    private TimePickerView timePickerView;

    protected HttpDao httpDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true); // 是否应将创建此片段的菜单项添加到选项菜单中
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mContext holds the application context, which outlives the activity, while context holds
        // the activity itself for dialogs and other UI.
        this.mContext = activity.getApplicationContext();
        this.context = getActivity();
    }


    public AppContext getApplication() {
        // The cast holds only if the manifest application class is AppContext, and getActivity()
        // must be non-null, which means the fragment is attached.
        return (AppContext) getActivity().getApplication();
    }

    public View setView(View view, ViewGroup container, String centerTitle,boolean isShowTitle) {
        // mInflate is assigned in onCreateView before the subclass hook runs, so these overloads
        // work only from inside that hook.
        View activityView = mInflate.inflate(R.layout.fragment_base, container, false);
        LinearLayout contentLayout = activityView.findViewById(R.id.view_baseactivity_framelayout);
        // -1 is the value of MATCH_PARENT, so the subclass content fills the frame's content area
        // in both width and height.
        contentLayout.addView(view, -1, -1);
        rootView=activityView;
        return setView(activityView, centerTitle, isShowTitle);
    }

    /**
     * Shorthand overload that always shows the title bar.
     */
    public View setView(int layoutId, ViewGroup container, String centerTitle) {
        View activityView = mInflate.inflate(R.layout.fragment_base, container, false);
        LinearLayout contentLayout = activityView.findViewById(R.id.view_baseactivity_framelayout);
        contentLayout.addView(mInflate.inflate(layoutId, container, false), -1, -1);
        rootView=activityView;
        return setView(activityView, centerTitle, true);
    }

    public View setView(int layoutId, ViewGroup container, String centerTitle,boolean isShowTitle) {
        View activityView = mInflate.inflate(R.layout.fragment_base, container, false);
        LinearLayout contentLayout = activityView.findViewById(R.id.view_baseactivity_framelayout);
        contentLayout.addView(mInflate.inflate(layoutId, container, false), -1, -1);
        rootView=activityView;
        return setView(activityView, centerTitle, isShowTitle);
    }

    /**
     * Same as the overload above with the last two arguments swapped; rootView is still assigned
     * by the private setView it calls.
     */
    public View setView(int layoutId, ViewGroup container,boolean isShowTitle, String centerTitle) {
        View activityView = mInflate.inflate(R.layout.fragment_base, container, false);
        LinearLayout contentLayout = activityView.findViewById(R.id.view_baseactivity_framelayout);
        contentLayout.addView(mInflate.inflate(layoutId, container, false), -1, -1);
        return setView(activityView, centerTitle, isShowTitle);
    }


    //    一些公用的方法处理
    private View setView(View rootView, String centerTitle,boolean isShowTitle) {
        // Shared final step for every public overload: it records the root, looks up the title-bar
        // views inside fragment_base, and hides the whole bar with GONE when isShowTitle is false.
        // The title text is still set when the bar is hidden, and tvRight is not looked up here.
        this.rootView = rootView;
        baseTitleTop =  rootView.findViewById(R.id.layout_top);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        leftImag = rootView.findViewById(R.id.image_left);
        tvLeft = rootView.findViewById(R.id.tvLeft);
        if(!isShowTitle){
            baseTitleTop.setVisibility(View.GONE);
        }
        tvTitle.setText(centerTitle);
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh HttpDao is created on every call, including when the cached view is reused, and
        // this fragment is passed as its callback.
        httpDao=new HttpDao(this);
        //保证在fragment内切换其他的fragment时不重复加载界面布局
        if (rootView != null) {
            // A view can have only one parent, so the cached view is removed from its old
            // container before the framework attaches it again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            setHasOptionsMenu(true);
            this.context = getActivity();
            this.mInflate = inflater;
            // Inflater and context are stored first because the subclass hook calls setView, which
            // needs mInflate.
            onCreateView(container);
        }

        return this.rootView;
    }

    public void showProgressDialog() {
        try {
            // The dialog is created once with the activity context and reused afterwards. It is
            // then shown on the UI thread, so callers may come from a background thread.
            if (mProgressDialog == null) {
                mProgressDialog = new Dialog(context, R.style.DialogStyle);// 自定义主题
                Window window = mProgressDialog.getWindow();
                if (window != null) {
                    window.setContentView(R.layout.layout_pb);
                }
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (!mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If creating or showing the dialog throws, any dialog that is already open is closed.
            dismissProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was ever created, when it is already hidden, or when the
        // fragment is detached.
        if (mProgressDialog != null && mProgressDialog.isShowing() && getActivity() != null)
            getActivity().runOnUiThread(() -> mProgressDialog.dismiss());
    }

    protected void startActivity(Class<?> uiClass) {
        if (getActivity() != null) {
            Intent intent = new Intent(this.getActivity(), uiClass);
            getActivity().startActivity(intent);
        }
    }

    protected void startActivity(Class<?> uiClass, String key, Serializable serializable) {
        if (getActivity() != null) {
            Intent intent = new Intent(this.getActivity(), uiClass);
            intent.putExtra(key, serializable);
            // Calls the Fragment's own startActivity(Intent), not the Class-based helper above.
            startActivity(intent);
        }
    }

    protected void startActivity4Result(Class<?> uiClass, int requestCodeala, String key, Serializable serializable) {
        Intent intent = new Intent(this.getActivity(), uiClass);
        intent.putExtra(key, serializable);
        // Uses the activity's startActivityForResult, so the result goes to the hosting activity's
        // onActivityResult. Unlike the other launchers, this one does not check getActivity() for
        // null first.
        getActivity().startActivityForResult(intent, requestCodeala);
    }

    protected void startActivity(Class<?> uiClass, Bundle bundle) {
        if (getActivity() != null) {
            Intent intent = new Intent(this.getActivity(), uiClass);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public void showToast(String errMsg) {
        // Null or empty messages are skipped, so callers can pass a possibly missing server
        // message directly.
        if (!TextUtils.isEmpty(errMsg)){
            ToastUtils.showToasts(errMsg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the progress dialog when the view is torn down, so it does not stay tied to a
        // view that is gone.
        dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSuccess(String response, int requestCode) {
        // A reply whose JSON "code" field equals 401 counts as an expired login. The helper opens
        // the login screen, then finishes every activity tracked by AppManager. Subclasses that
        // override this should call super to keep that behavior.
        if (JsonUtil.getJsonCode(response, "code") == 401) {
            startActivity(LoginAty.class);
            AppManager.getAppManager().finishAllActivity();
        }
    }
    @Override
    public void onSuccessForParams(String response, int requestCode, Object param) {
        // Only closes the progress dialog; it does not check for 401 the way onSuccess does.
        dismissProgressDialog();
    }

    @Override
    public void onErr(String errMsg, int requestCode) {
        // The status code comes from the httpDao callback, not from the arguments, and it decides
        // the message chosen below.
        int errCode = httpDao.getCallBack().getErrCode();
        // When the device is offline, the incoming text is replaced with a network hint. The
        // switch below still overrides it if errCode matches one of its cases.
        if (!NetUtil.isNetworkConnected(AppContext.getInstance())){
            errMsg = "请检测您的网络";
        }
        // The login screen is launched before AppManager finishes the open activities.
        if (errCode == 401) {
            startActivity(LoginAty.class);
            AppManager.getAppManager().finishAllActivity();
            errMsg = "您的登录已过期，请重新登录";
        }
        dismissProgressDialog();
        // There is no default case, so any code not listed, such as 200 or 0, keeps whichever
        // message was set above. For example, 404 becomes the not-found text and 503 becomes the
        // server-error text.
        switch (errCode) {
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
            // For 401 this replaces the text set in the block above with the same wording plus a
            // final full stop.
            case 401:
                errMsg = "您的登录已过期，请重新登录。";
                break;
            case 429:
                errMsg = "操作过于频繁，请稍后再试。";
                break;
            case 408:
                errMsg = "已超时，请刷新或重新打开页面。";
                break;
        }
        // The message shown is the final one after the offline check and the switch, and that same
        // text is sent as returnData in the report below.
        showToast(errMsg);

        // Every error is also reported through an HttpDao with no callback. The report holds the
        // request URL and the message finally shown to the user, not its parameters or the token.
        Map<String, String> params = new HashMap<>();
        params.put("packageName", AppContext.getInstance().getPackageName());
        params.put("appName", "瑞行管车");
        params.put("appClient", "原生");
        params.put("phoneModel", Build.BRAND + "  " + Build.MODEL);
        params.put("phoneOS", "android");
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("appVersion", "1.0.0");
        params.put("userName", SharePreferenceUtils.getString(AppContext.getInstance(), "name"));
        params.put("userId", SharePreferenceUtils.getString(AppContext.getInstance(), "userId"));
        // Timestamp of the report, formatted by StringUtil.getDate at the moment the error is
        // handled.
        params.put("timeStamp", StringUtil.getDate(new Date()));
        // The URL is read from this fragment's httpDao, so it refers to the request that dao last
        // made.
        params.put("requestUrl", httpDao.getReqUrl());
        params.put("returnCode", String.valueOf(errCode));
        params.put("returnData", errMsg);
        params.put("environment", "正式环境");
        new HttpDao(null).postErrMsg(params);
        // The debug log holds the same code and final message that were reported.
        Log.d(getClass().getSimpleName(), "报错 code：" + errCode + "  errMsg:" + errMsg);
    }

    /**
     * 限制图片大小
     * @param imagePath 图片路径
     * @return true 超过限制， false未超过限制
     */
    protected boolean isFileSizeToBig(String imagePath) {
        // The size is taken in megabytes, and the limit is strictly greater than 5. A 5.2 MB file
        // returns true, and a file of exactly 5 MB returns false.
        double fileSize = FileSizeUtil.getFileOrFilesSize(imagePath, FileSizeUtil.SIZETYPE_MB);
        if (fileSize>5){
            return  true;
        }else{
            return  false;
        }
    }


    // 监听软键盘显示并记录键盘高度
    protected void addOnSoftKeyBoardVisibleListener() {
        final View decorView = getActivity().getWindow().getDecorView();
        // Runs on every global layout of the window. The keyboard counts as shown when the visible
        // frame is under 80% of the decor height. For example, a decor of 2000 px with a visible
        // frame of 1200 px gives 0.6, so the keyboard is shown.
        onGlobalLayoutListener = () -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int displayHeight = rect.bottom - rect.top;
            int height = decorView.getHeight();
            double visibleHeightRadio = (double) displayHeight / height;
            boolean isKeyboardShown = false;
            if (visibleHeightRadio < 0.8) {
                isKeyboardShown = true;
            }
            // The status bar height is read through reflection from the platform's internal
            // dimension resource. If any step throws, the value stays 0 and the keyboard height
            // then includes the status bar.
            int statusBarHeight = 0;
            try {
                Class localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                int statusBarResId = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
                statusBarHeight = getContext().getResources().getDimensionPixelSize(statusBarResId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The height is stored only on the hidden-to-shown transition. Continuing the example
            // with a 60 px status bar, keyboardHeight = 2000 - 1200 - 60 = 740.
            if (isKeyboardShown && isKeyboardShown != isVisiableForLast) {
                keyboardHeight = (height - displayHeight - statusBarHeight);
                Log.i("keyboardHeight==1213==", keyboardHeight + "");
            }
            isVisiableForLast = isKeyboardShown;
        };

        // The listener is kept in onGlobalLayoutListener, so the same instance can be referred to
        // later.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                onGlobalLayoutListener);
    }

    protected void setListenerToRootView(View view) {
        // Watches the activity's content view, not this fragment's view, so any layout change in
        // the window triggers the callback.
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        int totalHeight = getActivity().getWindow().getDecorView().getHeight();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // While the keyboard is up, the given view's height is set to the static
                // keyboardHeight, which pushes the content above the keyboard. Otherwise the
                // height drops to 0. The new params are LinearLayout params, so the view is
                // expected to sit in a LinearLayout.
                if (isKeyboardShown(rootView)) {

                    // keyboardHeight is 0 until addOnSoftKeyBoardVisibleListener has measured a
                    // keyboard, so that method has to be registered as well for the spacer to
                    // grow.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BaseFragment.keyboardHeight);
                    view.setLayoutParams(layoutParams);
                } else
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            }
        });

    }

    protected boolean isKeyboardShown(View rootView) {
        // The threshold is 100 dp converted to pixels. At a density of 3.0 the view must extend
        // more than 300 px below the visible frame to count as keyboard shown.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet, and in that case nothing is
        // hidden.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 获取时间
     */
    protected String getTime(SimpleDateFormat simpleDateFormat, Date date) {
        // A null date gives an empty string instead of reaching the formatter.
        if(date==null)return "";
        return simpleDateFormat.format(date);
    }

    /**
     * 时间选择器
     * @param simpleDateFormat (年月日格式)
     * @param title
     * @param type (年月日 ： new boolean[]{true, true, true, false, false, false})
     * @param textView
     * @param canBiggerThanNow true 可以大于now时间
     */
    protected void selectTime(SimpleDateFormat simpleDateFormat, String title, boolean[] type, TextView textView,boolean canBiggerThanNow) {
        // The picker opens on the date already in the TextView when it parses with this format;
        // empty or unparsable text leaves it on the current time.
        Calendar calendar = Calendar.getInstance();
        String str=textView.getText().toString();
        if (!StringUtil.isEmpty(str)) {
            try {
                Date date=simpleDateFormat.parse(str);
                if (date!=null){
                    calendar.setTime(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so this is January 1 of 1900. endDate stays at the current
        // instant, which caps the range at now.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Mode 1 writes the picked value directly, with no min or max checks.
        setupTimePicker(1,simpleDateFormat, title, type, startDate, endDate, calendar, textView, null, null,canBiggerThanNow);
    }

    /**
     * 时间选择器
     * @param simpleDateFormat (年月日格式)
     * @param title
     * @param type (年月日 ： new boolean[]{true, true, true, false, false, false})
     * @param startDate 可选择的开始日期
     * @param endDate 可选择的结束日期
     * @param selectedDate 默认显示日期 (null: 使用现在时间)
     * @param textView
     * @param canBiggerThanNow true 可以大于now时间
     */
    protected void selectTime(SimpleDateFormat simpleDateFormat, String title, boolean[] type, Calendar startDate, Calendar endDate, Calendar selectedDate, TextView textView,boolean canBiggerThanNow) {
        String str=textView.getText().toString();
        Calendar calendar;
        // An explicit selectedDate takes priority over the TextView text, which is used only when
        // selectedDate is null.
        if (selectedDate==null){
            if (StringUtil.isEmpty(str)) {
                calendar = Calendar.getInstance();
            } else {
                calendar = Calendar.getInstance();
                try {
                    Date date= simpleDateFormat.parse(str);
                    if (date!=null){
                        calendar.setTime(date);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }else{
            calendar=selectedDate;
        }
        // Null bounds fall back to the same defaults as the simpler overload: from January 1, 1900
        // up to now.
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
        }
        setupTimePicker(1,simpleDateFormat, title, type, startDate, endDate, calendar, textView, null, null,canBiggerThanNow);
    }

    /**
     * 时间选择器
     * @param dateFormat (年月日时分秒 格式)
     * @param title
     * @param type (年月日 时分秒 ： new boolean[]{true, true, true, true, true, true})
     * @param textView
     * @param canBiggerThanNow true 可以大于now时间
     */
    protected void selectTime(SimpleDateFormat dateFormat, String title, boolean[] type, TextView textView,String minTime,String maxTime, boolean canBiggerThanNow) {
        String str=textView.getText().toString();
        Calendar calendar = Calendar.getInstance();
        if (!StringUtil.isEmpty(str)) {
            try {
                Date date=dateFormat.parse(str);
                if (date!=null){
                    calendar.setTime(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The upper bound moves to 23:59 of today, so times later today can be scrolled to.
        // Picking them is still refused unless canBiggerThanNow is true.
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        // Mode 2 passes minTime and maxTime on to the picker callback, where they act as range
        // limits.
        setupTimePicker(2,dateFormat, title, type, startDate, endDate, calendar, textView,minTime,maxTime,canBiggerThanNow);
    }

    /**
     * 时间选择器
     * @param simpleDateFormat (年月日时分秒 格式)
     * @param title
     * @param type (年月日 时分秒 ： new boolean[]{true, true, true, true, true, true})
     * @param textView
     * @param startDate 可选择的开始日期
     * @param endDate 可选择的结束日期
     * @param selectedDate 默认显示日期 (null: 使用现在时间)
     * @param canBiggerThanNow true 可以大于now时间
     */
    protected void selectTime(SimpleDateFormat simpleDateFormat, String title, boolean[] type, Calendar startDate, Calendar endDate, Calendar selectedDate, TextView textView,String minTime,String maxTime,boolean canBiggerThanNow) {
        String str=textView.getText().toString();
        Calendar calendar;
        // Same choice of initial date and default bounds as the Calendar-based overload above, but
        // it runs in mode 2, so minTime and maxTime are enforced.
        if (selectedDate==null){
            if (StringUtil.isEmpty(str)) {
                calendar = Calendar.getInstance();
            } else {
                calendar = Calendar.getInstance();
                try {
                    Date date= simpleDateFormat.parse(str);
                    if (date!=null){
                        calendar.setTime(date);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }else{
            calendar=selectedDate;
        }
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
        }
        setupTimePicker(2,simpleDateFormat, title, type, startDate, endDate, calendar, textView,minTime,maxTime,canBiggerThanNow);
    }

    /**
     * 时间选择器
     * @param day_type 1: 直接显示所选时间; 2: 需校验 minTime / maxTime
     * @param dateFormat 时间格式
     * @param title
     * @param type 显示的年月日时分秒列
     * @param startDate 可选择的开始日期
     * @param endDate 可选择的结束日期
     * @param selectedDate 默认显示日期
     * @param textView
     * @param canBiggerThanNow true 可以大于now时间
     */
    private void setupTimePicker(int day_type, SimpleDateFormat dateFormat,String title, boolean[] type, Calendar startDate, Calendar endDate, Calendar selectedDate, TextView textView,String minTime,String maxTime, boolean canBiggerThanNow) {
        // The picked date is checked against the current time first. A future pick with
        // canBiggerThanNow false shows a toast and leaves the TextView unchanged.
        timePickerView = new TimePickerBuilder(getContext(), (date, v) -> {
            if(!canBiggerThanNow){
                if (date.compareTo(Calendar.getInstance().getTime()) > 0) {
                    ToastUtils.showToasts("不能晚于当前时间");
                    return;
                }
            }
            // Any day_type other than 1 or 2 falls through and writes nothing.
            if (day_type==1){
                textView.setText(getTime(dateFormat,date));
            }else if (day_type==2){
                // 时间段特殊处理
                if (StringUtil.isEmpty(minTime)&&StringUtil.isEmpty(maxTime)){
                    textView.setText(getTime(dateFormat,date));
                    return;
                }

                // minTime and maxTime are parsed with the same format as the TextView. A pick
                // equal to either bound is accepted, because only strictly earlier or strictly
                // later values are refused. For example, one minute before minTime is rejected.
                try {
                    if (!StringUtil.isEmpty(minTime)) {
                        Date minDate=dateFormat.parse(minTime);
                        if (date.compareTo(minDate) <0) {
                            ToastUtils.showToasts("结束时间不能早于开始时间");
                            return;
                        }
                    }
                    if (!StringUtil.isEmpty(maxTime)) {
                        Date maxDate=dateFormat.parse(maxTime);
                        if (date.compareTo(maxDate) >0) {
                            ToastUtils.showToasts("开始时间不能晚于结束时间");
                            return;
                        }
                    }
                    textView.setText(getTime(dateFormat,date));
                } catch (ParseException e) {
                    // An unparsable bound aborts the update silently, so the TextView keeps its
                    // old text.
                    e.printStackTrace();
                }
            }

        }).setLayoutRes(R.layout.pickerview_date, v -> {
            // The custom layout replaces the library's buttons. Confirm calls returnData, which
            // fires the select callback above, and then closes the picker; cancel only closes it.
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_finish.setOnClickListener(view -> {
                // The click handlers read the timePickerView field when clicked, and that field
                // always holds the most recently built picker.
                timePickerView.returnData();
                timePickerView.dismiss();
            });

            tv_cancel.setOnClickListener(view -> timePickerView.dismiss());
            tv_title.setText(title);


        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.BLUE)
                .setContentTextSize(16)
                .isCyclic(false)
                .setOutSideColor(0)
                .setOutSideCancelable(true)
                .build();
        // A new picker is built and shown on every call; the field is overwritten, so only the
        // latest picker is referenced.
        timePickerView.show();
    }

}
