/*
 * Drives the settings and personal-tab screens through the Phone rule. Each test starts
 * activities, clicks their views and waits for asynchronous results. It then checks visible texts,
 * intents the app started, stored preferences and the JSON held in Phone.server. The @Before login
 * runs first, so every test begins with a stored session, and the logout tests check which
 * preferences survive the wipe. Screens the app opens are read either as intents from the shadow
 * application's started-activity queue or as live activities through phone.next, and toasts,
 * dialogs and JPush log lines are read through Robolectric shadows.
 */
package com.altetro.ruixing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.app.AgreementActivity;
import com.altetro.ruixing.app.LoginAty;
import com.altetro.ruixing.app.LogoutDetailActivity;
import com.altetro.ruixing.app.MainAty;
import com.altetro.ruixing.my.activity.AboutAty;
import com.altetro.ruixing.my.activity.AlarmNoticeSwitchActivity;
import com.altetro.ruixing.my.activity.FeedbackActivity;
import com.altetro.ruixing.my.activity.LogoutActivity;
import com.altetro.ruixing.my.activity.ManageNoticeAty;
import com.altetro.ruixing.my.activity.QuestionAty;
import com.altetro.ruixing.my.activity.QuestionDetailAty;
import com.altetro.ruixing.my.activity.SetPasswordActivity;
import com.altetro.ruixing.my.activity.SetingAty;
import com.altetro.ruixing.my.activity.SuggestAty;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Phone is a JUnit rule, so it wraps each test; its server data is reached through the static
     * Phone.server, which several tests edit before starting a screen.
     */
    @Rule
    public final Phone phone = new Phone();

    @Before
    public void logIn() {
        // The password given here is the one the password tests type as the correct old password.
        phone.login("zhangsan", "123456");
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the
     * activity has no such view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes one intent off the shadow application's queue, so calls must follow the
     * order in which screens were opened.
     */
    private String nextScreen() {
        return shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMasterSwitchStopsOrResumesPushAndHidesTheList() {
        Activity notices = phone.start(ManageNoticeAty.class);
        // The list fills asynchronously, so the test waits for its two rows before touching the
        // master switch.
        phone.await(() -> ((RecyclerView) notices.findViewById(R.id.rv_manage_notice)).getAdapter().getItemCount() == 2);
        View master = notices.findViewById(R.id.iv_manage);
        // A selected master switch means push is on for this account when the screen opens.
        assertTrue(master.isSelected());
        master.performClick();
        // The state is read through await because it changes only after the click's work
        // completes.
        phone.await(() -> !master.isSelected());
        assertEquals(View.GONE, notices.findViewById(R.id.rv_manage_notice).getVisibility());
        // Turning push off is checked three ways: the list is hidden, receiveStatus is stored as 0
        // on the server, and a stopPush line is logged under the JPush tag.
        assertEquals(0, Phone.server.receiveStatus);
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.equals("stopPush")));
        master.performClick();
        phone.await(master::isSelected);
        assertEquals(View.VISIBLE, notices.findViewById(R.id.rv_manage_notice).getVisibility());
        // After push is back on, the first row opens that type's switch screen with the type id
        // passed as the string extra "1".
        Phone.row(notices.findViewById(R.id.rv_manage_notice), 0).performClick();
        Intent type = shadowOf(phone.app).getNextStartedActivity();
        assertEquals("1", type.getStringExtra("id"));
    }

    @Test
    public void anAlarmTypesSwitchesToggleOneOrAll() {
        // The switch screen is built only from extras: the type id, its display name and checked =
        // 1, the state it was opened with.
        Intent intent = new Intent(phone.app, AlarmNoticeSwitchActivity.class).putExtra("id", "1").putExtra("name", "温度报警").putExtra("checked", 1);
        Activity type = phone.start(AlarmNoticeSwitchActivity.class, intent);
        // With every sub-switch on, the header reads 全部开启.
        phone.await(() -> text(type, R.id.tv_manage_state).equals("全部开启"));
        View row = Phone.row(type.findViewById(R.id.rl_notice), 0);
        // A positive width shows the row's layout left room for the alarm name beside its switch.
        assertTrue(row.findViewById(R.id.tv_alarm_name).getWidth() > 0);
        // Turning one child off leaves a mixed set, so the header text is expected to become
        // empty.
        row.findViewById(R.id.iv_manage).performClick();
        phone.await(() -> text(type, R.id.tv_manage_state).isEmpty());
        // The change is confirmed in the server data: the first child of the first alarm type now
        // has checked 0.
        JsonElement first = Phone.server.data.getAsJsonArray("alarmTypes").get(0).getAsJsonObject().getAsJsonArray("children").get(0);
        assertEquals(0, first.getAsJsonObject().get("checked").getAsInt());
        ((View) type.findViewById(R.id.tv_manage_state).getParent()).findViewById(R.id.iv_manage).performClick();
        // The click above uses the iv_manage found through the header text's parent, which is the
        // all-at-once switch; from the mixed state it ends with every child off and the header
        // reading 全部关闭.
        phone.await(() -> text(type, R.id.tv_manage_state).equals("全部关闭"));
    }

    @Test
    public void aTypeWithoutSubSwitchesKeepsTheSwitchItWasGiven() {
        // Adds a type with an empty children array; the list then holds three rows, and this type
        // is row 2, so its only switch is its own value.
        Phone.server.data.getAsJsonArray("alarmTypes").add(JsonParser.parseString("{\"id\":\"4\",\"name\":\"油量报警\",\"children\":[]}"));
        ManageNoticeAty notices = phone.start(ManageNoticeAty.class);
        // The list screen's controller is the last one started; it is kept so the screen can be
        // paused and resumed after each return from the type screen.
        ActivityController<? extends Activity> noticesScreen = phone.started.get(phone.started.size() - 1);
        RecyclerView list = notices.findViewById(R.id.rv_manage_notice);
        // Each step holds the header text expected on opening, the header after the click, and the
        // label shown back on the list row. The first step turns the type off, and the second
        // turns it on again.
        for (String[] step : new String[][]{{"全部开启", "全部关闭", "已关闭"}, {"全部关闭", "全部开启", "已开启"}}) {
            phone.await(() -> list.getAdapter().getItemCount() == 3);
            Phone.row(list, 2).performClick();
            Activity type = phone.next();
            phone.await(() -> text(type, R.id.tv_manage_state).equals(step[0]));
            type.findViewById(R.id.iv_manage).performClick();
            phone.await(() -> text(type, R.id.tv_manage_state).equals(step[1]));
            // Finishing the type screen and cycling the list through pause and resume makes it
            // show the stored value, which is read from the row's tv_normal_alarm.
            type.finish();
            noticesScreen.pause().resume();
            phone.await(() -> ((TextView) Phone.row(list, 2).findViewById(R.id.tv_normal_alarm)).getText().toString().equals(step[2]));
        }
    }

    /**
     * Opens a fresh password screen on each call, fills the old, new and confirm fields, and taps
     * update; the screen is returned so a caller can wait on it.
     */
    private Activity changePassword(String old, String first, String second) {
        Activity screen = phone.start(SetPasswordActivity.class);
        ((TextView) screen.findViewById(R.id.ed_pwd)).setText(old);
        ((TextView) screen.findViewById(R.id.ed_newpwd)).setText(first);
        ((TextView) screen.findViewById(R.id.ed_newpwd2)).setText(second);
        screen.findViewById(R.id.btnUpdate).performClick();
        return screen;
    }

    @Test
    public void thePasswordScreenRefusesEachMistake() {
        // Each case is old, new, confirm and the expected toast, one mistake at a time: empty old,
        // wrong old (111111 differs from the login password), empty new, empty confirm, and two
        // new values that differ.
        String[][] cases = {{"", "a", "a", "请输入原密码"}, {"111111", "a", "a", "原密码有误请重新输入"},
                {"123456", "", "", "请输入新密码"}, {"123456", "a", "", "请输入确认新密码"}, {"123456", "a", "b", "新密码不一致请重新输入"}};
        for (String[] c : cases) {
            changePassword(c[0], c[1], c[2]);
            // These toasts are read without await, so the checks are expected to happen at once,
            // before any request.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // With the server's stored password changed, the correct-looking old password fails on the
        // server, which is expected to show 修改失败！.
        Phone.server.data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("password", "999999");
        changePassword("123456", "abc123", "abc123");
        phone.await(() -> "修改失败！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aChangedPasswordWipesTheDataAndOpensLogin() {
        // An agreement time is stored first so the test can show that this key survives the wipe
        // while the token does not.
        phone.prefs().edit().putString("agreementTime", "2021-11-24 00:00:00").apply();
        Activity screen = changePassword("123456", "abc123", "abc123");
        // The screen finishes once the server accepts the change.
        phone.await(screen::isFinishing);
        Intent login = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(LoginAty.class.getName(), login.getComponent().getClassName());
        // The login screen receives the user name as an extra, so it can be filled in again.
        assertEquals("zhangsan", login.getStringExtra("userName"));
        assertEquals("", phone.prefs().getString("token", ""));
        assertEquals("2021-11-24 00:00:00", phone.prefs().getString("agreementTime", null));
        // The new password reached the server's user record.
        assertEquals("abc123", Phone.server.data.getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void theChosenVideoTimeShowsAndIsStored() {
        Activity setting = phone.start(SetingAty.class);
        // With nothing chosen yet, the default shows as 1分钟.
        assertEquals("1分钟", text(setting, R.id.tvTime));
        setting.findViewById(R.id.tvTime).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks list position 2 in the choice dialog; it shows as 5分钟 but is stored under
        // timeVideo as "3", so the text and the stored value differ from the index.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.idle();
        assertEquals("5分钟", text(setting, R.id.tvTime));
        assertEquals("3", phone.prefs().getString("timeVideo", ""));
        // A second screen opens with the stored choice preselected; confirming without picking
        // keeps "3".
        phone.start(SetingAty.class).findViewById(R.id.tvTime).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.idle();
        assertEquals("3", phone.prefs().getString("timeVideo", ""));
    }

    @Test
    public void faqAboutCancellationAndSuggestionDoTheirJobs() {
        Activity faq = phone.start(QuestionAty.class);
        // Rows and pictures are matched by index, so each FAQ row must open the detail screen with
        // its own image.
        int[] rows = {R.id.relQuestion, R.id.relAbout, R.id.relPwd};
        int[] pictures = {R.mipmap.img_q, R.mipmap.question_q2, R.mipmap.question_q3};
        for (int i = 0; i < 3; i++) {
            faq.findViewById(rows[i]).performClick();
            Activity detail = phone.next();
            assertTrue(detail instanceof QuestionDetailAty);
            // The image is identified by the resource its drawable was created from.
            assertEquals(pictures[i], shadowOf(((android.widget.ImageView) detail.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        }
        faq.findViewById(R.id.btnSuggest).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextScreen());

        Activity about = phone.start(AboutAty.class);
        assertEquals("瑞行管车Android版1.0.0", text(about, R.id.tvVersion));
        // The privacy text opens the agreement screen.
        about.findViewById(R.id.tv_yin_si).performClick();
        assertEquals(AgreementActivity.class.getName(), nextScreen());

        Activity logout = phone.start(LogoutActivity.class);
        TextView link = logout.findViewById(R.id.tv_logout);
        int at = link.getText().toString().indexOf("用户注销协议");
        int[] where = new int[2];
        link.getLocationInWindow(where);
        Layout layout = link.getLayout();
        float x = where[0] + link.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        float y = where[1] + link.getTotalPaddingTop() + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart, are sent through the decor view, so the
        // touch reaches the text as a real tap would.
        logout.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        logout.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(LogoutDetailActivity.class.getName(), nextScreen());
        // The cancel button opens the dialer with ACTION_DIAL and a tel: number, not a direct
        // call.
        logout.findViewById(R.id.btn_logout).performClick();
        Intent dial = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        Activity suggest = phone.start(SuggestAty.class);
        ((TextView) suggest.findViewById(R.id.edSuggest)).setText("报警推送太晚");
        suggest.findViewById(R.id.btnSubmitSuggest).performClick();
        // The screen finishes only after the submission is handled.
        phone.await(suggest::isFinishing);
        assertEquals("您的问题已成功反馈", ShadowToast.getTextOfLatestToast());
        // The typed text is stored as Message in the first entry of Phone.server.suggestions.
        assertEquals("报警推送太晚", Phone.server.suggestions.get(0).getAsJsonObject().get("Message").getAsString());
    }

    /**
     * Starts the main screen, calls phone.later(600) before tapping the fifth tab, then idles so
     * the tab's content is in place for the caller.
     */
    private MainAty myTab() {
        MainAty main = phone.start(MainAty.class);
        phone.later(600);
        main.findViewById(R.id.id_tab_tab5).performClick();
        phone.idle();
        return main;
    }

    @Test
    public void myTabShowsTheUserAndTheNewerVersionDotAndOpensEachRow() {
        // A server version of 1.1.0 is newer than the app's 1.0.0, so the red dot is expected to
        // appear.
        Phone.server.data.getAsJsonObject("latestVersion").addProperty("versionName", "1.1.0");
        MainAty main = myTab();
        assertEquals("张三", text(main, R.id.tvName));
        assertEquals("13800000001", text(main, R.id.tvPhone));
        phone.await(() -> main.findViewById(R.id.tv_verson_red).getVisibility() == View.VISIBLE);
        View dot = main.findViewById(R.id.tv_verson_red);
        // The dot must sit in the right half of its row.
        assertTrue(dot.getLeft() > ((View) dot.getParent()).getWidth() / 2);
        // Intents started while the tab loaded are cleared, so nextScreen reads only the intents
        // opened by the row clicks.
        shadowOf(phone.app).clearNextStartedActivities();
        int[] rows = {R.id.relQuestion, R.id.relAbout, R.id.relPwd, R.id.rl_Setting, R.id.rl_Login_out, R.id.rl_notice};
        Class<?>[] screens = {QuestionAty.class, AboutAty.class, SetPasswordActivity.class, SetingAty.class, LogoutActivity.class, ManageNoticeAty.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen());
        }
    }

    @Test
    public void theVersionRowSaysWhenTheAppIsCurrent() {
        MainAty main = myTab();
        // With the server's version unchanged, the dot stays hidden, and tapping the version row
        // shows the up-to-date toast.
        phone.await(() -> main.findViewById(R.id.tv_verson_red).getVisibility() == View.GONE);
        main.findViewById(R.id.rl_verson).performClick();
        phone.await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void exitLoginWipesTheDataStopsPushAndOpensLogin() {
        phone.prefs().edit().putString("agreementTime", "2021-11-24 00:00:00").apply();
        MainAty main = myTab();
        // Clears earlier intents so the next intent read is the one started by the exit.
        shadowOf(phone.app).clearNextStartedActivities();
        main.findViewById(R.id.btnExit).performClick();
        // The exit confirmation is an AppCompat dialog, so it is read through ShadowDialog rather
        // than ShadowAlertDialog.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.idle();
        Intent login = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(LoginAty.class.getName(), login.getComponent().getClassName());
        assertEquals("zhangsan", login.getStringExtra("userName"));
        assertEquals("", phone.prefs().getString("token", ""));
        assertEquals("2021-11-24 00:00:00", phone.prefs().getString("agreementTime", null));
        // Exit wipes the token and keeps agreementTime, as a password change does, and it also
        // stops push and finishes the main screen.
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.equals("stopPush")));
        assertTrue(main.isFinishing());
    }
}
