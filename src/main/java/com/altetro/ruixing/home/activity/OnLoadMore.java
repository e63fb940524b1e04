/*
 * Callback fired when a list reaches its end and should load more.
 */
package com.altetro.ruixing.home.activity;

public interface OnLoadMore {
    void onLoadMore();
}
