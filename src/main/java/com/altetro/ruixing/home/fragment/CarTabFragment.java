/*
 * Lets the user pick a vehicle and a time window, then opens the temperature screen for them.
 * Tapping the search field launches the car list for a result, and its callback stores the chosen
 * car's id, plate and state codes; the two time fields open pickers. Confirm requires a chosen car
 * and a parseable window of one hour to seven days, then sends everything in a Bundle.
 */
package com.altetro.ruixing.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.altetro.ruixing.base.BaseFragment;
import com.altetro.ruixing.databinding.FragmentCarTabBinding;
import com.altetro.ruixing.home.activity.CarListActivity;
import com.altetro.ruixing.home.activity.TemperatureActivity;
import com.altetro.ruixing.utils.CommonUtil;
import com.altetro.ruixing.utils.StringUtil;
import com.altetro.ruixing.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CarTabFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "CarTabFragment";
    private FragmentCarTabBinding binding;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    private String carId;
    private String plateNumber;
    private int bundStatus;
    private int deviceBelong;
    private int deviceState;
    private int carState;
    private String beginTime;
    private String endTime;
    /**
     * Shared by the defaults, both pickers and the range check, so any text in the time fields
     * must match this minute-precision pattern to parse.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Six flags passed unchanged to both selectTime calls.
     */
    private final boolean[] timeType = {true, true, true, true, true, false};

    @Override
    public void onCreateView(ViewGroup container) {
        binding = FragmentCarTabBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), container, "车辆", false);
        initView();
    }

    private void initView() {
        // Defaults to today from 00:00 to 23:59, a span of 23 h 59 min that passes the range
        // check.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        binding.starttime.setText(getTime(sdf, startCalendar.getTime()));
        binding.endtime.setText(getTime(sdf, endCalendar.getTime()));
        binding.starttime.setOnClickListener(this);
        binding.endtime.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        // The launcher is created once here, and the etSearch click relies on initView having run
        // first.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A result with no data returns early, and any result other than RESULT_OK keeps the
            // previous selection.
            if (data == null) return;
            int resultCode = result.getResultCode();
            if (resultCode == Activity.RESULT_OK) {
                binding.etSearch.setText(data.getStringExtra("plateNumber"));
                carId = data.getStringExtra("carId");
                // Missing int extras fall back to -1, and these values are forwarded unchanged on
                // confirm.
                bundStatus = data.getIntExtra("bundStatus", -1);
                plateNumber = data.getStringExtra("plateNumber");
                deviceBelong = data.getIntExtra("deviceBelong", -1);
                deviceState = data.getIntExtra("deviceState", -1);
                carState = data.getIntExtra("carState", -1);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A repeated tap inside the utility's window is dropped before any branch runs.
        if (CommonUtil.isFastDoubleClick()) return;
        if (view == binding.starttime) {
            // The start picker gets the end field's text and the end picker gets the start field's
            // text, in different argument positions, with null in the other slot.
            selectTime(sdf, "选择时间", timeType, binding.starttime, null, binding.endtime.getText().toString(), true);
        }
        if (view == binding.endtime) {
            selectTime(sdf, "选择时间", timeType, binding.endtime, binding.starttime.getText().toString(), null, true);
        }
        if (view == binding.btnConfirm) {
            // Checked first, so after Reset the user is asked to pick a vehicle before the times
            // are examined.
            if (StringUtil.isEmpty(plateNumber) || StringUtil.isEmpty(carId)) {
                ToastUtils.showToasts("请先选择车辆");
                return;
            }
            beginTime = binding.starttime.getText().toString();
            endTime = binding.endtime.getText().toString();
            if (StringUtil.isEmpty(beginTime) || StringUtil.isEmpty(endTime)) {
                ToastUtils.showToasts("请选择开始时间和结束时间");
                return;
            }
            try {
                Date beginDate = sdf.parse(beginTime);
                Date endDate = sdf.parse(endTime);
                if (beginDate == null || endDate == null) return;
                long time = endDate.getTime() - beginDate.getTime();
                // One hour is 3,600,000 ms and seven days is 604,800,000 ms, both within int
                // range. Both bounds are inclusive, so 08:00 to 08:30 (1,800,000 ms) is rejected.
                if (time < 1000 * 60 * 60) {
                    ToastUtils.showToasts("查询范围最小为1小时");
                    return;
                }
                if (time > 1000 * 60 * 60 * 24 * 7) {
                    ToastUtils.showToasts("查询范围不得超过7天");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("carId", carId);
                bundle.putInt("bundStatus", bundStatus);
                bundle.putString("plateNumber", plateNumber);
                bundle.putInt("deviceBelong", deviceBelong);
                bundle.putInt("deviceState", deviceState);
                bundle.putInt("carState", carState);
                bundle.putString("starttime", beginTime);
                bundle.putString("endtime", endTime);
                // This tab sends type 1; the waybill tab sends 2 to the same activity.
                bundle.putInt("type", 1);
                startActivity(TemperatureActivity.class, bundle);
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.showToasts("请重新选择开始时间和结束时间");
            }
        }
        // Clears carId and plateNumber so that confirm is blocked; the int state codes keep their
        // old values until the next successful pick overwrites them.
        if (view == binding.btnReset) {
            binding.etSearch.setText("");
            binding.starttime.setText("");
            binding.endtime.setText("");
            plateNumber = null;
            carId = null;
        }
        if (view == binding.etSearch) {
            Intent intent = new Intent(getActivity(), CarListActivity.class);
            intentActivityResultLauncher.launch(intent);
        }
    }
}
