/*
 * Shows the home dashboard, with vehicle and alarm counts and shortcuts to other screens. On
 * creation it first fetches the latest published app version. If that version is newer than the
 * installed one, an update check starts; otherwise, or if the reply cannot be parsed, the counts
 * are requested. Both replies arrive in onSuccess and are told apart by request code, and
 * pull-to-refresh requests the counts directly without repeating the version check.
 */
package com.altetro.ruixing.home.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.altetro.ruixing.app.MainAty;
import com.altetro.ruixing.base.BaseFragment;
import com.altetro.ruixing.bean.MainCarMessageBean;
import com.altetro.ruixing.databinding.FragmentHomeBinding;
import com.altetro.ruixing.home.activity.LocationVideoAty;
import com.altetro.ruixing.home.activity.StatisticalReportAty;
import com.altetro.ruixing.update.UpdateManager;
import com.altetro.ruixing.utils.CommonUtil;
import com.altetro.ruixing.utils.JsonUtil;
import com.altetro.ruixing.utils.JsonUtils;
import com.altetro.ruixing.utils.NetUtil;
import com.altetro.ruixing.utils.ToastUtils;
import com.altetro.ruixing.web.MonitorActivity;
import com.altetro.ruixing.web.PlayBackActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request codes only need to differ from each other, because onSuccess switches on them.
     */
    private static final int UPDATE_VERSION = 0x01;
    private static final int MAIN_CAR_MESSAGE_CODE = 0x0b;
    private FragmentHomeBinding binding;
    /**
     * Remote version name from the last version reply, used only in the version comparison.
     */
    private String version;


    @Override
    public void onCreateView(ViewGroup container) {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), container, "", false);
        addListener();
        UpdateVersion();
    }

    private void addListener() {
        binding.layoutPlayback.setOnClickListener(this);
        binding.layoutMonitoring.setOnClickListener(this);
        binding.layoutLocationMonitoring.setOnClickListener(this);
        binding.layoutStatistics.setOnClickListener(this);
        binding.layoutCar.setOnClickListener(this);
        binding.layoutAlarm.setOnClickListener(this);
        // Refresh skips the version check and goes straight to the count request.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getData());
    }

    private void UpdateVersion() {
        httpDao.getExternalMsg("http://app-external-api.vendor.example/app-api/v1/app/last-version", null, UPDATE_VERSION);
        // The dialog is shown after the request is queued, and the failure branch of the count
        // reply dismisses it explicitly.
        showProgressDialog();
    }

    public void getData() {
        httpDao.get("https://mva-prod.vendor.example/mva-system-api/api/v1/user/getAlarmCarAmount", null, MAIN_CAR_MESSAGE_CODE);
    }

    private void showCarData(MainCarMessageBean.MainCarMessageData carData) {

        // Totals are shown bare, while each breakdown puts its label above the count with a
        // newline; for example, 12 online vehicles shows 在线 above 12.
        binding.stvCarTotal.showText(carData.getCarAmount() + "");
        binding.stvCarOnline.showText("在线\n" + carData.getOnlineCarAmount());
        binding.stvCarOffline.showText("离线\n" + carData.getOfflineCarAmount());

        binding.stvAlarmTotal.showText(carData.getAlarmAmount() + "");
        binding.stvAlarmProcessed.showText("已处理\n" + carData.getDealAmount());
        binding.stvAlarmUntreated.showText("未处理\n" + carData.getUnDealAmount());

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        switch (requestCode) {
            case UPDATE_VERSION:
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject objData = obj.getJSONObject("data");
                    version = objData.optString("versionName");
                    // Versions are compared as integers from version2Int. Only a strictly greater
                    // remote value starts the update, and in that case the counts are not
                    // requested.
                    if (CommonUtil.version2Int(version) > CommonUtil.version2Int(CommonUtil.getVersionName(mContext))) {
                        new UpdateManager(getActivity()).newCheckUpdate();
                    } else {
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getData();
                }
                break;
            case MAIN_CAR_MESSAGE_CODE:
                // Only a true success flag maps the reply into the bean and stamps the refresh
                // time with the current local time, to the second.
                if (JsonUtil.getJsonBoolean(result, "success")) {
                    MainCarMessageBean carMessageBean = JsonUtils.json2Class(result, MainCarMessageBean.class);
                    showCarData(carMessageBean.getData());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = sdf.format(new Date());
                    binding.stvRefreshTime.showText("上次刷新时间：" + date);
                } else {
                    // On failure, shows the text under the Messages key.
                    ToastUtils.showToasts(JsonUtil.getJsonCodeFromString(result, "Messages"));
                    dismissProgressDialog();
                }
                // Runs on both branches, so the pull-to-refresh indicator stops whether or not the
                // reply reports success.
                binding.refreshLayout.finishRefresh();
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        if (CommonUtil.isFastDoubleClick()) return;
        if (v == binding.layoutPlayback) {
            // The playback, monitoring and location screens need a network and show a prompt
            // otherwise; statistics opens without a check.
            if (NetUtil.isNetworkConnected(getActivity())) {
                startActivity(PlayBackActivity.class);
            } else {
                ToastUtils.showToasts("请检测您的网络");
            }
        } else if (v == binding.layoutMonitoring) {
            if (NetUtil.isNetworkConnected(getActivity())) {
                startActivity(MonitorActivity.class);
            } else {
                ToastUtils.showToasts("请检测您的网络");
            }
        } else if (v == binding.layoutLocationMonitoring) {
            if (NetUtil.isNetworkConnected(getActivity())) {
                startActivity(LocationVideoAty.class);
            } else {
                ToastUtils.showToasts("请检测您的网络");
            }
        } else if (v == binding.layoutStatistics) {
            startActivity(StatisticalReportAty.class);
        } else if (v == binding.layoutCar) {
            // The cast requires the host to be MainAty, and the null check covers a fragment that
            // is no longer attached.
            MainAty activity = (MainAty) getActivity();
            if (activity != null) {
                activity.setSelect(1);
            }
        } else if (v == binding.layoutAlarm) {
            MainAty activity = (MainAty) getActivity();
            if (activity != null) {
                activity.setSelect(3);
            }
        }
    }
}
