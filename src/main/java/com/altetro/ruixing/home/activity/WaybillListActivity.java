/*
 * Lets the user search waybills by number in a paged, pull-to-refresh list and returns the tapped
 * waybill to the calling screen. Typing stores the text and schedules a delayed check, and once
 * typing pauses the check starts a refresh, which resets to page 1 and requests with the encoded
 * search text. Load-more asks for the next page and appends it. onSuccess and onErr use the shared
 * pageIndex and isRefresh fields to choose between replacing and appending and to decide which
 * spinner to stop, and step pageIndex back when a load-more fails.
 */
package com.altetro.ruixing.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.gson.factory.GsonFactory;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.altetro.ruixing.R;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityWaybillListBinding;
import com.altetro.ruixing.home.adapter.WayBillListAdapter;
import com.altetro.ruixing.home.bean.WayBillListBean;
import com.altetro.ruixing.utils.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class WaybillListActivity extends BaseActivity {
    private ActivityWaybillListBinding binding;
    private static final int CODE_WAY_BILL = 102;//获取运单列表

    /**
     * Static, so it is shared by every instance of this class; each refresh sets it back to 1
     * before requesting.
     */
    private static int pageIndex = 1;
    private static final int pageSize = 20;
    /**
     * Set by the refresh and load-more listeners just before getData, and read by the response
     * handlers.
     */
    private boolean isRefresh = true;
    private String waybillNum = "";
    private WayBillListAdapter adapter;
    long delay = 800; // wait after the user stops typing
    /**
     * Time of the latest text change, compared by input_finish_checker.
     */
    long last_text_edit = 0;

    Handler handler = new Handler();

    /**
     * Every edit posts this check. Only a run at least delay minus 150 ms after the last edit
     * passes: with edits at 0 and 500 ms, the run at 800 fails (800 < 500 + 650) and the run at
     * 1300 passes, so one refresh follows.
     */
    private Runnable input_finish_checker = () -> {
        if (System.currentTimeMillis() > (last_text_edit + delay - 150)) {
            binding.srlWaybillList.autoRefresh();
        }
    };

    private List<WayBillListBean.WayBillItem> wayBillList = new ArrayList<>();

    @Override
    protected void setContentView() {
        binding = ActivityWaybillListBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("运单列表");
        initView();
    }

    private void initView() {
        binding.ivClear.setOnClickListener(v -> {
            // Clearing fires afterTextChanged, which hides this icon and schedules a refresh with
            // an empty search.
            binding.etSearch.setText("");
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                waybillNum = editable.toString();
                last_text_edit = System.currentTimeMillis();
                // Each edit posts another check and none is removed here; the time test in
                // input_finish_checker lets only the late ones refresh.
                handler.postDelayed(input_finish_checker, delay);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.waybillList.setLayoutManager(layoutManager);
        adapter = new WayBillListAdapter(this, wayBillList, R.layout.item_waybill_list);
        binding.waybillList.setAdapter(adapter);
        binding.srlWaybillList.setRefreshHeader(new MaterialHeader(this));
        binding.srlWaybillList.setRefreshFooter(new ClassicsFooter(this));
        binding.srlWaybillList.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            isRefresh = true;
            getData();
        });
        binding.srlWaybillList.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; onSuccess and onErr step it back if that
            // page fails.
            pageIndex++;
            isRefresh = false;
            getData();
        });
        // Returns the chosen waybill's fields under these keys as the activity result and closes
        // the screen.
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("carId", wayBillList.get(position).getCarId());
            intent.putExtra("waybillNum", wayBillList.get(position).getWaybillNum());
            intent.putExtra("waybillId", wayBillList.get(position).getWaybillId());
            intent.putExtra("loadTime", wayBillList.get(position).getLoadTime());
            intent.putExtra("unLoadTime", wayBillList.get(position).getUnLoadTime());
            intent.putExtra("plateNumber", wayBillList.get(position).getPlateNumber());
            setResult(RESULT_OK, intent);
            finish();
        });
        // The first load also goes through the refresh listener, so it starts at page 1 with an
        // empty search.
        binding.srlWaybillList.autoRefresh();
    }

    private void getData() {
        // The search text is URL-encoded so that spaces or symbols in a waybill number stay inside
        // the query parameter.
        httpDao.get("https://api.example//ccf-alarm-manage-api/api/waybillalarm/app/waybilllist?pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&waybillNum=" + Uri.encode(waybillNum), null, CODE_WAY_BILL);
    }


    @Override
    public void onSuccess(String result, int code) {
        super.onSuccess(result, code);
        switch (code) {
            case CODE_WAY_BILL:
                WayBillListBean wayBillListBean = GsonFactory.getSingletonGson().fromJson(result, WayBillListBean.class);
                if (wayBillListBean != null && wayBillListBean.isSuccess()) {
                    // A refresh replaces the whole list; an empty first page shows the no-data
                    // image in place of the list.
                    if (isRefresh) {
                        wayBillList.clear();
                        binding.srlWaybillList.finishRefresh();
                        if (wayBillListBean.getData() != null && wayBillListBean.getData().size() > 0) {
                            wayBillList.addAll(wayBillListBean.getData());
                            adapter.notifyDataSetChanged();
                            binding.noDataImage.setVisibility(View.GONE);
                            binding.waybillList.setVisibility(View.VISIBLE);
                        } else {
                            binding.noDataImage.setVisibility(View.VISIBLE);
                            binding.waybillList.setVisibility(View.GONE);
                        }
                    } else {
                        if (wayBillListBean.getData() != null && wayBillListBean.getData().size() > 0) {
                            wayBillList.addAll(wayBillListBean.getData());
                            adapter.notifyDataSetChanged();
                            // A page shorter than pageSize, e.g. 7 of 20 items, is taken as the
                            // last one, so further load-more is turned off.
                            if (wayBillListBean.getData().size() < pageSize) {
                                binding.srlWaybillList.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.srlWaybillList.finishLoadMore();
                            }

                        } else {
                            binding.srlWaybillList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (isRefresh) {
                        binding.srlWaybillList.finishRefresh();
                    } else {
                        // An unsuccessful load-more steps back so the next load-more asks for the
                        // same page again.
                        pageIndex--;
                        binding.srlWaybillList.finishLoadMore();
                    }
                    if (wayBillListBean != null && !StringUtils.isEmpty(wayBillListBean.getMessage())) {
                        ToastUtils.showToasts(wayBillListBean.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void onErr(String result, int code) {
        super.onErr(result, code);
        // A failed request ends the spinner too; a failed load-more asks for the same page next.
        if (code == CODE_WAY_BILL) {
            if (isRefresh) {
                binding.srlWaybillList.finishRefresh();
            } else {
                pageIndex--;
                binding.srlWaybillList.finishLoadMore();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes pending checks so that none calls autoRefresh after the screen is destroyed.
        handler.removeCallbacks(input_finish_checker);
        super.onDestroy();
    }
}
