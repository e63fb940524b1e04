package com.altetro.ruixing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altetro.ruixing.application.AppContext;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.ApiServer;
import stubs.PointAtServer;

/**
 * Robolectric's part of the phone: the server stand-in, the app pointed at it, activities started
 * as the app asks, the main looper run while the network answers, and what a screen shows.
 */
public class Phone extends ExternalResource {
    public static ApiServer server;
    public AppContext app;
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Override
    protected void before() {
        try {
            if (server != null) server.stop();
            server = new ApiServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        app = (AppContext) RuntimeEnvironment.getApplication();
        PointAtServer.apply(app, server);
    }

    /** Closes every screen this phone started, as the system would on leaving the test. */
    @Override
    protected void after() {
        for (ActivityController<? extends Activity> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
    }

    /** Logs in through the login screen and waits for the main screen to be asked for. */
    public void login(String user, String password) {
        Activity login = start(com.altetro.ruixing.app.LoginAty.class);
        ((TextView) login.findViewById(R.id.ed_Loginname)).setText(user);
        ((TextView) login.findViewById(R.id.ed_Loginpwd)).setText(password);
        login.findViewById(R.id.cb_Box).performClick();
        login.findViewById(R.id.btn_LoginCommit).performClick();
        await(login::isFinishing);
        shadowOf(app).clearNextStartedActivities();
    }

    public android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("ruixing_share_data", 0);
    }

    /** The page that a web view of the app loaded last. */
    public static String loadedUrl(View webView) {
        View system = webView instanceof android.webkit.WebView ? webView : ((ViewGroup) webView).getChildAt(0);
        return shadowOf((android.webkit.WebView) system).getLastLoadedUrl();
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Starts the activity that the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as network answers arrive. */
    public void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Lets delayed work on the main looper run. */
    public void later(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Lays a list out on the screen's size and gives the row at that position. */
    public static View row(RecyclerView list, int position) {
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public static void capture(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
