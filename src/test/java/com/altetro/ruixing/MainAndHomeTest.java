/*
 * Robolectric tests that log in through the login screen and then drive the main screen: its tabs,
 * the agreement check, back-to-exit, the push alias, opened alarm notifications, the home totals
 * and tiles, the update dialogs and the end of a session. Each test gets a fresh ApiServer from
 * the Phone rule, and the app is pointed at it before the @Before login runs. Tests that need a
 * different starting state change Phone.server.data or the shared preferences before calling
 * main(), so the app's first requests already see that state. Network answers arrive on other
 * threads, so checks go through phone.await, which keeps running the main looper until the
 * condition holds or 15 seconds pass.
 */
package com.altetro.ruixing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altetro.ruixing.app.LoginAty;
import com.altetro.ruixing.app.MainAty;
import com.altetro.ruixing.app.SplashAty;
import com.altetro.ruixing.car.fragment.CarFragment;
import com.altetro.ruixing.home.activity.LocationVideoAty;
import com.altetro.ruixing.home.activity.StatisticalReportAty;
import com.altetro.ruixing.home.fragment.HomeFragment;
import com.altetro.ruixing.my.activity.AboutAty;
import com.altetro.ruixing.my.fragment.MyFragment;
import com.altetro.ruixing.report.fragment.ReportFragment;
import com.altetro.ruixing.view.AgreementDialog;
import com.altetro.ruixing.web.MonitorActivity;
import com.altetro.ruixing.web.PlayBackActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MainAndHomeTest {
    @Rule
    public final Phone phone = new Phone();

    @Before
    public void logIn() {
        // login clears the started-activity queue, so later getNextStartedActivity calls see only
        // activities that the test itself triggers.
        phone.login("zhangsan", "123456");
    }

    private MainAty main() {
        MainAty main = phone.start(MainAty.class);
        // Runs work that MainAty posted to the main looper with delays of up to 600 ms, so tests
        // begin after that startup work has run.
        phone.later(600);
        return main;
    }

    /**
     * Returns the first visible fragment in the fragment manager's order, or null when none is
     * visible; a null result fails the instanceof assertions in the tests.
     */
    private static Fragment visible(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    private static int iconOf(Activity activity, int id) {
        // getCreatedFromResId gives the resource id the drawable was built from, so icons are
        // compared against R.mipmap ids; the view must be an ImageView holding a drawable.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theFourTabsShowTheirFragmentAndColourTheirIcon() {
        MainAty main = main();
        assertTrue(visible(main) instanceof HomeFragment);
        assertEquals(R.mipmap.shouyeblue, iconOf(main, R.id.tab1));
        // Each row holds the clickable tab container, the ImageView inside it, and the blue icon
        // that tab must show once selected; row i lines up with fragments[i].
        int[][] tabs = {{R.id.id_tab_tab2, R.id.tab2, R.mipmap.carblue}, {R.id.id_tab_tab4, R.id.tab4, R.mipmap.gaojingblue},
                {R.id.id_tab_tab5, R.id.tab5, R.mipmap.myblue}};
        Class<?>[] fragments = {CarFragment.class, ReportFragment.class, MyFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i][0]).performClick();
            // Lets the fragment transaction started by the click commit before visible() reads the
            // fragment manager.
            phone.idle();
            assertTrue(fragments[i].isInstance(visible(main)));
            assertEquals(tabs[i][2], iconOf(main, tabs[i][1]));
            // Checked on every pass: once another tab is selected, the home icon must be back to
            // its plain version.
            assertEquals(R.mipmap.shouye, iconOf(main, R.id.tab1));
        }
    }

    @Test
    public void theLoginRecordIsSentAndAFirstAgreementIsStoredAndUploadedWithoutAsking() {
        main();
        // The server records each request body in a list, so waiting for exactly one entry in each
        // list also catches a duplicate send.
        phone.await(() -> Phone.server.loginRecords.size() == 1 && Phone.server.agreementUploads.size() == 1);
        assertEquals("zhangsan", Phone.server.loginRecords.get(0).getAsJsonObject().get("loginName").getAsString());
        // With no agreement time stored before the first start, the app stores the server's time
        // and uploads it without showing AgreementDialog.
        assertEquals("2021-11-24 00:00:00", phone.prefs().getString("agreementTime", null));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AgreementDialog);
    }

    private AgreementDialog newerAgreement() {
        // Stores a time older than the server's before the main screen starts, so the first check
        // finds a newer agreement and shows the dialog.
        phone.prefs().edit().putString("agreementTime", "2020-01-01 00:00:00").apply();
        main();
        phone.await(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog);
        return (AgreementDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingToANewerAgreementUploadsAndStoresIt() {
        newerAgreement().findViewById(R.id.tv_yes).performClick();
        phone.await(() -> Phone.server.agreementUploads.size() == 1);
        assertEquals("2021-11-24 00:00:00", phone.prefs().getString("agreementTime", null));
    }

    @Test
    public void disagreeingWipesTheDataAndOpensLoginWithTheUserName() {
        newerAgreement().findViewById(R.id.tv_no).performClick();
        Intent login = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(LoginAty.class.getName(), login.getComponent().getClassName());
        assertEquals("zhangsan", login.getStringExtra("userName"));
        // The default "" makes the check pass whether the token was set to "" or removed.
        assertEquals("", phone.prefs().getString("token", ""));
        // The JPush calls are checked through the log lines written under the "JPush" tag.
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.equals("stopPush")));
    }

    @Test
    public void theNetworkComingBackChecksTheAgreementAgain() {
        main();
        phone.await(() -> Phone.server.agreementUploads.size() == 1);
        // After the first check has finished uploading, a later agreement time on the server gives
        // the next check something newer to show.
        Phone.server.data.addProperty("agreementTime", "2026-12-01 00:00:00");
        // The connectivity broadcast is the only trigger here for the second check.
        phone.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        phone.await(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainAty main = main();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // The first back press only shows a toast; the second, sent straight after it, finishes
        // the activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void thePushAliasIsTheUserIdWithoutDashes() {
        main();
        // Gives delayed work a full second so the alias has been set; the expected alias is the
        // server's user id with its dashes removed.
        phone.later(1000);
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.equals("alias 5f3ca1b20001")));
    }

    @Test
    public void anOpenedAlarmNotificationStartsTheAppOrBringsItBackOnTheAlarmTabForItsSection() {
        // The first broadcast arrives before any main screen exists, so the app must launch
        // SplashAty, and it needs FLAG_ACTIVITY_NEW_TASK because it starts the activity from
        // outside an activity.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(phone.app.getPackageName());
        opened.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "温度报警");
        phone.app.sendBroadcast(opened);
        phone.idle();
        Intent launch = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(SplashAty.class.getName(), launch.getComponent().getClassName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        MainAty main = main();
        // The last controller in started is the MainAty from main(); pausing and stopping it puts
        // the app in the background while the notification is opened again.
        ActivityController<? extends Activity> background = phone.started.get(phone.started.size() - 1);
        background.pause().stop();
        phone.app.sendBroadcast(opened);
        phone.idle();
        assertEquals(SplashAty.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
        // Resuming the main screen is what brings it to the alarm tab, with the notification title
        // passed as the alarmSection query parameter.
        background.restart().resume();
        phone.idle();
        assertTrue(visible(main) instanceof ReportFragment);
        assertTrue(Phone.loadedUrl(main.findViewById(R.id.gaojingWebView)).endsWith("warning?alarmSection=温度报警"));
        // gaojingWebView is a container, so the WebView is its first child, the same child that
        // Phone.loadedUrl reads.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((android.webkit.WebView) ((ViewGroup) main.findViewById(R.id.gaojingWebView)).getChildAt(0)).getSettings().getMixedContentMode());
    }

    @Test
    public void homeShowsTheTotalsWithTheRefreshTimeAndAPullReloadsThem() {
        MainAty main = main();
        // The totals load asynchronously and the field starts empty, so the test waits for any
        // text before comparing.
        phone.await(() -> text(main, R.id.stv_car_total).length() > 0);
        assertEquals("23", text(main, R.id.stv_car_total));
        // The online and unhandled tiles show a label and a count on two lines, separated by a
        // newline.
        assertEquals("在线\n10", text(main, R.id.stv_car_online));
        assertEquals("未处理\n6", text(main, R.id.stv_alarm_untreated));
        assertTrue(text(main, R.id.stv_refresh_time).startsWith("上次刷新时间："));
        // Removing one of the server's 23 vehicles means that only a real reload can change the
        // total to 22.
        Phone.server.data.getAsJsonArray("vehicles").remove(0);
        View refresh = main.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // All three events share downTime t; the finger moves from y=10 to y=400, a 390-pixel
        // downward drag, which makes the refresh layout start a pull-to-refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        phone.await(() -> text(main, R.id.stv_car_total).equals("22"));
    }

    @Test
    public void theTilesOpenTheirScreensOrAskForTheNetwork() {
        MainAty main = main();
        // tiles[i] must start screens[i]; the car and alarm tiles are checked separately because
        // they switch tabs instead of starting an activity.
        int[] tiles = {R.id.layout_playback, R.id.layout_monitoring, R.id.layout_location_monitoring, R.id.layout_statistics};
        Class<?>[] screens = {PlayBackActivity.class, MonitorActivity.class, LocationVideoAty.class, StatisticalReportAty.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
            // Advances the main looper 600 ms between tile clicks, so each click comes after work
            // that the previous one delayed.
            phone.later(600);
        }
        main.findViewById(R.id.layout_car).performClick();
        phone.idle();
        assertTrue(visible(main) instanceof CarFragment);
        phone.later(600);
        main.findViewById(R.id.layout_alarm).performClick();
        phone.idle();
        assertTrue(visible(main) instanceof ReportFragment);
        phone.later(600);
        // With no active network, the monitoring tile must toast and start nothing; the queue is
        // cleared first, so a null next intent proves that no activity was started.
        shadowOf((ConnectivityManager) phone.app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(phone.app).clearNextStartedActivities();
        main.findViewById(R.id.layout_monitoring).performClick();
        assertEquals("请检测您的网络", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(phone.app).getNextStartedActivity());
    }

    /**
     * Raises the server's latest version and upgrade type, and grants storage permission so the
     * update check reaches its dialog; returns the latest dialog once it appears.
     */
    private AlertDialog updateDialog(int upgradeType) {
        Phone.server.data.getAsJsonObject("latestVersion").addProperty("versionName", "1.1.0");
        Phone.server.data.getAsJsonObject("latestVersion").addProperty("upgradeType", upgradeType);
        shadowOf(phone.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main();
        phone.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aNewerVersionAsksAndLaterLoadsTheHomeTotals() {
        AlertDialog dialog = updateDialog(0);
        assertTrue(shadowOf(dialog).getMessage().toString().contains("修复已知问题"));
        MainAty main = (MainAty) phone.started.get(phone.started.size() - 1).get();
        // While the optional update dialog is open, the home totals have not been filled yet.
        assertEquals("", text(main, R.id.stv_car_total));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        phone.await(() -> text(main, R.id.stv_car_total).equals("23"));
    }

    @Test
    public void aForcedUpdateDownloadsAndDeletesAnApkNotSignedLikeTheApp() {
        // Mounted external storage is needed for the download to write under CYBdownload.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        AlertDialog dialog = updateDialog(1);
        // A forced update (type 1) hides the button that would let the user skip it.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File apk = new File(Environment.getExternalStorageDirectory() + "/CYBdownload", "cyb");
        // Waits until the dialog has closed and the downloaded file has been removed; no
        // ACTION_VIEW intent in the queue afterwards means no install was started.
        phone.await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing() && !apk.exists());
        Intent next;
        while ((next = shadowOf(phone.app).getNextStartedActivity()) != null) {
            assertFalse(Intent.ACTION_VIEW.equals(next.getAction()));
        }
    }

    @Test
    public void aFailedDownloadClosesItsDialogAndAsksAgain() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AlertDialog notice = updateDialog(1);
        // Stopping the server makes the download request fail after the user has accepted.
        Phone.server.stop();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
        phone.await(() -> !download.isShowing());
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
        // A different dialog that is showing proves the app asked again and did not just reuse the
        // closed download dialog.
        phone.await(() -> ShadowAlertDialog.getLatestAlertDialog() != download && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void refusedStoragePermissionsShowTheirToast() {
        // Unlike updateDialog, no storage permissions are granted, so the permission request is
        // refused and the app shows its refusal toast.
        Phone.server.data.getAsJsonObject("latestVersion").addProperty("versionName", "1.1.0");
        main();
        phone.await(() -> "被永久拒绝授权，请手动授予权限".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRejectedTokenClosesEveryScreenAndOpensLoginWithAReport() {
        // This token is rejected by the server with 401, which must close the main screen and open
        // login.
        phone.prefs().edit().putString("token", "Bearer expired").apply();
        MainAty main = main();
        phone.await(main::isFinishing);
        assertEquals("您的登录已过期，请重新登录。", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginAty.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
        phone.await(() -> Phone.server.errorReports.stream().anyMatch(r -> r.getAsJsonObject().get("returnCode").getAsString().equals("401")));
        // The error report must carry neither the token nor the request parameters.
        assertTrue(Phone.server.errorReports.stream().noneMatch(r -> r.toString().contains("Bearer expired") || r.getAsJsonObject().has("requestParams")));
    }

    @Test
    public void aBodyCodeOf401AlsoEndsTheSession() {
        MainAty main = main();
        shadowOf(phone.app).clearNextStartedActivities();
        ((HomeFragment) visible(main)).onSuccess("{\"code\":401}", 0);
        assertEquals(LoginAty.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        AboutAty about = phone.start(AboutAty.class);
        // The same path is checked on a second screen, AboutAty, which must also open login and
        // finish.
        about.onSuccess("{\"code\":401}", 0);
        assertEquals(LoginAty.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(about.isFinishing());
    }
}
