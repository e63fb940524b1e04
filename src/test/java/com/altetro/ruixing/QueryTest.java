/*
 * Robolectric tests for the temperature query flow: the statistics entry opens a car and waybill
 * tab screen, a car or waybill is picked from a paged list, the chosen time range is validated,
 * and TemperatureActivity draws one chart per sensor and lists alarms for a tapped column. Each
 * test logs in first through the Phone rule and talks to its fresh ApiServer. A picker's result is
 * routed back by taking the intent the tab screen asked for, starting the list with it, and
 * handing that list's result intent to the tab screen with receiveResult. Pauses of 600 ms on the
 * main looper separate clicks, so work delayed by an earlier click has run before the next one.
 */
package com.altetro.ruixing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.home.activity.CarAndWaybillActivity;
import com.altetro.ruixing.home.activity.CarListActivity;
import com.altetro.ruixing.home.activity.StatisticalReportAty;
import com.altetro.ruixing.home.activity.TemperatureActivity;
import com.altetro.ruixing.home.activity.WaybillListActivity;
import com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator.AAChartView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import stubs.ApiServer;
import stubs.PointAtServer;

@RunWith(RobolectricTestRunner.class)
public class QueryTest {
    @Rule
    public final Phone phone = new Phone();

    @Before
    public void logIn() {
        phone.login("zhangsan", "123456");
    }

