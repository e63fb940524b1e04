/*
 * Shows an agreement document in a web view. On creation it asks for the agreement detail without
 * a token, and when the reply with its request code comes back it loads the first URL path into
 * the web view. It also saves that reply's agreement time in preferences. Tapping the back image
 * closes the screen.
 */
package com.altetro.ruixing.app;

import android.view.View;

import com.hjq.gson.factory.GsonFactory;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.bean.AgreementDetailBean;
import com.altetro.ruixing.databinding.ActivityAgreementBinding;
import com.altetro.ruixing.utils.SharePreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class AgreementActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAgreementBinding binding;
    /**
     * Request code passed to httpDao and matched in onSuccess to pick out the agreement-detail
     * reply.
     */
    private static final int CODE_AGREEMENT_DETAIL=0x63;
    @Override
    protected void setContentView() {
        binding=ActivityAgreementBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(),false);
        getData();

        binding.imgLeft.setOnClickListener(this);
    }

    private void getData(){
        Map<String,String> map=new HashMap<>();
        map.put("attachName","瑞行APP隐私协议.html");
        map.put("code","RX20211124");
        httpDao.getForNoToken("https://tap-api.example/api/v1/agreement/detail",map,CODE_AGREEMENT_DETAIL);
    }
    @Override
    public void onSuccess(String json, int code) {
        super.onSuccess(json, code);
        // Nothing happens unless the code matches and the body is present. An empty urls list or a
        // null first path also leaves the web view blank and keeps the previously saved
        // agreementTime.
        if (code==CODE_AGREEMENT_DETAIL && json!=null){
            AgreementDetailBean agreementDetailBean=GsonFactory.getSingletonGson().fromJson(json,AgreementDetailBean.class);
            if (agreementDetailBean!=null){
                if (agreementDetailBean.getUrls()!=null && agreementDetailBean.getUrls().size()>0){
                    if (agreementDetailBean.getUrls().get(0).getPath()!=null){
                        binding.webUse.loadUrl(agreementDetailBean.getUrls().get(0).getPath());
                        SharePreferenceUtils.setString(this,"agreementTime",agreementDetailBean.getAgreementTime());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v==binding.imgLeft)
            finish();
    }
}
