/*
 * Shows the about screen: it titles the page, shows the app version from CommonUtil when one is
 * found, and opens AgreementActivity when the privacy text is tapped.
 */
package com.altetro.ruixing.my.activity;

import android.view.View;

import com.altetro.ruixing.app.AgreementActivity;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityAboutBinding;
import com.altetro.ruixing.utils.CommonUtil;
import com.altetro.ruixing.utils.StringUtil;

public class AboutAty extends BaseActivity implements View.OnClickListener {
    private ActivityAboutBinding binding;

    @Override
    protected void setContentView() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("关于我们");
        initView();
        initData();
    }

    private void initView() {
        binding.tvYinSi.setOnClickListener(this);
    }

    private void initData() {
        String versionName = CommonUtil.getVersionName(mContext);
        // An empty or missing version name leaves tvVersion with whatever text the layout gives
        // it.
        if (!StringUtil.isEmpty(versionName)) {
            binding.tvVersion.setText("瑞行管车Android版" + versionName);
        }
    }

    @Override
    public void onClick(View v) {
        // The activity is the click listener for this one view only, so this comparison is the
        // only branch.
        if (v == binding.tvYinSi) {
            startActivity(AgreementActivity.class);
        }
    }
}
