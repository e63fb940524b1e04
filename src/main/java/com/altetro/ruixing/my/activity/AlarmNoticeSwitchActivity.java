/*
 * Edits the notice switches for one alarm type: init reads the type's name, id and checked flag
 * from the intent, getData posts for its child types, and onSuccess fills the shared list and
 * derives the master button state from it. Toggling a child row or the master button posts an
 * update with request code UPDATE_CHILDREN_SWITCH_STATUS or TOTAL_UPDATE_CHILDREN_SWITCH_STATUS. A
 * successful reply flips checked and, when its data is "success", calls getData again so the list
 * and master state are rebuilt from the server.
 */
package com.altetro.ruixing.my.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.altetro.ruixing.R;
import com.altetro.ruixing.adapter.ManageNoticeChildrenAdapter;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityAlarmNoticeSwitchBinding;
import com.altetro.ruixing.home.bean.ManageNoticeBean;
import com.altetro.ruixing.utils.JsonUtil;
import com.altetro.ruixing.utils.JsonUtils;
import com.altetro.ruixing.utils.Judge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单个报警类型的消息提醒开关设置（总开关与子开关）
 */
public class AlarmNoticeSwitchActivity extends BaseActivity {
    /**
     * These codes are handed to httpDao with each request and come back as the request argument of
     * onSuccess, which is how the replies are told apart.
     */
    private static final int GET_ALARM_TYP = 1;
    private static final int TOTAL_UPDATE_CHILDREN_SWITCH_STATUS = 2;
    private static final int UPDATE_CHILDREN_SWITCH_STATUS = 3;
    private ActivityAlarmNoticeSwitchBinding binding;
    /**
     * list is the same object the adapter was built on, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<ManageNoticeBean.Data> list = new ArrayList<>();
    private ManageNoticeChildrenAdapter adapter;
    private String name;
    private String id;
    /**
     * checked holds the master state passed in by the caller (1 on, 0 off, 0 if the extra is
     * missing). It flips after every successful update, child or master, and drives the master
     * button only when the server returns no children.
     */
    private int checked;

    @Override
    protected void setContentView() {
        binding = ActivityAlarmNoticeSwitchBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("新消息提醒");
        init();
        getData();
    }

    private void init() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        checked = intent.getIntExtra("checked", 0);
        if (Judge.hasText(name)) {
            binding.tvAlarmName.setText(name);
        }

        adapter = new ManageNoticeChildrenAdapter(this, list, R.layout.item_notice);
        adapter.setOnSwitchChangedListener(new ManageNoticeChildrenAdapter.OnSwitchChanged() {

            @Override
            public void onSwitchChanged(boolean isChecked, int position) {
                showProgressDialog();
                Map<String, Object> map = new HashMap<>();
                // position indexes the shared list, which matches the adapter's rows.
                map.put("alarmTypeId", list.get(position).getId());
                map.put("checked", isChecked ? 1 : 0);

                httpDao.post("https://api.example//mva-system-api/api/v1/app/message/alarm/update", map, UPDATE_CHILDREN_SWITCH_STATUS);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rlNotice.setLayoutManager(linearLayoutManager);
        binding.rlNotice.setAdapter(adapter);

        binding.ivManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upDateButton();
            }
        });
    }

    //切换总开关状态：当前选中则提交关闭，否则提交开启
    private void upDateButton() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("alarmTypeId", id);
        map.put("checked", binding.ivManage.isSelected() ? 0 :1);

        httpDao.post("https://api.example//mva-system-api/api/v1/app/message/alarm/update", map, TOTAL_UPDATE_CHILDREN_SWITCH_STATUS);
    }

    private void getData() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("alarmTypeId", id);
        httpDao.post("https://api.example//mva-system-api/api/v1/app/message/alarm", map, GET_ALARM_TYP);
    }


    @Override
    public void onSuccess(String response, int request) {
        super.onSuccess(response, request);

        if (request == GET_ALARM_TYP){
            ManageNoticeBean bean = JsonUtils.json2Class(response, ManageNoticeBean.class);
            if (bean.isSuccess()){
                List<ManageNoticeBean.Data> data = bean.getData();
                //统计关闭的子开关数量
                int count = 0;
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        //获取到关的记录了。
                        if (data.get(i).getChecked() == 0){
                            count +=1;
                        }
                    }
                }
                // The list is cleared even when data is null, so an empty reply empties the
                // screen.
                list.clear();
                if (data != null) {
                    list.addAll(data);
                }
                //首先后台没有返回信息，根据进来点击的时候总开关的信息改变
                if (data == null || data.size() == 0){
                    // Any checked value other than 0 or 1 leaves the master button as it was.
                    if (checked == 1){
                        binding.ivManage.setSelected(true);
                        binding.tvManageState.setText("全部开启");
                    }else if (checked == 0){
                        binding.ivManage.setSelected(false);
                        binding.tvManageState.setText("全部关闭");
                    }
                }else {
                    //如果count值为0，代表全部打开
                    if (count == 0){
                        binding.ivManage.setSelected(true);
                        binding.tvManageState.setText("全部开启");
                    }else if (count == list.size()){
                        binding.ivManage.setSelected(false);
                        binding.tvManageState.setText("全部关闭");
                    }else if (count > 0 && count < list.size()){
                        binding.ivManage.setSelected(true);
                        binding.tvManageState.setText("");
                    }

                }
                adapter.notifyDataSetChanged();
            }

        }

        // Child and master updates share one handler, so both kinds flip checked on success.
        if (request == TOTAL_UPDATE_CHILDREN_SWITCH_STATUS || request == UPDATE_CHILDREN_SWITCH_STATUS) {
            boolean isSuccess = JsonUtil.getJsonBoolean(response, "success");
            if (isSuccess) {
                if (checked == 0) {
                    checked = 1;
                }else if (checked == 1){
                    checked = 0;
                }
                //请求成功的时候data内容复制给data
                String data = JsonUtil.getJsonCodeFromString(response, "data");
                // If data is anything other than "success", neither the list nor the master button
                // is reloaded.
                if ("success".equals(data)){
                    getData();
                }


            }
        }


    }

    @Override
    public void onErr(String data, int request) {
        super.onErr(data, request);
    }


}
