/*
 * Reuses MonitorActivity unchanged except for the title and the page appended to the URL.
 */
package com.altetro.ruixing.web;

/**
 * 视频回放：H5 页面
 */
public class PlayBackActivity extends MonitorActivity {

    @Override
    protected String getPageTitle() {
        return "视频回放";
    }

    @Override
    protected String getPage() {
        return "playback";
    }
}
