/*
 * Scroll listener that asks its OnLoadMore callback for more data once scrolling stops with the
 * last item fully visible. setHasMore(false) turns this off.
 */
package com.altetro.ruixing.home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private OnLoadMore listener;
    private boolean hasMore = true;

    public RecyclerViewScrollListener(OnLoadMore loadMore) {
        this.listener = loadMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (!hasMore) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager both counts stay 0. Non-linear managers leave lastItem at 0, so
        // they trigger only when there is a single item.
        int itemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
        int lastItem = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // For 20 items, the last completely visible position must be 19. An empty list reports
            // -1 (NO_POSITION) against 0 - 1, so it also triggers.
            if (lastItem == itemCount - 1) {
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        }
    }
}
