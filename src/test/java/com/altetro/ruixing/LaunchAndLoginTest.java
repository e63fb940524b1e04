/*
 * Robolectric tests of the launch, login and agreement screens, driven through a Phone rule whose
 * start, next, await, later and prefs calls the tests use. Each test arranges preferences or
 * input, starts a screen, and checks which activity opens next, what was stored and what was
 * shown.
 */
package com.altetro.ruixing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.altetro.ruixing.app.AgreementActivity;
import com.altetro.ruixing.app.GuideAty;
import com.altetro.ruixing.app.LoginAty;
import com.altetro.ruixing.app.LogoutDetailActivity;
import com.altetro.ruixing.app.MainAty;
import com.altetro.ruixing.app.SplashAty;
import com.altetro.ruixing.application.AppContext;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndLoginTest {
    @Rule
    public final Phone phone = new Phone();

    /**
     * Seconds since the epoch, matching the values the tests write to getTokenDate.
     */
    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Marks the guide as seen, starts the splash, waits until it finishes and returns the activity
     * it opened.
     */
    private Activity launchAfterLogin() {
        phone.prefs().edit().putBoolean("firstIn", false).apply();
        Activity splash = phone.start(SplashAty.class);
        phone.later(1000);
        phone.await(splash::isFinishing);
        return phone.next();
    }

    @Test
    public void firstStartShowsTheGuideWhoseLastPageLeadsToLogin() {
        Activity splash = phone.start(SplashAty.class);
        // With no firstIn stored, the splash finishes at once, opens the guide and stores firstIn
        // as false.
        assertTrue(splash.isFinishing());
        Activity guide = phone.next();
        assertTrue(guide instanceof GuideAty);
        assertFalse(phone.prefs().getBoolean("firstIn", true));
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages.
        pager.setCurrentItem(2);
        phone.idle();
        ImageView enter = guide.findViewById(R.id.iv_qicheng);
        // Maps the drawable's bounds through the image matrix to check that the enter image is
        // drawn across the full view width, within one pixel.
        RectF drawn = new RectF(enter.getDrawable().getBounds());
        enter.getImageMatrix().mapRect(drawn);
        assertEquals(enter.getWidth(), drawn.width(), 1);
        guide.findViewById(R.id.iv_qicheng).performClick();
        assertTrue(phone.next() instanceof LoginAty);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void notLoggedInGoesToLogin() {
        phone.prefs().edit().putBoolean("firstIn", false).apply();
        assertTrue(phone.start(SplashAty.class).isFinishing());
        assertTrue(phone.next() instanceof LoginAty);
    }

    @Test
    public void aLiveTokenGoesToMain() {
        phone.login("zhangsan", "123456");
        assertTrue(launchAfterLogin() instanceof MainAty);
    }

    @Test
    public void anExpiredTokenIsRefreshedThenMain() {
        phone.login("zhangsan", "123456");
        String old = phone.prefs().getString("token", "");
        // 14400 s (4 hours) plus 10 seconds ago: the token counts as expired but refreshable, and
        // a new Bearer token must replace the old one.
        phone.prefs().edit().putLong("getTokenDate", now() - 14400 - 10).apply();
        assertTrue(launchAfterLogin() instanceof MainAty);
        String token = phone.prefs().getString("token", "");
        assertTrue(token.startsWith("Bearer ") && !token.equals(old));
    }

    @Test
    public void aRefreshWindowThatIsOverWipesAllButTheAgreementTime() {
        phone.login("zhangsan", "123456");
        // 60*60*24*31 = 2678400 s, 31 days ago, is past the refresh window, so the login state and
        // token are wiped while agreementTime survives.
        phone.prefs().edit().putString("agreementTime", "2021-11-24 00:00:00")
                .putLong("getTokenDate", now() - 60L * 60 * 24 * 31).apply();
        assertTrue(launchAfterLogin() instanceof LoginAty);
        assertFalse(phone.prefs().getBoolean("isLogin", false));
        assertEquals("", phone.prefs().getString("token", ""));
        assertEquals("2021-11-24 00:00:00", phone.prefs().getString("agreementTime", null));
    }

    @Test
    public void aRefusedRefreshGoesToLogin() {
        phone.login("zhangsan", "123456");
        // An unknown refresh token combined with an expired access token must end at the login
        // screen.
        phone.prefs().edit().putString("refreshToken", "unknown").putLong("getTokenDate", now() - 14400 - 10).apply();
        assertTrue(launchAfterLogin() instanceof LoginAty);
    }

    @Test
    public void theLoginButtonNeedsTwoCharactersEachAndTheAgreementBox() {
        Activity login = phone.start(LoginAty.class);
        TextView name = login.findViewById(R.id.ed_Loginname);
        TextView password = login.findViewById(R.id.ed_Loginpwd);
        // With one character in the name, the button stays off even with two in the password and
        // the box checked; two characters turn it on, and unchecking the box turns it off again.
        name.setText("z");
        password.setText("12");
        login.findViewById(R.id.cb_Box).performClick();
        assertFalse(login.findViewById(R.id.btn_LoginCommit).isEnabled());
        name.setText("zh");
        assertTrue(login.findViewById(R.id.btn_LoginCommit).isEnabled());
        login.findViewById(R.id.cb_Box).performClick();
        assertFalse(login.findViewById(R.id.btn_LoginCommit).isEnabled());
    }

    @Test
    public void logingInStoresTheUserAndOpensMain() {
        Activity login = phone.start(LoginAty.class);
        ((TextView) login.findViewById(R.id.ed_Loginname)).setText("zhangsan");
        ((TextView) login.findViewById(R.id.ed_Loginpwd)).setText("123456");
        login.findViewById(R.id.cb_Box).performClick();
        login.findViewById(R.id.btn_LoginCommit).performClick();
        phone.await(login::isFinishing);
        assertTrue(phone.next() instanceof MainAty);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5f3c-a1b2-0001", phone.prefs().getString("userId", ""));
        assertEquals("张三", phone.prefs().getString("userName", ""));
        // No stored preference value may equal the plain password.
        assertFalse(phone.prefs().getAll().containsValue("123456"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        Activity login = phone.start(LoginAty.class);
        ((TextView) login.findViewById(R.id.ed_Loginname)).setText("zhangsan");
        ((TextView) login.findViewById(R.id.ed_Loginpwd)).setText("000000");
        login.findViewById(R.id.cb_Box).performClick();
        login.findViewById(R.id.btn_LoginCommit).performClick();
        // Waits until the server's message appears as a toast; the screen must stay open.
        phone.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementWhichStoresItsTime() {
        Activity login = phone.start(LoginAty.class);
        TextView link = login.findViewById(R.id.tvYinsi);
        Spanned text = (Spanned) link.getText();
        // Calls the first clickable span in the privacy text directly, since a span has no view of
        // its own to click.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        Activity agreement = phone.next();
        assertTrue(agreement instanceof AgreementActivity);
        // The web view loads asynchronously, so the test waits for any URL before checking it;
        // opening the agreement also stores its time.
        phone.await(() -> Phone.loadedUrl(agreement.findViewById(R.id.webUse)) != null);
        assertTrue(Phone.loadedUrl(agreement.findViewById(R.id.webUse)).contains("/agreement/page"));
        assertEquals("2021-11-24 00:00:00", phone.prefs().getString("agreementTime", null));
    }

    @Test
    public void theCancellationAgreementLoadsItsPage() {
        Activity detail = phone.start(LogoutDetailActivity.class);
        phone.await(() -> Phone.loadedUrl(detail.findViewById(R.id.webUse)) != null);
        // The cancellation page URL must contain the encoded text, and unlike the agreement it
        // stores no agreementTime.
        assertTrue(Phone.loadedUrl(detail.findViewById(R.id.webUse)).contains("%E6%B3%A8%E9%94%80"));
        assertEquals(null, phone.prefs().getString("agreementTime", null));
    }

    @Test
    public void theAppStartSetsUpItsPartsAndTheDelayedPartRunsThreeSecondsLater() {
        assertTrue(AppContext.requestQueue != null && OkHttpUtils.getOkHttpClient() != null);
        // Calls the default handler directly: it must log under the AppContext tag, and the
        // CrashReport tag stays empty until 3000 ms have passed.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(ShadowLog.getLogsForTag("AppContext").stream().anyMatch(l -> l.msg.contains("boom")));
        assertTrue(ShadowLog.getLogsForTag("CrashReport").isEmpty());
        phone.later(3000);
        assertFalse(ShadowLog.getLogsForTag("CrashReport").isEmpty());
    }
}
