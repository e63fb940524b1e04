/*
 * Lets the user pick how long video playback runs before closing automatically, from six fixed
 * durations. The choice is stored under "timeVideo" as a one-based string "1" to "6". initData
 * turns that string back into an index for items to show the current label. Tapping the label
 * opens a single-choice dialog: choosing an entry updates index and time, and the OK button writes
 * the label and the stored code.
 */
package com.altetro.ruixing.my.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivitySettingBinding;
import com.altetro.ruixing.utils.SharePreferenceUtils;

/**
 * 设置
 */
public class SetingAty extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    /**
     * Duration in milliseconds that matches the chosen entry; it starts at 30 seconds and is only
     * changed by the dialog's item listener.
     */
    private long time = 30 * 1000;
    //视频播放时间控制

    final String[] items = new String[]{"30秒", "1分钟", "5分钟", "10分钟", "15分钟", "30分钟"};
    /**
     * Zero-based selection shared by initData, the dialog's initially checked item and the OK
     * handler.
     */
    int index = 0;


    @Override
    protected void setContentView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("视频播放设置");
        initView();
        initData();
    }

    private void initView() {
        binding.tvTime.setOnClickListener(this);
    }

    private void initData() {
        try {
            // A stored "3" gives index 2, which shows "5分钟". A value that does not parse as an
            // integer falls back to index 1, which shows "1分钟".
            index = Integer.parseInt(SharePreferenceUtils.getString(mContext, "timeVideo")) - 1;
        }catch (NumberFormatException e){
            index = 1;
        }

        binding.tvTime.setText(items[index]);
    }



    /**
     * 获取设置时间
     */
    private void getTime() {
        // Not cancelable, so Back and outside touches do nothing; OK is the only button, so it is
        // the only way to close the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle("请选择自动关闭时长");
        builder.setCancelable(false);
        // Passing index as the checked item opens the list on the current setting; tapping an
        // entry changes the selection but does not close the dialog.
        builder.setSingleChoiceItems(items, index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, which 2 sets time to 5 × 60 × 1000 = 300000 ms and index to 2.
                if (which == 0) {
                    time =  30* 1000;
                    index = which;
                } else if (which == 1) {
                    time = 60 * 1000;
                    index = which;
                } else if (which == 2) {
                    time = 5 * 60 * 1000;
                    index = which;
                } else if (which == 3) {
                    time = 10 * 60 * 1000;
                    index = which;
                } else if (which == 4) {
                     time = 15 * 60 * 1000;
                     index = which;
                } else if (which == 5) {
                    time = 30 * 60 * 1000;
                    index = which;
                } else {
                    time = which;
                }

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The label and the stored code both come from index, for example index 4 shows
                // "15分钟" and stores "5", which initData later reads back as index 4.
                if (index == 0) {
                    binding.tvTime.setText("30秒");
                    SharePreferenceUtils.setString(mContext, "timeVideo", "1");
                } else if (index == 1) {
                    binding.tvTime.setText("1分钟");
                    SharePreferenceUtils.setString(mContext, "timeVideo", "2");
                } else if (index == 2) {
                    binding.tvTime.setText("5分钟");
                    SharePreferenceUtils.setString(mContext, "timeVideo", "3");
                } else if (index == 3) {
                    binding.tvTime.setText("10分钟");
                    SharePreferenceUtils.setString(mContext, "timeVideo", "4");
                } else if (index == 4) {
                    binding.tvTime.setText("15分钟");
                    SharePreferenceUtils.setString(mContext, "timeVideo", "5");
                } else if (index == 5) {
                    binding.tvTime.setText("30分钟");
                    SharePreferenceUtils.setString(mContext, "timeVideo", "6");
                }
                dialog.dismiss();
            }
        }).create().show();
    }



    @Override
    public void onClick(View v) {
        // Only the time label is wired to this listener, so this is the only path to the dialog.
        if (v == binding.tvTime) {
            getTime();
        }
    }


}
