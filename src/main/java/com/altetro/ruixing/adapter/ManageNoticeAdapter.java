/*
 * Renders each ManageNoticeBean.Data as a row: onCreateHolder inflates ItemManageNoticeBinding and
 * wraps it in ManageNoticeViewHolder, and onBindHolder takes the item at that position from the
 * base class's datas list and fills the row in. Each row shows a name and a status text, and it
 * has no click handling.
 */
package com.altetro.ruixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.base.BaseRecyclerViewAdapter;
import com.altetro.ruixing.databinding.ItemManageNoticeBinding;
import com.altetro.ruixing.home.bean.ManageNoticeBean;
import com.altetro.ruixing.utils.Judge;

import java.util.List;

public class ManageNoticeAdapter extends BaseRecyclerViewAdapter<ManageNoticeBean.Data> {

    public ManageNoticeAdapter(Context context, List<ManageNoticeBean.Data> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemManageNoticeBinding binding = ItemManageNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ManageNoticeViewHolder(binding);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        ManageNoticeBean.Data bean = datas.get(position);
        ManageNoticeViewHolder viewHolder = (ManageNoticeViewHolder) holder;
        // The divider view is hidden on the last row and made visible on every other row, because
        // a recycled holder keeps the visibility of the row it showed before. With 5 items,
        // position 4 hides it and positions 0 to 3 show it.
        if(position == datas.size() - 1){
            viewHolder.binding.view.setVisibility(View.GONE);
        } else{
            viewHolder.binding.view.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.tvItemHead.setText(Judge.hasText(bean.getName())?bean.getName():"");
        // A checked value of 0 shows the closed text, and any other value shows the opened text.
        viewHolder.binding.tvNormalAlarm.setText(bean.getChecked()==0?"已关闭":"已开启");

    }

    public static class ManageNoticeViewHolder extends RecyclerView.ViewHolder{

        ItemManageNoticeBinding binding;

        public ManageNoticeViewHolder(ItemManageNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
