/*
 * Binds vehicle rows. Each row always shows the plate number, then either a greyed unbound layout
 * or a device-state type, a driving-state label and a left icon chosen from two codes on the item.
 * onCreateHolder wraps an inflated ItemCarListBinding in CarListViewHolder, and onBindHolder casts
 * back to it, so both methods must keep using the same holder type.
 */
package com.altetro.ruixing.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.R;
import com.altetro.ruixing.base.BaseRecyclerViewAdapter;
import com.altetro.ruixing.databinding.ItemCarListBinding;
import com.altetro.ruixing.home.bean.CarListBean;
import com.altetro.ruixing.view.CarView;

import java.util.List;

public class CarListAdapter extends BaseRecyclerViewAdapter<CarListBean.CarListData.CarItem> {
    public CarListAdapter(Context mContext, List<CarListBean.CarListData.CarItem> datas, int mItemLayoutId) {
        super(mContext, datas, mItemLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemCarListBinding itemCarListBinding =
                ItemCarListBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );

        return new CarListViewHolder(itemCarListBinding);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        CarListBean.CarListData.CarItem carItem = datas.get(position);
        CarListViewHolder carListViewHolder = (CarListViewHolder) holder;

        // These are Integer objects, so the == comparisons below unbox them to int; deviceState
        // sets both the device type and the icon colour.
        Integer deviceState = carItem.getDeviceState();
        Integer bundStatus = carItem.getBundStatus();

        // The plate number is set before the branch, so bound and unbound rows both show it.
        carListViewHolder.mBinding.itemCarnumber.showText(carItem.getPlateNumber());

        // Bound status 0 greys the row whatever the other fields hold: device type Unbound, empty
        // driving text and the grey bind icon.
        if (bundStatus==0){
            carListViewHolder.mBinding.itemDeviceState.setType(CarView.Unbound);
            carListViewHolder.mBinding.itemDrivingState.showText("");
            carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_bind_grey);
        }else {
            // Bound rows pass deviceState straight to setType, while the unbound branch passes the
            // CarView.Unbound constant.
            carListViewHolder.mBinding.itemDeviceState.setType(carItem.getDeviceState());
            // carState values 1, 2 and 3 each map to a fixed label; any other value makes no
            // showText call here.
            switch (carItem.getCarState()){
                case 1:
                    carListViewHolder.mBinding.itemDrivingState.showText("未知");
                    break;
                case 2:
                    carListViewHolder.mBinding.itemDrivingState.showText("静止");
                    break;
                case 3:
                    carListViewHolder.mBinding.itemDrivingState.showText("行驶");
                    break;
            }

            // deviceBelong picks the icon family (1 position, 2 video, 3 safety), and deviceState
            // picks the colour within it (0 orange, 1 grey, 2 blue, 3 green). For example,
            // deviceBelong 2 with deviceState 3 gives icon_video_green; codes outside these values
            // make no setImageResource call.
            switch (carItem.getDeviceBelong()){
                case 1:
                    if (deviceState==0){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_position_orange);
                    }else if (deviceState==1){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_position_grey);
                    }else if (deviceState==2){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_position_blue);
                    }else if (deviceState==3){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_position_green);
                    }
                    break;
                case 2:
                    if (deviceState==0){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_video_orange);
                    }else if (deviceState==1){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_video_grey);
                    }else if (deviceState==2){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_video_blue);
                    }else if (deviceState==3){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_video_green);
                    }
                    break;
                case 3:
                    if (deviceState==0){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_safety_orange);
                    }else if (deviceState==1){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_safety_grey);
                    }else if (deviceState==2){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_safety_blue);
                    }else if (deviceState==3){
                        carListViewHolder.mBinding.itemImageLeft.setImageResource(R.mipmap.icon_safety_green);
                    }
                    break;
            }
        }



    }

    /**
     * Keeps the binding so onBindHolder can reach the item views without lookups.
     */
    public static class CarListViewHolder extends RecyclerView.ViewHolder{
        ItemCarListBinding mBinding;

        public CarListViewHolder(ItemCarListBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
