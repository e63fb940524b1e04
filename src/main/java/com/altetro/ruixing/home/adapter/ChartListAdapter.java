/*
 * Draws one temperature column-range chart per row, where each row's Double[][] holds a pair of
 * values per column and mXTextList labels the columns. The row position indexes three lists in
 * step: datas for chart data, mAlertList for thresholds and mSensorList for sensor names, so all
 * three need the same order and length. Binding clears out-of-range points in place, colours each
 * column against the thresholds, builds an AAChartModel and draws it. Move-over events on a point
 * go to AlertCallBack with the row and point indexes.
 */
package com.altetro.ruixing.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.base.BaseRecyclerViewAdapter;
import com.altetro.ruixing.databinding.ItemChartListBinding;
import com.altetro.ruixing.home.bean.ChartListBean;
import com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator.AAChartView;
import com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator.AASeriesElement;

import java.util.ArrayList;
import java.util.List;

public class ChartListAdapter extends BaseRecyclerViewAdapter<Double[][]> {

    private AlertCallBack mAlertCallBack;
    private List<ChartListBean.ChartListData.AlertData> mAlertList;//告警列表
    private List<String> mSensorList;
    /**
     * Column labels shared by every chart and turned into an array on each bind.
     */
    private List<String> mXTextList;

    public ChartListAdapter(Context mContext, List<Double[][]> datas, int mItemLayoutId, List<String> xTextList, List<ChartListBean.ChartListData.AlertData> alertList, List<String> sensorList, AlertCallBack callBack) {
        super(mContext, datas, mItemLayoutId);
        mXTextList = xTextList;
        mAlertList = alertList;
        mSensorList = sensorList;
        setAlertCallBack(callBack);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemChartListBinding binding = ItemChartListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {

        ChartListBean.ChartListData.AlertData alertData = mAlertList.get(position);
        // The sensor number is the text after the last underscore, so "sensor_3" gives "3"; a name
        // with no underscore leaves it empty and the titles show only the prefix.
        String[] split = mSensorList.get(position).split("_");
        String sensorIndex = "";
        if (split.length > 1) {
            sensorIndex = split[split.length - 1];
        }

        List<String> themes = new ArrayList<>();
        Double[][] sensorData = datas.get(position);
        // Each sub-array adds one theme colour, null or empty ones included, so with colorByPoint
        // the n-th colour falls on the n-th column.
        for (Double[] sub : sensorData) {
            if (sub != null && sub.length != 0) {
                //将小于-80的无效数据点置空
                if (sub[0] != null) {
                    if (sub[0] < -80) {
                        // This writes into the array held in datas, so the null remains when the
                        // row is bound again.
                        sub[0] = null;
                    }
                }
                if (sub[1] != null) {
                    if (sub[1] < -80) {
                        sub[1] = null;
                    }
                }

                //将超过该温感器告警阀值的图表柱条显示为红色，默认为蓝色
                if ((sub[0] != null && (sub[0] < alertData.getMin())) || (sub[1] != null && (sub[1] > alertData.getMax()))) {
                    // For example, with min 0 and max 8 the pair {2.0, 9.5} turns red because 9.5
                    // > 8, while {-90.0, 5.0} becomes {null, 5.0} and stays blue.
                    themes.add("#EF4A3A");
                }else {
                    themes.add("#B5D2FF");
                }
            } else {
                themes.add("#FFFFFF");//数据点无效则显示为白色
            }
        }

        AAChartModel aaChartModel = new AAChartModel()
                .chartType("columnrange")
                .yAxisTitle("℃")
                .categories(mXTextList.toArray(new String[0]))
                .dataLabelsEnabled(true)
                .touchEventEnabled(true)
                .xAxisReversed(false)
                .yAxisReversed(false)
                .tooltipEnabled(true)
                .legendEnabled(false)
                .colorsTheme(themes.toArray(new String[themes.size()]))
                .inverted(false)//倒置
                .series(new AASeriesElement[]{//每条直方图显示的数据
                        new AASeriesElement()
                                .name("温度" + sensorIndex)
                                .data(sensorData)
                                .colorByPoint(true)
                                .allowPointSelect(false),
                });

        ViewHolder viewHolder = (ViewHolder) holder;
        // A new callback replaces the one from any earlier bind of this recycled view. On a
        // move-over it reports holder.getAdapterPosition(), read when the event fires rather than
        // the position at bind time, together with the event's point index.
        viewHolder.binding.temperatureChart.callBack = new AAChartView.AAChartViewCallBack() {
            @Override
            public void chartViewDidFinishLoad(AAChartView aaChartView) {
                Log.e("chartView", "chartViewDidFinishLoad");
            }

            @Override
            public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel aaMoveOverEventMessageModel) {
                /**
                 * 响应图表事件的回调方法
                 */
                mAlertCallBack.alertListener(holder.getAdapterPosition(), aaMoveOverEventMessageModel.index);
            }
        };
        viewHolder.binding.itemTitle.setText("温度" + sensorIndex + " 温度变化图");
        AAChartView aaChartView = viewHolder.binding.temperatureChart;
        // Drawing comes last, so the callback and the title are already set when the chart loads.
        aaChartView.aa_drawChartWithChartModel(aaChartModel);
    }

    /**
     * The chart callbacks read mAlertCallBack when an event fires, so a replacement also serves
     * charts that are already bound.
     */
    public void setAlertCallBack(AlertCallBack alertCallBack) {
        mAlertCallBack = alertCallBack;
    }

    /**
     * chartIndex is the adapter row and pointIndex is the column touched within that chart.
     */
    public interface AlertCallBack {
        void alertListener(int chartIndex, int pointIndex);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemChartListBinding binding;
        public ViewHolder(ItemChartListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
