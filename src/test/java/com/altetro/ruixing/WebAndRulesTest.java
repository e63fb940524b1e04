/*
 * Checks the web-page screens and a few standalone view rules. Each web container holds a system
 * WebView as its first child, so the tests read Robolectric's shadow WebView to find the loaded
 * URL, the NativeInterface bridge and the chrome client. Other tests cover the offline placeholder
 * and its retry, and the data the location bridge returns once permission is granted. The
 * remaining tests build the camera adapter, the load-more listener, the chart list and the status
 * chip directly, using a started MonitorActivity only as their context.
 */
package com.altetro.ruixing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.api.JsInterface;
import com.altetro.ruixing.app.MainAty;
import com.altetro.ruixing.bean.CameraInfo;
import com.altetro.ruixing.home.activity.LocationVideoAty;
import com.altetro.ruixing.home.activity.RecyclerViewScrollListener;
import com.altetro.ruixing.home.adapter.SheXiangTouAdapter;
import com.altetro.ruixing.my.activity.FeedbackActivity;
import com.altetro.ruixing.view.CarView;
import com.altetro.ruixing.view.ChartRecyclerView;
import com.altetro.ruixing.web.MonitorActivity;
import com.altetro.ruixing.web.PlayBackActivity;
import com.baidu.location.LocationClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WebAndRulesTest {
    @Rule
    public final Phone phone = new Phone();

    @Before
    public void logIn() {
        // Every test starts with a stored session, which the bridge test reads back.
        phone.login("zhangsan", "123456");
    }

    /**
     * Expects a ViewGroup whose child 0 is the system WebView; any other layout fails with a
     * ClassCastException.
     */
    private static WebView system(View x5) {
        return (WebView) ((ViewGroup) x5).getChildAt(0);
    }

    @Test
    public void theCarTabLoadsItsPageWithTheBridgeStepsBackAndHoldsAFullscreenVideo() {
        MainAty main = phone.start(MainAty.class);
        phone.later(600);
        // The second tab is the car tab, which loads the portal page and registers the JsInterface
        // bridge.
        main.findViewById(R.id.id_tab_tab2).performClick();
        phone.idle();
        WebView web = system(main.findViewById(R.id.xWebViews));
        assertEquals("https://portal.example/#/", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("NativeInterface") instanceof JsInterface);
        // After a second page is loaded, Back is handled by the web page's history, so the
        // activity must not finish.
        web.loadUrl("https://portal.example/#/detail");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // Decor children are counted so the fullscreen video can be seen being added and then
        // removed.
        int children = decor.getChildCount();
        View video = new View(main);
        boolean[] hidden = {false};
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The callback's flag shows whether hiding the custom view told the web view that it
        // closed.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(children + 1, decor.getChildCount());
        assertTrue(video.getParent() != null);
        chrome.onHideCustomView();
        assertEquals(children, decor.getChildCount());
        assertTrue(hidden[0]);
    }

    @Test
    public void offlineTheCarTabAndTheFeedbackPageShowThePlaceholderUntilARetryFindsTheNetwork() {
        ConnectivityManager cm = phone.app.getSystemService(ConnectivityManager.class);
        // The current network is saved before it is cleared, so it can be restored for the retry.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainAty main = phone.start(MainAty.class);
        phone.later(600);
        main.findViewById(R.id.id_tab_tab2).performClick();
        phone.idle();
        // With no active network, the tab hides the web container and shows the relNet
        // placeholder.
        assertEquals(View.GONE, main.findViewById(R.id.xWebViews).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.relNet).getVisibility());
        Activity feedback = phone.start(FeedbackActivity.class);
        View page = feedback.findViewById(R.id.feedbackWebView);
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.relNetGj).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // The main retry is checked without idling, while the feedback retry needs phone.idle
        // before its checks.
        main.findViewById(R.id.btnNetFlush).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.xWebViews).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.relNet).getVisibility());
        feedback.findViewById(R.id.btnNetFlushGj).performClick();
        phone.idle();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.relNetGj).getVisibility());
        // After the retry, the page must fill its parent's full height.
        assertTrue(page.getHeight() > 0 && page.getHeight() == ((View) page.getParent()).getHeight());
        WebView web = system(page);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://feedback.example/"));
        // Mixed content is never allowed on the feedback page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void monitoringPlaybackAndLocationLoadTheirPages() {
        Activity monitor = phone.start(MonitorActivity.class);
        // A positive height shows the web view was given room in the layout.
        assertTrue(monitor.findViewById(R.id.monitor_ebView).getHeight() > 0);
        // The monitor and playback pages are JsInterface.WebUrl followed by their own path.
        assertEquals(JsInterface.WebUrl + "monitor", shadowOf(system(monitor.findViewById(R.id.monitor_ebView))).getLastLoadedUrl());
        Activity playback = phone.start(PlayBackActivity.class);
        WebView web = system(playback.findViewById(R.id.monitor_ebView));
        assertEquals(JsInterface.WebUrl + "playback", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("NativeInterface") instanceof JsInterface);
        LocationVideoAty location = phone.start(LocationVideoAty.class);
        WebView map = system(location.findViewById(R.id.locationWebView));
        assertEquals("https://monitor.example/#/devicelocation", shadowOf(map).getLastLoadedUrl());
        ((LocationVideoAty.Back) shadowOf(map).getJavascriptInterface("NativeInterfaceBack")).closeAndroid();
        // Calling closeAndroid on the NativeInterfaceBack object finishes the location screen.
        assertTrue(location.isFinishing());
    }

    @Test
    public void theBridgeAnswersFromWhatIsStoredAndTheLastFixOnceLocationIsGranted() throws Exception {
        MainAty main = phone.start(MainAty.class);
        // The main screen asks for fine location as it starts, and it has no location client until
        // that request is answered.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertNull(main.mLocationClient);
        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted, then the request's started intent is answered with RESULT_OK,
        // after which main has built mLocationClient.
        shadowOf(main).receiveResult(shadowOf(phone.app).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The client's private geocoder field is reached by reflection, so its shadow can return a
        // single address.
        Field geocoder = LocationClient.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "青岛市市南区");
        shadowOf((Geocoder) geocoder.get(main.mLocationClient)).setFromLocation(Collections.singletonList(address));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.1);
        fix.setLongitude(120.4);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(phone.app.getSystemService(LocationManager.class)).simulateLocation(fix);
        phone.idle();
        JsInterface bridge = new JsInterface(main);
        // The bridge answers from the last fix as a lat/lng JSON object, and from the stored user,
        // login token and video time.
        assertEquals("{\"lat\":36.1,\"lng\":120.4}", bridge.getLatLngData());
        assertTrue(bridge.getUserData().contains("\"Id\":\"5f3c-a1b2-0001\""));
        assertTrue(bridge.getLoginData().contains("\"AuthToken\":\"Bearer "));
        assertEquals("2", bridge.getTimeVideo());
        bridge.turnLoginPage();
        Intent login = shadowOf(phone.app).getNextStartedActivity();
        assertEquals("com.altetro.ruixing.app.LoginAty", login.getComponent().getClassName());
        // The login page is opened with FLAG_ACTIVITY_CLEAR_TASK set.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Main is paused, stopped and destroyed through its controller; a later fix at latitude
        // 37.2 and 20 s on (20_000_000_000 ns) must leave the bridge's answer at 36.1, so updates
        // end with the activity.
        phone.started.stream().filter(c -> c.get() == main).findFirst().get().pause().stop().destroy();
        fix.setLatitude(37.2);
        fix.setElapsedRealtimeNanos(fix.getElapsedRealtimeNanos() + 20_000_000_000L);
        shadowOf(phone.app.getSystemService(LocationManager.class)).simulateLocation(fix);
        phone.idle();
        assertEquals("{\"lat\":36.1,\"lng\":120.4}", bridge.getLatLngData());
    }

    @Test
    public void onlyTheSelectedCameraRowIsHighlighted() {
        Activity host = phone.start(MonitorActivity.class);
        List<CameraInfo.DataBean> cameras = Arrays.asList(new CameraInfo.DataBean(), new CameraInfo.DataBean(), new CameraInfo.DataBean());
        SheXiangTouAdapter adapter = new SheXiangTouAdapter(host, cameras);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Only row 1's rel_item is selected: position i is selected exactly when i equals the
        // selected index.
        adapter.setSelectedIndex(1);
        for (int i = 0; i < 3; i++) {
            View row = Phone.row(list, i).findViewById(R.id.rel_item);
            assertEquals(i == 1, row.isSelected());
        }
        // Rows built from empty beans are labelled by position, so row 0 reads 摄像头0号.
        assertEquals("摄像头0号", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_camera_info)).getText().toString());
    }

    @Test
    public void loadMoreFiresWhenAnIdleListShowsItsLastRowUntilThereIsNoMore() {
        Activity host = phone.start(MonitorActivity.class);
        int[] loads = {0};
        RecyclerViewScrollListener listener = new RecyclerViewScrollListener(() -> loads[0]++);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new SheXiangTouAdapter(host, new ArrayList<>(Arrays.asList(new CameraInfo.DataBean(), new CameraInfo.DataBean()))));
        // Measured at 480×800 and laid out, both rows fit, so the last row is visible.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        // Dragging never loads; an idle list showing its last row loads once; after
        // setHasMore(false), even an idle list no longer loads.
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
        assertEquals(0, loads[0]);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads[0]);
        listener.setHasMore(false);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads[0]);
    }

    @Test
    public void theChartListConsumesTheReleaseOfAVerticalSwipeOnly() {
        Activity host = phone.start(MonitorActivity.class);
        ChartRecyclerView list = new ChartRecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        long t = SystemClock.uptimeMillis();
        // Down at y 300 and up at y 310 is a 10 px move, and its release logs nothing under
        // onTouchEvent.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 310, 0));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("onTouchEvent").isEmpty());
        // Down at y 100 and up at y 400 is a 300 px vertical swipe; its release is consumed and
        // logged once.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_DOWN, 10, 100, 0));
        assertTrue(list.onTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 400, 0)));
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("onTouchEvent").size());
    }

    @Test
    public void theStatusChipNamesEachType() {
        Activity host = phone.start(MonitorActivity.class);
        CarView chip = new CarView(host);
        String[] names = {"未绑定", "未启用", "离线", "休眠", "工作"};
        // Types -1 to 3 pick names[type + 1], so -1 gives 未绑定 and 3 gives 工作; an unlisted type
        // such as 9 leaves the text empty.
        for (int type = -1; type <= 3; type++) {
            chip.setType(type);
            assertEquals(names[type + 1], ((TextView) chip.findViewById(R.id.tv_car_numb)).getText().toString());
        }
        chip.setType(9);
        assertEquals("", ((TextView) chip.findViewById(R.id.tv_car_numb)).getText().toString());
    }
}
