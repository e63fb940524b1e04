/*
 * Shows waybill items as rows that display only the waybill number. The base adapter calls
 * onCreateHolder, which wraps an inflated ItemWaybillListBinding in WayBillViewHolder. It also
 * calls onBindHolder, which casts back to that holder and writes the number of the item at the
 * given position.
 */
package com.altetro.ruixing.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.base.BaseRecyclerViewAdapter;
import com.altetro.ruixing.databinding.ItemWaybillListBinding;
import com.altetro.ruixing.home.bean.WayBillListBean;

import java.util.List;

public class WayBillListAdapter extends BaseRecyclerViewAdapter<WayBillListBean.WayBillItem> {
    public WayBillListAdapter(Context mContext, List datas, int mItemLayoutId) {
        super(mContext, datas, mItemLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemWaybillListBinding binding = ItemWaybillListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new WayBillViewHolder(binding);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        WayBillViewHolder viewHolder = (WayBillViewHolder) holder;
        WayBillListBean.WayBillItem wayBillItem = datas.get(position);
        // Only getWaybillNum is shown; no other field of the item reaches the row.
        viewHolder.binding.itemWaybillnum.showText(wayBillItem.getWaybillNum());
    }

    public static class WayBillViewHolder extends RecyclerView.ViewHolder {
        ItemWaybillListBinding binding;
        public WayBillViewHolder(ItemWaybillListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
