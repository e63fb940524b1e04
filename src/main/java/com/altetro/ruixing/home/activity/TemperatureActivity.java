/*
 * Shows a temperature monitoring screen for either a vehicle or a waybill, chosen by the integer
 * "type" intent extra. setContentView reads the extras, builds the two lists and only then
 * requests chart data, so the request fields and header views are set before anything is sent. The
 * chart response fills lists that ChartListAdapter holds by reference. Tapping a chart point
 * builds an alarm-detail request from those lists, and its response refills the alarm list below.
 * For waybills the header status comes from a separate vehicle search, whose result is matched by
 * carId before showTopData draws it.
 */
package com.altetro.ruixing.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.altetro.ruixing.R;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityTemperatureBinding;
import com.altetro.ruixing.home.adapter.AlarmListAdapter;
import com.altetro.ruixing.home.adapter.ChartListAdapter;
import com.altetro.ruixing.home.bean.AlarmListBean;
import com.altetro.ruixing.home.bean.CarListBean;
import com.altetro.ruixing.home.bean.ChartListBean;
import com.altetro.ruixing.utils.ToastUtils;
import com.altetro.ruixing.view.CarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 监测图
 */
public class TemperatureActivity extends BaseActivity {
    private ActivityTemperatureBinding binding;
    /**
     * Request codes passed to httpDao and handed back to onSuccess, which switches on them to
     * choose the response parser, so each must differ from the others.
     */
    private static final int CODE_MONITORGRAPH = 103;//监测图
    private static final int CODE_ALARMINFO = 104;//报警信息
    private static final int CODE_CAR_LIST = 105;//车辆列表
    /**
     * These list instances are given to ChartListAdapter in initView, so they are filled with
     * addAll and never reassigned; a new list object would not reach the adapter.
     */
    private List<Double[][]> temperatureDataList = new ArrayList<>();
    private List<String> xTextList = new ArrayList<>();
    private List<ChartListBean.ChartListData.AlertData> alertList = new ArrayList<>();
    private List<AlarmListBean.AlarmItem> alarmItems = new ArrayList<>();
    private List<String> sensorList = new ArrayList<>();
    private AlarmListAdapter alarmListAdapter;
    private ChartListAdapter adapter;
    /**
     * Raw time strings from the chart response, assigned in onSuccess; the chart click handler
     * looks up the tapped point's start time here, and the field stays null until that response
     * arrives.
     */
    private List<String> timeList;
    private String starttime;
    private String endtime;
    private int type;//1.车辆  2.运单
    private String carId;
    private String plateNumber;
    private String deviceNumber;
    /**
     * Returned by the chart response and sent back unchanged in each alarm-detail request.
     */
    private Long average;
    private String waybillId;
    private String waybillNumber;
    private int bundStatus;//0.没有绑定、1.绑定
    /**
     * Header status codes, taken from intent extras for vehicles or from the vehicle search for
     * waybills; showTopData reads them only when bundStatus is 1.
     */
    private int deviceBelong;
    private int deviceState;
    private int carState;
    @Override
    protected void setContentView() {
        // The binding is inflated first because initData already writes header text into its
        // views.
        binding = ActivityTemperatureBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("温度监测图");
        // initData must run before getData, which reads type, the ids and the time range that
        // initData stores.
        initData();
        initView();
        getData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.alarmList.setLayoutManager(linearLayoutManager);
        alarmListAdapter = new AlarmListAdapter(this, alarmItems, R.layout.item_alarm_list);
        binding.alarmList.setAdapter(alarmListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.chartList.setLayoutManager(layoutManager);
        // The listener receives the chart row (position) and the point on its x axis (index):
        // position selects the sensor and its alert thresholds, and index selects the start time.
        adapter = new ChartListAdapter(this, temperatureDataList, R.layout.item_chart_list, xTextList, alertList, sensorList, (position, index) -> {
            Log.e("chartView", "position:" + position + ";index:" + index);
            Map<String, Object> map = new HashMap<>();
            map.put("average", average);
            map.put("beginTime", timeList.get(index));
            map.put("deviceNumber", deviceNumber);
            map.put("sensor", sensorList.get(position));
            ChartListBean.ChartListData.AlertData alertData = alertList.get(position);
            if (alertData!=null){
                map.put("temperaturesH", alertData.getMax());
                map.put("temperaturesL", alertData.getMin());
                // The alarm list title takes the last underscore-separated part of the sensor
                // name, e.g. "T_1" splits into "T" and "1" and gives "温度1"; a name without an
                // underscore keeps the previous title.
                String[] split = sensorList.get(position).split("_");
                if (split.length>1){
                    alarmListAdapter.name="温度"+split[split.length-1];
                }
                // Range text for the alarm list, built as "(min℃~max℃)" from the tapped row's
                // thresholds.
                alarmListAdapter.alarmTemperature="("+alertData.getMin()+"℃~"+alertData.getMax()+"℃"+")";
                // Sent only when the row has alert data; the adapter's title and range are set
                // before the response so the refreshed list shows them.
                httpDao.post("https://api.example//ccf-alarm-manage-api/api/monitorgraph/app/alarmInfo", map, CODE_ALARMINFO);
            }
        });
        binding.chartList.setAdapter(adapter);

    }

    private void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            // -1 marks a missing type: neither branch here nor in getData adds ids, and the chart
            // request still goes out with type -1.
            type = intent.getIntExtra("type", -1);
            starttime = intent.getStringExtra("starttime");
            endtime = intent.getStringExtra("endtime");
            carId = intent.getStringExtra("carId");
            plateNumber = intent.getStringExtra("plateNumber");
            binding.carnumber.showText(plateNumber);
            binding.startAndEndDate.showText(starttime+" ~ "+endtime);
            if (type == 1) {
                // For vehicles the caller passes the binding status directly, and the device codes
                // only when bound.
                bundStatus = intent.getIntExtra("bundStatus", -1);
                if (bundStatus == 1) {
                    deviceBelong = intent.getIntExtra("deviceBelong", -1);
                    deviceState = intent.getIntExtra("deviceState", -1);
                    carState = intent.getIntExtra("carState", -1);
                }
                showTopData();
            } else if (type == 2) {
                // The header is looked up only when both carId and plateNumber are present.
                waybillId = intent.getStringExtra("waybillId");
                waybillNumber = intent.getStringExtra("waybillNumber");
                if (!StringUtils.isEmpty(carId) && !StringUtils.isEmpty(plateNumber)) {
                    getCarData();
                }
            }
        }
    }

    private void getCarData() {
        Map<String, Object> map = new HashMap<>();
        // Searches by plate number for up to 100 records from page 1; the loop in onSuccess then
        // keeps only the record whose id equals carId.
        map.put("carState", 0);
        map.put("existCamera", false);
        map.put("isFocus", false);
        map.put("organIds", new String[]{});
        map.put("pageIndex", 1);
        map.put("pageSize", 100);
        map.put("plateNumber", plateNumber);
        map.put("paramType", 1);
        httpDao.post("https://monitor.example/mva-monitor-api/v1/api/monitor/vehicleFind", map, CODE_CAR_LIST);
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // Vehicles are identified by carId and plate, waybills by id and number; both kinds send
        // the same time range and type.
        if (type == 1) {
            map.put("carId", carId);
            map.put("plateNumber", plateNumber);
        } else if (type == 2) {
            map.put("waybillId", waybillId);
            map.put("waybillNumber", waybillNumber);
        }
        map.put("beginTime", starttime);
        map.put("endTime", endtime);
        map.put("type", type);
        Log.e("CODE_MONITORGRAPH", new Gson().toJson(map));
        httpDao.post("https://api.example//ccf-alarm-manage-api/api/monitorgraph/app/monitorgraph", map, CODE_MONITORGRAPH);
    }

    private void showTopData() {
        // Unbound shows the grey bind icon and clears the driving text; any other value than 0 or
        // 1, such as -1 when the extra is absent, changes no view.
        if (bundStatus == 0) {//未绑定
            binding.imageLeft.setImageResource(R.mipmap.icon_bind_grey);
            binding.deviceState.setType(CarView.Unbound);
            binding.drivingState.showText("");
        } else if (bundStatus == 1) {//已绑定
            binding.deviceState.setType(deviceState);
            // carState 1, 2 and 3 set the unknown, stationary and driving text; other values leave
            // the text as it was.
            switch (carState) {
                case 1:
                    binding.drivingState.showText("未知");
                    break;
                case 2:
                    binding.drivingState.showText("静止");
                    break;
                case 3:
                    binding.drivingState.showText("行驶");
                    break;
            }
            // deviceBelong picks the icon family (1 position, 2 video, 3 safety) and deviceState 0
            // to 3 picks its color; any other combination keeps the current image.
            switch (deviceBelong) {
                case 1://位置
                    switch (deviceState) {
                        case 0:
                            binding.imageLeft.setImageResource(R.mipmap.icon_position_orange);
                            break;
                        case 1:
                            binding.imageLeft.setImageResource(R.mipmap.icon_position_grey);
                            break;
                        case 2:
                            binding.imageLeft.setImageResource(R.mipmap.icon_position_blue);
                            break;
                        case 3:
                            binding.imageLeft.setImageResource(R.mipmap.icon_position_green);
                            break;
                    }
                    break;
                case 2://视频
                    switch (deviceState) {
                        case 0:
                            binding.imageLeft.setImageResource(R.mipmap.icon_video_orange);
                            break;
                        case 1:
                            binding.imageLeft.setImageResource(R.mipmap.icon_video_grey);
                            break;
                        case 2:
                            binding.imageLeft.setImageResource(R.mipmap.icon_video_blue);
                            break;
                        case 3:
                            binding.imageLeft.setImageResource(R.mipmap.icon_video_green);
                            break;
                    }
                    break;
                case 3://安全
                    switch (deviceState) {
                        case 0:
                            binding.imageLeft.setImageResource(R.mipmap.icon_safety_orange);
                            break;
                        case 1:
                            binding.imageLeft.setImageResource(R.mipmap.icon_safety_grey);
                            break;
                        case 2:
                            binding.imageLeft.setImageResource(R.mipmap.icon_safety_blue);
                            break;
                        case 3:
                            binding.imageLeft.setImageResource(R.mipmap.icon_safety_green);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String result, int code) {
        super.onSuccess(result, code);
        switch (code) {
            case CODE_MONITORGRAPH:
                // The lists are appended without clearing; getData runs once from setContentView,
                // so they start empty.
                ChartListBean chartListBean = GsonFactory.getSingletonGson().fromJson(result, ChartListBean.class);
                if (chartListBean != null) {
                    if (chartListBean.isSuccess() && chartListBean.getData() != null) {
                        deviceNumber = chartListBean.getData().getDeviceNumber();
                        average = chartListBean.getData().getAverage();
                        temperatureDataList.addAll(chartListBean.getData().getTemperatures());
                        timeList = chartListBean.getData().getTime();
                        sensorList.addAll(chartListBean.getData().getSensors());
                        for (int i = 0; i < timeList.size(); i++) {
                            String value = timeList.get(i);
                            // Cuts the first five and last three characters for the x-axis label;
                            // for a 19-character value, characters 5 through 15 remain, 11 in all.
                            xTextList.add(value.substring(5, value.length() - 3));
                        }
                        alertList.addAll(chartListBean.getData().getAlert());
                        // Notified only after every list is filled, since each chart row reads
                        // temperatures, labels, sensors and alerts together.
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToasts(chartListBean.getMessage());
                    }
                }
                break;
            case CODE_ALARMINFO:
                Log.e("CODE_ALARMINFO",result);
                // Cleared and redrawn before parsing, so an unsuccessful response leaves the list
                // empty instead of showing the previous point's alarms.
                alarmItems.clear();
                alarmListAdapter.notifyDataSetChanged();
                AlarmListBean alarmListBean = GsonFactory.getSingletonGson().fromJson(result, AlarmListBean.class);
                if (alarmListBean != null) {
                    if (alarmListBean.isSuccess()) {
                        // The detail headers appear on the first successful alarm response and
                        // stay visible afterwards.
                        binding.viewLeftDetails.setVisibility(View.VISIBLE);
                        binding.itemTitleDetails.setVisibility(View.VISIBLE);
                        alarmItems.addAll(alarmListBean.getData());
                        alarmListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToasts(alarmListBean.getMessage());
                    }
                }
                break;
            case CODE_CAR_LIST:
                CarListBean carListBean = GsonFactory.getSingletonGson().fromJson(result, CarListBean.class);
                if (carListBean != null) {
                    if (carListBean.isSuccess() && carListBean.getData() != null && carListBean.getData().getRecords() != null && carListBean.getData().getRecords().size() > 0) {
                        for (CarListBean.CarListData.CarItem item : carListBean.getData().getRecords()) {
                            // Only the record whose id equals carId updates the header; if none
                            // matches, the header keeps its earlier state.
                            if (StringUtils.equals(carId, item.getId())) {
                                bundStatus = item.getBundStatus();
                                if (bundStatus == 1) {
                                    deviceBelong = item.getDeviceBelong();
                                    deviceState = item.getDeviceState();
                                    carState = item.getCarState();
                                } 
                                showTopData();
                            }
                        }
                    } else {
                        // A failed or empty search shows the server message, if there is one, and
                        // leaves the header as it was.
                        if (carListBean!=null&&!StringUtils.isEmpty(carListBean.getMessage())){
                            ToastUtils.showToasts(carListBean.getMessage());
                        }
                    }
                }
                break;
        }
    }
}
