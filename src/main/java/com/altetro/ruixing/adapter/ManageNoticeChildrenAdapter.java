/*
 * Shows each sub-alarm item as a name with a toggle image, and passes taps on that image to an
 * optional OnSwitchChanged listener. The adapter never changes the checked value itself. The
 * listener gets the requested state and the position, and the caller has to update the data and
 * rebind before the icon changes. setOnSwitchChangedListener can be called before or after
 * binding, because the click handler reads the listener field only when the tap happens.
 */
package com.altetro.ruixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.R;
import com.altetro.ruixing.base.BaseRecyclerViewAdapter;
import com.altetro.ruixing.databinding.ItemNoticeBinding;
import com.altetro.ruixing.home.bean.ManageNoticeBean;
import com.altetro.ruixing.utils.Judge;

import java.util.List;

public class ManageNoticeChildrenAdapter extends BaseRecyclerViewAdapter<ManageNoticeBean.Data>  {
    private OnSwitchChanged listener;

    public ManageNoticeChildrenAdapter(Context context, List<ManageNoticeBean.Data> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemNoticeBinding binding = ItemNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ManageNoticeChildrenAdapter.ManageNoticeChildrenViewHolder(binding);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        ManageNoticeBean.Data bean = datas.get(position);
        ManageNoticeChildrenAdapter.ManageNoticeChildrenViewHolder viewHolder = (ManageNoticeChildrenAdapter.ManageNoticeChildrenViewHolder) holder;
        viewHolder.binding.tvAlarmName.setText(Judge.hasText(bean.getName())?bean.getName():"");
        // Only checked == 1 selects the open icon, and 0 or any other value shows the closed icon.
        viewHolder.binding.ivManage.setBackgroundResource(bean.getChecked()==1?R.mipmap.image_notice_open:R.mipmap.image_manage_notice_close);
        // A new click listener is attached on every bind, so a recycled holder reports the item
        // and position it shows now.
        viewHolder.binding.ivManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The first argument is the requested state, the opposite of the current one.
                    // An item with checked 0 reports open = true, and any other checked value
                    // reports false.
                    listener.onSwitchChanged(bean.getChecked() == 0, position);
                }
            }
        });
    }

    public static class ManageNoticeChildrenViewHolder extends RecyclerView.ViewHolder{

        ItemNoticeBinding binding;

        public ManageNoticeChildrenViewHolder(ItemNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnSwitchChangedListener(OnSwitchChanged listener) {
        this.listener = listener;
    }

    public interface OnSwitchChanged{
        void onSwitchChanged(boolean open,int position);
    }
}