    /**
     * Counts the adapter's items, not the laid-out rows, so the count grows as soon as a page is
     * added to the adapter.
     */
    private static int rows(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private static void pullUp(View view) {
        // The finger moves from y=600 to y=100, a 500-pixel upward drag; all three events share
        // downTime t, and on a list scrolled to its end this asks for the next page.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsOpensTheCarAndWaybillTabs() {
        Activity report = phone.start(StatisticalReportAty.class);
        report.findViewById(R.id.rl_temperature).performClick();
        // Starts the activity that the click asked for, as the system would.
        Activity tabs = phone.next();
        assertTrue(tabs instanceof CarAndWaybillActivity);
        TabLayout layout = tabs.findViewById(R.id.car_waybill_tab);
        assertEquals("车辆", layout.getTabAt(0).getText());
        assertEquals("运单", layout.getTabAt(1).getText());
    }

    @Test
    public void theCarListPagesUntilAShortPageAsksAgainForAFailedPageSearchesAfterTypingStopsAndShowsNoData() throws Exception {
        Activity list = phone.start(CarListActivity.class);
        // The first page holds 20 of the server's 23 cars.
        phone.await(() -> rows(list, R.id.car_list) == 20);
        ((RecyclerView) list.findViewById(R.id.car_list)).scrollToPosition(19);
        phone.idle();
        // A server that is already stopped makes the page request fail; pointing the app at it
        // affects only the requests that follow.
        ApiServer gone = new ApiServer();
        gone.stop();
        PointAtServer.apply(phone.app, gone);
        android.view.ViewGroup refresh = list.findViewById(R.id.srl_car_list);
        pullUp(refresh);
        // The refresh layout's last child is its load-more footer; it is hidden once the failed
        // request ends.
        phone.await(() -> refresh.getChildAt(refresh.getChildCount() - 1).getVisibility() == View.GONE);
        // Points the app back at the working server; the next pull asks again for the page that
        // failed, giving 20 + 3 = 23 rows.
        PointAtServer.apply(phone.app, Phone.server);
        pullUp(refresh);
        phone.await(() -> rows(list, R.id.car_list) == 23);
        // The three-row page was shorter than 20, so paging has ended and this pull leaves the
        // footer hidden.
        pullUp(refresh);
        assertEquals(View.GONE, refresh.getChildAt(refresh.getChildCount() - 1).getVisibility());
        ((TextView) list.findViewById(R.id.et_search)).setText("B10137");
        // Sleeps 700 ms of real time and then advances the looper 800 ms, so a search delay
        // counted on either clock has passed after typing stops.
        Thread.sleep(700);
        phone.later(800);
        phone.await(() -> rows(list, R.id.car_list) == 1);
        ((TextView) list.findViewById(R.id.et_search)).setText("XYZ");
        Thread.sleep(700);
        phone.later(800);
        phone.await(() -> list.findViewById(R.id.no_data_image).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPickedCarIsQueriedWithinItsTimeRules() {
        Activity tabs = phone.start(CarAndWaybillActivity.class);
        // With no car picked yet, confirming only toasts.
        tabs.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先选择车辆", ShadowToast.getTextOfLatestToast());
        phone.later(600);
        tabs.findViewById(R.id.et_search).performClick();
        // The intent the tab screen asked for is used to start the list, so the list's result can
        // be delivered back against it.
        Intent asked = shadowOf(phone.app).getNextStartedActivity();
        Activity list = phone.start(CarListActivity.class, asked);
        phone.await(() -> rows(list, R.id.car_list) == 20);
        // Phone.row lays the list out so row 1 has a view; tapping it sets the result and finishes
        // the list.
        Phone.row(list.findViewById(R.id.car_list), 1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(tabs).receiveResult(asked, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("鲁B10137", text(tabs, R.id.et_search));
        // Each row gives a start, an end and the toast expected: a 30-minute range is below the
        // one-hour minimum, and an 8-day range is over the 7-day limit.
        String[][] ranges = {{"2026-12-01 08:00", "2026-12-01 08:30", "查询范围最小为1小时"},
                {"2026-12-01 08:00", "2026-12-09 08:00", "查询范围不得超过7天"}};
        for (String[] range : ranges) {
            ((TextView) tabs.findViewById(R.id.starttime)).setText(range[0]);
            ((TextView) tabs.findViewById(R.id.endtime)).setText(range[1]);
            phone.later(600);
            tabs.findViewById(R.id.btn_confirm).performClick();
            assertEquals(range[2], ShadowToast.getTextOfLatestToast());
        }
        ((TextView) tabs.findViewById(R.id.endtime)).setText("2026-12-01 12:00");
        phone.later(600);
        tabs.findViewById(R.id.btn_confirm).performClick();
        Intent temperature = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(TemperatureActivity.class.getName(), temperature.getComponent().getClassName());
        assertEquals(1, temperature.getIntExtra("type", 0));
        assertEquals("car-02", temperature.getStringExtra("carId"));
        phone.later(600);
        // Reset clears the times and the picked car, so confirming again asks for a car.
        tabs.findViewById(R.id.btn_reset).performClick();
        assertEquals("", text(tabs, R.id.starttime));
        phone.later(600);
        tabs.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先选择车辆", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStartPickerIsBoundedByTheEndTime() {
        Activity tabs = phone.start(CarAndWaybillActivity.class);
        ((TextView) tabs.findViewById(R.id.endtime)).setText("2026-12-01 12:00");
        ((TextView) tabs.findViewById(R.id.starttime)).setText("2026-12-01 08:00");
        tabs.findViewById(R.id.starttime).performClick();
        // getRootView climbs from the time picker to the dialog's root, where the hour wheel and
        // the finish button are found.
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.timepicker).getRootView();
        ((NumberPicker) picker.findViewById(R.id.hour)).setValue(13);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("2026-12-01 08:00", text(tabs, R.id.starttime));
        phone.later(600);
        tabs.findViewById(R.id.starttime).performClick();
        picker = ShadowDialog.getLatestDialog().findViewById(R.id.timepicker).getRootView();
        ((NumberPicker) picker.findViewById(R.id.hour)).setValue(10);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("2026-12-01 10:00", text(tabs, R.id.starttime));
    }

    @Test
    public void aPickedWaybillIsQueriedAsTypeTwo() {
        Activity tabs = phone.start(CarAndWaybillActivity.class);
        ((androidx.viewpager.widget.ViewPager) tabs.findViewById(R.id.vp_car_waybill)).setCurrentItem(1);
        phone.idle();
        View waybillTab = ((androidx.viewpager.widget.ViewPager) tabs.findViewById(R.id.vp_car_waybill)).getChildAt(1);
        waybillTab.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先选择运单", ShadowToast.getTextOfLatestToast());
        phone.later(600);
        waybillTab.findViewById(R.id.et_search).performClick();
        Intent asked = shadowOf(phone.app).getNextStartedActivity();
        Activity list = phone.start(WaybillListActivity.class, asked);
        phone.await(() -> rows(list, R.id.waybill_list) == 20);
        // Row 0 is picked; the list sets its result before the test hands it to the tab screen.
        Phone.row(list.findViewById(R.id.waybill_list), 0).performClick();
        shadowOf(tabs).receiveResult(asked, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("YD2026120001", ((TextView) waybillTab.findViewById(R.id.et_search)).getText().toString());
        phone.later(600);
        waybillTab.findViewById(R.id.btn_confirm).performClick();
        Intent temperature = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(2, temperature.getIntExtra("type", 0));
        // The waybill query passes its start time with seconds, unlike the minute-only text in the
        // time fields.
        assertEquals("2026-12-01 08:00:00", temperature.getStringExtra("starttime"));
    }

    private static AAChartModel model(View chart) throws Exception {
        // Reads AAChartView's private field "model" by reflection, since the chart data has no
        // public getter here.
        Field field = AAChartView.class.getDeclaredField("model");
        field.setAccessible(true);
        return (AAChartModel) field.get(chart);
    }

    @Test
    public void theTemperatureScreenDrawsAChartPerSensorAndATapShowsItsAlarms() throws Exception {
        // A type 1 query for one car, with device and car states given as extras so the header can
        // be checked.
        Intent intent = new Intent(phone.app, TemperatureActivity.class).putExtra("type", 1).putExtra("carId", "car-01")
                .putExtra("plateNumber", "鲁B10000").putExtra("bundStatus", 1).putExtra("deviceBelong", 1)
                .putExtra("deviceState", 0).putExtra("carState", 1)
                .putExtra("starttime", "2026-12-01 00:00").putExtra("endtime", "2026-12-02 00:00");
        Activity screen = phone.start(TemperatureActivity.class, intent);
        assertEquals("鲁B10000", text(screen, R.id.carnumber));
        // With these extras the driving state shows its unknown label and the left icon is the
        // orange position icon.
        assertEquals("未知", text(screen, R.id.driving_state));
        assertEquals(R.mipmap.icon_position_orange, shadowOf(((android.widget.ImageView) ((View) screen.findViewById(R.id.carnumber).getParent()).findViewById(R.id.image_left)).getDrawable()).getCreatedFromResId());
        // The server returns two sensors for this car, so the list holds two charts.
        phone.await(() -> rows(screen, R.id.chart_list) == 2);
        RecyclerView charts = screen.findViewById(R.id.chart_list);
        phone.idle();
        assertEquals(2, charts.getChildCount());
        // The last chart's bottom equals the list height, so the two charts fill the list between
        // them.
        assertEquals(charts.getHeight(), charts.getChildAt(1).getBottom());
        // Lays the list out again at 2000 pixels tall so that position 0 has a view holder to read
        // the chart from.
        charts.measure(480, 2000);
        charts.layout(0, 0, 480, 2000);
        View chart = charts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.temperature_chart);
        AAChartModel model = model(chart);
        Double[][] columns = (Double[][]) model.series[0].data;
        // Finds the column drawn in #EF4A3A; its second value must be above -2, and every column's
        // first value must be null or at least -80.
        int red = Arrays.asList(model.colorsTheme).indexOf("#EF4A3A");
        assertTrue(red >= 0 && columns[red][1] > -2);
        assertTrue(Arrays.stream(columns).allMatch(c -> c[0] == null || c[0] >= -80));
        chart.layout(0, 0, 480, 200);
        // Taps the centre of that column: the 480-pixel width is split evenly across the
        // categories, so with 4 categories and red = 1, x = 480 × 1.5 / 4 = 180.
        float x = 480f * (red + 0.5f) / model.categories.length;
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 100, 0));
        phone.await(() -> rows(screen, R.id.alarm_list) > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.item_title_details).getVisibility());
        RecyclerView alarms = screen.findViewById(R.id.alarm_list);
        phone.later(100);
        assertTrue(alarms.getChildCount() > 0);
        // Changing every vehicle's device number makes the device lookup behind the next tap fail.
        Phone.server.data.getAsJsonArray("vehicles").forEach(v -> v.getAsJsonObject().addProperty("deviceNumber", "gone"));
        phone.later(600);
        // The new events start 700 ms after the first tap and after 600 ms more on the looper, so
        // they count as a second, separate tap.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_DOWN, x, 100, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 710, MotionEvent.ACTION_UP, x, 100, 0));
        phone.await(() -> "未找到该设备".equals(ShadowToast.getTextOfLatestToast()));
        phone.later(100);
        // After the failed lookup the alarm list shows no rows.
        assertEquals(0, alarms.getChildCount());
    }

    @Test
    public void aWaybillIsChartedByItsIdAndItsHeaderComesFromTheCarLookup() {
        // A type 2 query charts a waybill by its id over a range given with seconds.
        Intent intent = new Intent(phone.app, TemperatureActivity.class).putExtra("type", 2).putExtra("carId", "car-02")
                .putExtra("plateNumber", "鲁B10137").putExtra("waybillId", "wb-02").putExtra("waybillNumber", "YD2026120002")
                .putExtra("starttime", "2026-12-02 08:00:00").putExtra("endtime", "2026-12-02 20:00:00");
        Activity screen = phone.start(TemperatureActivity.class, intent);
        // The driving state is empty until the car lookup answers, so the wait includes it.
        phone.await(() -> rows(screen, R.id.chart_list) == 1 && text(screen, R.id.driving_state).length() > 0);
        assertEquals("静止", text(screen, R.id.driving_state));
        assertEquals(R.mipmap.icon_video_grey, shadowOf(((android.widget.ImageView) ((View) screen.findViewById(R.id.carnumber).getParent()).findViewById(R.id.image_left)).getDrawable()).getCreatedFromResId());
        // Even without car details in the intent, the waybill id and the times are enough to draw
        // its one chart.
        Activity byIdOnly = phone.start(TemperatureActivity.class, new Intent(phone.app, TemperatureActivity.class).putExtra("type", 2)
                .putExtra("waybillId", "wb-02").putExtra("starttime", "2026-12-02 08:00:00").putExtra("endtime", "2026-12-02 20:00:00"));
        phone.await(() -> rows(byIdOnly, R.id.chart_list) == 1);
    }
}
