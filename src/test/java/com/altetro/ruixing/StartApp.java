package com.altetro.ruixing;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: Robolectric is the phone. It starts the server stand-in, points the app at it,
 * launches the launcher activity with the launcher intent, follows the screens that the app opens,
 * prints the screen that shows with its texts and saves its window as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void start() throws Exception {
        Intent launcher = phone.app.getPackageManager().getLaunchIntentForPackage(phone.app.getPackageName());
        @SuppressWarnings("unchecked")
        Activity screen = phone.start((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        while (screen.isFinishing()) {
            screen = phone.next();
        }
        File png = new File("target/start.png");
        Phone.capture(screen, png);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + Phone.texts(screen.getWindow().getDecorView()));
        System.out.println("Window saved as " + png.getAbsolutePath());
    }
}
