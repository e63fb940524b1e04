/*
 * Lists cameras as rows labelled by camera number and highlights at most one selected row.
 * selectedIndex is set through setSelectedIndex and holds -1 for no selection. Every bind compares
 * it with the row position to choose the text colour, background and icon. A tap on the label
 * passes the row position to the OnItemClick listener set through setOnitemClickLintener.
 */
package com.altetro.ruixing.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.R;
import com.altetro.ruixing.bean.CameraInfo;

import java.util.List;

public class SheXiangTouAdapter extends RecyclerView.Adapter<SheXiangTouAdapter.LinearViewHolder> {
    private List<CameraInfo.DataBean> mList;
    public Context mContext;
    /**
     * -1 means nothing is selected; any other value that matches no position also leaves every row
     * unhighlighted.
     */
    public int selectedIndex = -1;

    private OnItemClick onitemClick;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row, so the old row loses the highlight and the new row gains it in one
        // pass.
        notifyDataSetChanged();
    }

    public void setOnitemClickLintener(OnItemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public SheXiangTouAdapter(Context context, List<CameraInfo.DataBean> datas) {
        super();
        mContext = context;
        mList = datas;
    }

    /**
     * Gives callers the bean behind a position, such as the one passed to onItemClick.
     */
    public CameraInfo.DataBean get(int position) {
        return mList.get(position);
    }

    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new LinearViewHolder(LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_camera_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final LinearViewHolder holder, int position) {
        CameraInfo.DataBean bean = mList.get(position);
        // For example, camera number 2 shows "摄像头2号".
        holder.mTextView.setText("摄像头" + bean.getCameraNum() + "号");
        // Each bind sets a new listener, so a recycled label never keeps the previous row's
        // listener.
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onitemClick.onItemClick(position);
            }
        });

        // Both unselected branches apply black text, the white background and the unselected icon,
        // so a recycled view always loses an earlier highlight.
        if (selectedIndex != -1){
            if (selectedIndex== position) {
                holder.mTextView.setTextColor(Color.parseColor("#FFFFFF"));
                holder.rel_item.setBackgroundResource(R.mipmap.img_home_blue);
                holder.item_image_tou.setBackgroundResource(R.mipmap.item_select_white);
                holder.rel_item.setSelected(true);
            }else {
                holder.mTextView.setTextColor(Color.parseColor("#000000"));
                holder.rel_item.setBackgroundResource(R.mipmap.img_item_white);
                holder.item_image_tou.setBackgroundResource(R.mipmap.camera_no_select);
                holder.rel_item.setSelected(false);
            }
        }else {
            holder.mTextView.setTextColor(Color.parseColor("#000000"));
            holder.rel_item.setBackgroundResource(R.mipmap.img_item_white);
            holder.item_image_tou.setBackgroundResource(R.mipmap.camera_no_select);
            holder.rel_item.setSelected(false);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the label, container and icon once per view, so binds don't search the view tree.
     */
    class LinearViewHolder extends RecyclerView.ViewHolder {

        private TextView mTextView;
        private ImageView item_image_tou;
        private RelativeLayout rel_item;

        public LinearViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_camera_info);
            rel_item = itemView.findViewById(R.id.rel_item);
            item_image_tou = itemView.findViewById(R.id.item_image_tou);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
