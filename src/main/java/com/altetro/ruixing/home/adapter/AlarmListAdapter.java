/*
 * Shows alarm records as rows of door status, a temperature line and a time, all taken from the
 * item at that position. The temperature line also includes two adapter-wide strings, name and
 * alarmTemperature, which the caller assigns on the public fields.
 */
package com.altetro.ruixing.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.base.BaseRecyclerViewAdapter;
import com.altetro.ruixing.databinding.ItemAlarmListBinding;
import com.altetro.ruixing.home.bean.AlarmListBean;

import java.util.List;

public class AlarmListAdapter extends BaseRecyclerViewAdapter<AlarmListBean.AlarmItem>{
    /**
     * Both fields are read on every bind and shared by all rows, so a change only shows on rows
     * bound after it.
     */
    public String alarmTemperature;
    public String name;

    public AlarmListAdapter(Context mContext, List<AlarmListBean.AlarmItem> datas, int mItemLayoutId) {
        super(mContext, datas, mItemLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemAlarmListBinding binding = ItemAlarmListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.itemDoorstate.setContent(datas.get(position).getDoorStatus());
        // Joins name, colon, the item temperature, ℃ and then alarmTemperature; for example name
        // "Box", temperature 4.5 and alarmTemperature "(>8)" give "Box: 4.5℃ (>8)".
        viewHolder.binding.itemTemperature.setContent(
                name + ": "+datas.get(position).getTemperatures()+"℃ "+
                        alarmTemperature);
        viewHolder.binding.itemTime.setContent(datas.get(position).getTime());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        ItemAlarmListBinding binding;

        public ViewHolder(ItemAlarmListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
