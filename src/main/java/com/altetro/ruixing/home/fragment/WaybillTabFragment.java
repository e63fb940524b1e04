/*
 * Lets the user pick a waybill and opens the temperature screen for it. Tapping the search field
 * launches the waybill list for a result. The callback stores the waybill's id, number, car id,
 * plate, and load and unload times, and shows the number. Confirm needs an id and a number, then
 * forwards the stored values with type 2.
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
import com.altetro.ruixing.databinding.FragmentWaybillTabBinding;
import com.altetro.ruixing.home.activity.TemperatureActivity;
import com.altetro.ruixing.home.activity.WaybillListActivity;
import com.altetro.ruixing.utils.CommonUtil;
import com.altetro.ruixing.utils.StringUtil;
import com.altetro.ruixing.utils.ToastUtils;

public class WaybillTabFragment extends BaseFragment implements View.OnClickListener {
    private FragmentWaybillTabBinding binding;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * Written by the result callback, with Reset nulling two of them, and read by confirm.
     */
    private String carId;
    private String waybillId;
    private String waybillNumber;
    private String plateNumber;
    private String loadTime;
    private String unLoadTime;

    @Override
    public void onCreateView(ViewGroup container) {
        binding = FragmentWaybillTabBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), container, "运单", false);
        initView();
    }

    private void initView() {
        binding.btnConfirm.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A result with no data returns early; only RESULT_OK replaces the stored selection,
            // and missing extras become null.
            if (data == null) return;
            int resultCode = result.getResultCode();
            if (resultCode == Activity.RESULT_OK) {
                waybillId = data.getStringExtra("waybillId");
                carId = data.getStringExtra("carId");
                waybillNumber = data.getStringExtra("waybillNum");
                loadTime = data.getStringExtra("loadTime");
                unLoadTime = data.getStringExtra("unLoadTime");
                plateNumber = data.getStringExtra("plateNumber");
                binding.etSearch.setText(waybillNumber);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (CommonUtil.isFastDoubleClick()) return;
        // These are independent if checks rather than else-if, and a view matches at most one
        // branch.
        if (view == binding.etSearch) {
            Intent intent = new Intent(getActivity(), WaybillListActivity.class);
            intentActivityResultLauncher.launch(intent);
        }
        if (view == binding.btnConfirm) {
            // Only the id and number are checked, so carId, the plate and the times are sent even
            // if null.
            if (StringUtil.isEmpty(waybillId) || StringUtil.isEmpty(waybillNumber)) {
                ToastUtils.showToasts("请先选择运单");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("carId", carId);
            bundle.putString("waybillId", waybillId);
            bundle.putString("waybillNumber", waybillNumber);
            bundle.putString("plateNumber", plateNumber);
            // The window comes from the waybill's load and unload times, unparsed and with no
            // range check, unlike the car tab.
            bundle.putString("starttime", loadTime);
            bundle.putString("endtime", unLoadTime);
            bundle.putInt("type", 2);
            startActivity(TemperatureActivity.class, bundle);
        }
        // Nulls waybillId and waybillNumber so that confirm is blocked until a new pick; the other
        // four fields keep their old values until then.
        if (view == binding.btnReset) {
            binding.etSearch.setText("");
            waybillId = null;
            waybillNumber = null;
        }
    }
}
