/*
 * Manages notice settings: a master push switch on top and, below it, a list of alarm types that
 * is visible only while the switch is on. Each onResume calls getData, which sends two requests,
 * so returning from AlarmNoticeSwitchActivity refreshes both. onSuccess routes the replies by
 * request code to the list or the switch. Tapping the switch posts the opposite status, and only a
 * reply with data "success" flips the button, stops or resumes the push SDK and hides or shows the
 * list.
 */
package com.altetro.ruixing.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.altetro.ruixing.R;
import com.altetro.ruixing.adapter.ManageNoticeAdapter;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.base.BaseRecyclerViewAdapter;
import com.altetro.ruixing.databinding.ActivityManageNoticeBinding;
import com.altetro.ruixing.home.bean.ManageNoticeBean;
import com.altetro.ruixing.utils.JsonUtil;
import com.altetro.ruixing.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageNoticeAty extends BaseActivity implements View.OnClickListener {
    /**
     * These request codes are given to httpDao and returned to onSuccess. Codes 1 and 2 are both
     * sent by getData, and each reply is handled on its own.
     */
    private static final int GET_SWITCH_STATUS = 2;
    private static final int UPDATE_SWITCH_STATUS = 3;
    private static final int GET_ALARM_TYP = 1;
    private ActivityManageNoticeBinding binding;
    private List<ManageNoticeBean.Data> list = new ArrayList<>();
    private ManageNoticeAdapter adapter;

    @Override
    protected void setContentView() {
        binding = ActivityManageNoticeBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("新消息提醒");

        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void initView() {
        // The switch starts off, and the list keeps its layout visibility, until the
        // receive-status reply sets them.
        binding.ivManage.setSelected(false);
        binding.ivManage.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvManageNotice.setLayoutManager(linearLayoutManager);
        adapter = new ManageNoticeAdapter(ManageNoticeAty.this, list, R.layout.item_manage_notice);
        binding.rvManageNotice.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // These extras are the name, id and checked values that AlarmNoticeSwitchActivity
                // reads in its init.
                Bundle bundle = new Bundle();
                bundle.putString("name", list.get(position).getName());
                bundle.putString("id", list.get(position).getId());
                bundle.putInt("checked", list.get(position).getChecked());
                startActivity(AlarmNoticeSwitchActivity.class, bundle);
            }
        });
    }

    private void getData() {
        showProgressDialog();
        httpDao.get("https://api.example//mva-system-api/api/v1/app/message/receive", null, GET_SWITCH_STATUS);
        Map<String, Object> map = new HashMap<>();
        // Unlike the single-type screen, this posts an empty alarmTypeId.
        map.put("alarmTypeId", "");
        httpDao.post("https://api.example//mva-system-api/api/v1/app/message/alarm", map, GET_ALARM_TYP);
    }


    @Override
    public void onSuccess(String response, int request) {
        super.onSuccess(response, request);
        if (request == GET_ALARM_TYP) {
            ManageNoticeBean bean = JsonUtils.json2Class(response, ManageNoticeBean.class);
            if (bean.isSuccess()) {
                List<ManageNoticeBean.Data> data = bean.getData();
                list.clear();
                // The reply replaces the whole list, and notifyDataSetChanged redraws every row.
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }

        }
        if (request == GET_SWITCH_STATUS) {
            boolean success = JsonUtil.getJsonBoolean(response, "success");
            if (success) {
                // Any nonzero data value counts as on, and the list is shown or hidden to match.
                int jsonCode = JsonUtil.getJsonCode(response, "data");
                //0关，1开
                binding.ivManage.setSelected(jsonCode != 0);
                if (binding.ivManage.isSelected()) {
                    binding.rvManageNotice.setVisibility(View.VISIBLE);
                } else {
                    binding.rvManageNotice.setVisibility(View.GONE);
                }

            }
        }
        if (request == UPDATE_SWITCH_STATUS) {
            boolean success = JsonUtil.getJsonBoolean(response, "success");
            if (success) {
                //请求成功的时候data内容复制给data
                String data = JsonUtil.getJsonCodeFromString(response, "data");
                if ("success".equals(data)) {
                    // The button's current selection decides the direction. If it is selected, the
                    // posted status was 0, so push is stopped and the list hidden; otherwise push
                    // resumes and the list shows.
                    if (binding.ivManage.isSelected()) {
                        JPushInterface.stopPush(getApplication());
                        binding.ivManage.setSelected(false);
                        binding.rvManageNotice.setVisibility(View.GONE);
                    } else {
                        JPushInterface.resumePush(getApplication());
                        binding.ivManage.setSelected(true);
                        binding.rvManageNotice.setVisibility(View.VISIBLE);
                    }

                }


            }
        }

    }

    @Override
    public void onErr(String data, int request) {
        super.onErr(data, request);
    }


    @Override
    public void onClick(View v) {
        if (v == binding.ivManage) {
            //如果选中，那再点击推送就关闭推送。要调用停止推送。如果没有选中，那再点击推送就开启推送。
            showProgressDialog();
            int selected = binding.ivManage.isSelected() ? 1 : 0;//是true=1，否=0

            Map<String, Object> map = new HashMap<>();
            // XOR with 1 inverts the bit: a selected switch gives 1 ^ 1 = 0 (turn off), and an
            // unselected one gives 0 ^ 1 = 1 (turn on).
            map.put("receiveStatus", selected ^ 1);
            httpDao.post("https://api.example//mva-system-api/api/v1/app/message/receive/update", map, UPDATE_SWITCH_STATUS);
        }
    }
}
