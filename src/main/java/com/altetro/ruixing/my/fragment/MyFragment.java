/*
 * Runs the "my" profile tab. It fills in the stored user name and phone, opens the account and
 * settings screens on tap, and checks for a newer app version. Both version requests go through
 * httpDao with a request code that comes back as `what` in onSuccess. manageUpData parses the
 * reply for either code, stores `version` and shows or hides the red badge. The tap path then
 * either hands off to UpdateManager or shows a toast. The exit button asks for confirmation, then
 * opens the login screen, wipes preferences except `agreementTime`, stops push and finishes the
 * activity.
 */
package com.altetro.ruixing.my.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.altetro.ruixing.app.LoginAty;
import com.altetro.ruixing.base.BaseFragment;
import com.altetro.ruixing.databinding.FragmentMyBinding;
import com.altetro.ruixing.my.activity.AboutAty;
import com.altetro.ruixing.my.activity.LogoutActivity;
import com.altetro.ruixing.my.activity.ManageNoticeAty;
import com.altetro.ruixing.my.activity.QuestionAty;
import com.altetro.ruixing.my.activity.SetPasswordActivity;
import com.altetro.ruixing.my.activity.SetingAty;
import com.altetro.ruixing.update.UpdateManager;
import com.altetro.ruixing.utils.CommonUtil;
import com.altetro.ruixing.utils.Judge;
import com.altetro.ruixing.utils.SharePreferenceUtils;
import com.altetro.ruixing.utils.StringUtil;
import com.altetro.ruixing.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Latest versionName from the server. It is "" when the key is absent, since optString returns
     * "" for missing keys, and null after a parse failure.
     */
    private String version;
    /**
     * Request codes given to getExternalMsg and returned as `what`. UPDATE_VERSION only refreshes
     * the badge; CLICK_UPDATE_VERSION also reports the result to the user.
     */
    private static final int UPDATE_VERSION = 1;
    private static final int CLICK_UPDATE_VERSION = 2;
    private FragmentMyBinding binding;

    @Override
    public void onCreateView(ViewGroup container) {
        binding = FragmentMyBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), container, "我的", false);

        String name = SharePreferenceUtils.getString(mContext, "userName");
        String phone = SharePreferenceUtils.getString(mContext, "PhoneNumber");

        // Falls back to an empty string whenever Judge.hasText rejects the stored value.
        String tvName = Judge.hasText(name) ? name : "";
        String tvPhone = Judge.hasText(phone) ? phone : "";
        binding.tvName.setText(tvName);
        binding.tvPhone.setText(tvPhone);
        addListener();
        // Runs on every view creation, so the badge tracks the server version without the user
        // tapping anything.
        UpdateVersion();
    }

    private void addListener() {
        binding.relQuestion.setOnClickListener(this);
        binding.relAbout.setOnClickListener(this);
        binding.relPwd.setOnClickListener(this);
        binding.rlVerson.setOnClickListener(this);
        binding.rlSetting.setOnClickListener(this);
        binding.rlLoginOut.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);
        binding.rlNotice.setOnClickListener(this);
    }

    /**
     * 请求最新版本信息
     */
    private void UpdateVersion() {
        httpDao.getExternalMsg("http://app-external-api.example/app-api/v1/app/last-version", null, UPDATE_VERSION);
        showProgressDialog();
    }

    /**
     * 点击检查版本时请求最新版本信息
     */
    private void clickUpdateVersion() {
        httpDao.getExternalMsg("http://app-external-api.example/app-api/v1/app/last-version", null, CLICK_UPDATE_VERSION);
        showProgressDialog();
    }



    @Override
    public void onSuccess(String msg, int what) {
        super.onSuccess(msg, what);
        if (what == UPDATE_VERSION) {
            //比对数据
            manageUpData(msg);
        }
        if (what == CLICK_UPDATE_VERSION) {
            //比对数据
            manageUpData(msg);
            // `version` was just set by manageUpData above. It is null after a JSON failure, and
            // StringUtil.isEmpty decides between the update branch and the failure toast.
            if (!StringUtil.isEmpty(version)) {
                // Strictly greater, so equal version numbers give the "already latest" toast. When
                // newer, UpdateManager sends its own request to the same endpoint and shows its
                // own prompt.
                if (CommonUtil.version2Int(version) > CommonUtil.version2Int(CommonUtil.getVersionName(getActivity()))) {
                    UpdateManager updateManager = new UpdateManager(getActivity());
                    updateManager.newCheckUpdate();
                } else {
                    ToastUtils.showToasts("当前已是最新版本");
                }
            } else {
                ToastUtils.showToasts("获取版本信息失败，请稍后重试");
            }
        }
    }

    /**
     * Expects a body shaped like {"data":{"versionName":...}}. A missing or non-object "data"
     * makes getJSONObject throw, which lands in the catch. The badge is visible only when the
     * server version converts to a larger number than the installed one.
     */
    private void manageUpData(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            JSONObject jsDate = jsonObject.getJSONObject("data");
            version = jsDate.optString("versionName");
            if (CommonUtil.version2Int(version) > CommonUtil.version2Int(CommonUtil.getVersionName(mContext))) {
                binding.tvVersonRed.setVisibility(View.VISIBLE);
            } else {
                binding.tvVersonRed.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Cleared so a value from an earlier reply is not reused by the tap branch in
            // onSuccess.
            version = null;
        }
    }

    @Override
    public void onErr(String msg, int what) {
        super.onErr(msg, what);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by comparing the clicked view against the binding's views. A view not matched
        // here does nothing.
        if (v == binding.relQuestion) {
            //启动问题
            startActivity(QuestionAty.class);
        } else if (v == binding.relAbout) {
            //关于我们活动
            startActivity(AboutAty.class);
        } else if (v == binding.relPwd) {
            //密码设置
            startActivity(SetPasswordActivity.class);
        } else if (v == binding.rlVerson) {
            //检测版本
            clickUpdateVersion();
        } else if (v == binding.rlSetting) {
            //设置推送项
            startActivity(SetingAty.class);
        } else if (v == binding.rlLoginOut) {
            //退出登陆
            startActivity(LogoutActivity.class);
        } else if (v == binding.btnExit) {
            //退出登陆
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle("您是否确定退出登录？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Read under the "name" key and passed to the login screen as the
                            // "userName" extra.
                            String userName = SharePreferenceUtils.getString(mContext, "name");
                            Boolean firstIn = SharePreferenceUtils.getBoolean(mContext, "firstIn", true);

                            // Both extras are read before clearAll below, so the login screen
                            // still receives them after the stored values are wiped.
                            Intent intent = new Intent(getActivity(), LoginAty.class);
                            intent.putExtra("userName", userName);
                            intent.putExtra("firstIn", firstIn);
                            startActivity(intent);

                            // Saved before clearAll and written back afterwards, so
                            // `agreementTime` is the only key restored after logout.
                            String agreementTime = SharePreferenceUtils.getString(mContext, "agreementTime", null);
                            SharePreferenceUtils.clearAll(mContext);
                            SharePreferenceUtils.setString(mContext, "agreementTime", agreementTime);
                            JPushInterface.stopPush(getApplication());
                            // getActivity() can be null if the fragment is detached by the time
                            // the button is pressed.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }

                        }
                    }).create();
            dialog.show();
        } else if (v == binding.rlNotice) {
            //消息管理
            startActivity(ManageNoticeAty.class);
        }
    }
}
