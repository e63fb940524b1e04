/*
 * Lets the user pick a vehicle from a paged, searchable list and hands the chosen vehicle back to
 * the activity that started it. Pull-to-refresh resets to page 1 and replaces the list. Load-more
 * asks for the next page and appends it. Typing in the search box is debounced through a Handler
 * before a refresh is triggered. Every request goes through httpDao.post with CODE_CAR_LIST, and
 * the reply comes back in onSuccess or onErr. Those callbacks use isRefresh, pageIndex and
 * carList, which the listeners set just before each call to getData.
 */
package com.altetro.ruixing.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.gson.factory.GsonFactory;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.altetro.ruixing.R;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityCarListBinding;
import com.altetro.ruixing.home.adapter.CarListAdapter;
import com.altetro.ruixing.home.bean.CarListBean;
import com.altetro.ruixing.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarListActivity extends BaseActivity {

    private ActivityCarListBinding binding;
    private CarListAdapter adapter;
    private static final int CODE_CAR_LIST = 101;
    /**
     * Static, so the value is shared by every instance of this activity and survives between
     * launches; the refresh listener is what sets it back to 1.
     */
    private static int pageIndex = 1;//页码
    private static final int pageSize = 20;//每页数据数量
    /**
     * Tells onSuccess and onErr whether to replace the list and end the refresh spinner, or to
     * append and end the load-more footer.
     */
    private boolean isRefresh = true;//是否是刷新操作
    private String plateNumber = "";//搜索条件
    /**
     * Backing list handed to the adapter; it is cleared and appended in place, then the adapter is
     * told the data changed.
     */
    private List<CarListBean.CarListData.CarItem> carList = new ArrayList<>();

    @Override
    protected void setContentView() {
        binding = ActivityCarListBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("车辆列表");
        initView();
    }

    private void initView() {
        // The hint popup is focusable and touchable outside, so a tap anywhere else dismisses it.
        // It is shown as a drop-down under the right-hand title icon.
        @SuppressLint("InflateParams") View menuView = LayoutInflater.from(this).inflate(R.layout.dialog_car_type, null);
        final PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        this.RightImag.setVisibility(View.VISIBLE);
        this.RightImag.setImageResource(R.mipmap.icon_hint);

        this.RightImag.setOnClickListener(v -> popupWindow.showAsDropDown(RightImag));

        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                plateNumber = s.toString();
                last_text_edit = System.currentTimeMillis();
                // Each keystroke posts its own checker. Only a checker that runs late enough after
                // the latest edit triggers a search, as worked out in input_finish_checker.
                handler.postDelayed(input_finish_checker, delay);
            }

        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.carList.setLayoutManager(manager);
        adapter = new CarListAdapter(this, carList, R.layout.item_car_list);
        binding.carList.setAdapter(adapter);

        binding.srlCarList.setRefreshHeader(new MaterialHeader(this));
        binding.srlCarList.setRefreshFooter(new ClassicsFooter(this));
        binding.srlCarList.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            isRefresh = true;
            getData();
        });
        binding.srlCarList.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            isRefresh = false;
            getData();
        });

        // Returns the tapped car's fields to the caller through setResult with RESULT_OK, then
        // closes, so this screen works as a picker started for a result.
        adapter.setOnItemClickListener((view, pos) -> {
            Intent intent = new Intent();
            intent.putExtra("carId", carList.get(pos).getId());
            intent.putExtra("bundStatus", carList.get(pos).getBundStatus());
            intent.putExtra("plateNumber", carList.get(pos).getPlateNumber());
            intent.putExtra("deviceBelong", carList.get(pos).getDeviceBelong());
            intent.putExtra("deviceState", carList.get(pos).getDeviceState());
            intent.putExtra("carState", carList.get(pos).getCarState());
            setResult(RESULT_OK, intent);
            finish();
        });
        // Starts the first load through the refresh listener, which sets pageIndex to 1 and
        // isRefresh to true before calling getData.
        binding.srlCarList.autoRefresh();
    }

    /**
     * Builds the search request from the current page, the page size and the plate-number filter.
     * The response is matched back by CODE_CAR_LIST.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("carState", 0);
        params.put("existCamera", false);
        params.put("isFocus", false);
        params.put("organIds", new String[]{});
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("plateNumber", plateNumber);
        params.put("paramType", 1);
        httpDao.post("https://api.example/mva-monitor-api/v1/api/monitor/vehicleFind", params, CODE_CAR_LIST);
    }

    @Override
    public void onSuccess(String body, int requestCode) {
        super.onSuccess(body, requestCode);
        if (requestCode == CODE_CAR_LIST) {
            CarListBean carListBean = GsonFactory.getSingletonGson().fromJson(body, CarListBean.class);
            if (carListBean != null && carListBean.isSuccess()) {
                // On a refresh the old rows are dropped. An empty or missing record list shows the
                // no-data image in place of the list.
                if (isRefresh) {
                    carList.clear();
                    binding.srlCarList.finishRefresh();
                    if (carListBean.getData() != null && carListBean.getData().getRecords() != null && carListBean.getData().getRecords().size() > 0) {
                        carList.addAll(carListBean.getData().getRecords());
                        adapter.notifyDataSetChanged();
                        binding.noDataImage.setVisibility(View.GONE);
                        binding.carList.setVisibility(View.VISIBLE);
                    } else {
                        binding.noDataImage.setVisibility(View.VISIBLE);
                        binding.carList.setVisibility(View.GONE);
                    }
                } else {
                    if (carListBean.getData() != null && carListBean.getData().getRecords() != null && carListBean.getData().getRecords().size() > 0) {
                        carList.addAll(carListBean.getData().getRecords());
                        adapter.notifyDataSetChanged();
                        // A short page means the server has run out of records. For example, 13
                        // records against a pageSize of 20 ends loading with no more data, while
                        // exactly 20 leaves load-more enabled.
                        if (carListBean.getData().getRecords().size() < pageSize) {
                            binding.srlCarList.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.srlCarList.finishLoadMore();
                        }
                    } else {
                        binding.srlCarList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // An unsuccessful response also rolls back the increment made by the load-more
                // listener, and it shows the server's message when there is one.
                if (isRefresh) {
                    binding.srlCarList.finishRefresh();
                } else {
                    pageIndex--;
                    binding.srlCarList.finishLoadMore();
                }
                if (carListBean != null && !StringUtils.isEmpty(carListBean.getMessage())) {
                    ToastUtils.showToasts(carListBean.getMessage());
                }
            }
        }
    }

    @Override
    public void onErr(String body, int requestCode) {
        super.onErr(body, requestCode);
        // A failed request ends the spinner too; a failed load-more asks for the same page next.
        if (requestCode == CODE_CAR_LIST) {
            if (isRefresh) {
                binding.srlCarList.finishRefresh();
            } else {
                pageIndex--;
                binding.srlCarList.finishLoadMore();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any pending checker so it cannot call autoRefresh on this destroyed screen.
        handler.removeCallbacks(input_finish_checker);
        super.onDestroy();
    }

    long delay = 800; // 用户停止输入后延迟刷新的毫秒数
    long last_text_edit = 0;
    Handler handler = new Handler();
    private Runnable input_finish_checker = () -> {
        // A checker runs delay ms after its own keystroke and fires only if more than delay minus
        // 150 ms has passed since the latest edit. Take keystrokes at 0 and 300 ms. The first
        // checker runs at 800, which is not past 300 + 650 = 950, so it is skipped. The second
        // runs at 1100, which passes, and the list refreshes once.
        if (System.currentTimeMillis() > (last_text_edit + delay - 150)) {
            binding.srlCarList.autoRefresh();
        }
    };

}
