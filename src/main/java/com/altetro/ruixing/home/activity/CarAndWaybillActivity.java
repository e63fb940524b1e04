/*
 * Shows a temperature-monitoring screen with two swipeable tabs, a car tab and a waybill tab,
 * driven by one pager and a linked tab strip. The title list and the fragment list are built in
 * the same order, so index 0 is the car page and index 1 is the waybill page.
 */
package com.altetro.ruixing.home.activity;

import androidx.fragment.app.Fragment;

import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityCarAndWaybillBinding;
import com.altetro.ruixing.home.adapter.TemperatureAdapter;
import com.altetro.ruixing.home.fragment.CarTabFragment;
import com.altetro.ruixing.home.fragment.WaybillTabFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarAndWaybillActivity extends BaseActivity {

    private ActivityCarAndWaybillBinding binding;

    /**
     * Must stay in the same order as the fragments added in initView.
     */
    private final String[] titles = {"车辆", "运单"};

    @Override
    protected void setContentView() {
        binding = ActivityCarAndWaybillBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("温度监测图");
        initView();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CarTabFragment());
        fragments.add(new WaybillTabFragment());
        TemperatureAdapter adapter = new TemperatureAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragments);
        binding.vpCarWaybill.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is torn down while the user switches
        // between them.
        binding.vpCarWaybill.setOffscreenPageLimit(2);
        // Linking the tab strip to the pager keeps tab selection and swiping in step.
        binding.carWaybillTab.setupWithViewPager(binding.vpCarWaybill);
    }
}
