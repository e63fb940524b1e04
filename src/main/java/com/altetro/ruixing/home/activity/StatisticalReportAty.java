/*
 * Statistical-report menu screen. Its only handled tap is the temperature row, which opens the car
 * and waybill temperature tabs.
 */
package com.altetro.ruixing.home.activity;

import android.view.View;

import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityStatisticalReportBinding;

/**
 * 统计报表
 */
public class StatisticalReportAty extends BaseActivity implements View.OnClickListener {

    private ActivityStatisticalReportBinding binding;

    @Override
    protected void setContentView() {
        binding = ActivityStatisticalReportBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("统计报表");
        initView();
    }

    private void initView() {
        binding.rlTemperature.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares view identity, so any other view registered with this listener is ignored.
        if (v == binding.rlTemperature) {
            startActivity(CarAndWaybillActivity.class);
        }
    }
}
