/*
 * Robolectric test that drives the launcher activity through its timed hand-off to MainActivity,
 * then renders MainActivity's window to a PNG using native graphics.
 */
package com.garleria.alltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.garleria.alltrans.viewui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.LocalServers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The start example of the README: starts the servers' stand-in, launches the manifest's launcher
 * activity, lets the splash pass, prints the screen that shows and writes its window to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherReachesMainScreen() throws Exception {
        // The finally block stops the server even when an assertion fails; stop(0) does not wait
        // for open exchanges.
        HttpServer server = LocalServers.start(0);
        try {
            launchAndShow();
        } finally {
            server.stop(0);
        }
    }

    private void launchAndShow() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Limiting the query to the app's own package keeps other apps' launchers out; the first
        // match is used.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(launch, 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher).setup().get();
        // Advances the paused main looper by 2.5 seconds so the splash's delayed hand-off runs; a
        // longer delay would leave next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity shown = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Showing: " + shown.getClass().getSimpleName());
        View window = shown.getWindow().getDecorView();
        // The window size comes from the layout done during setup; a zero size makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        // The target directory must already exist, or opening the file fails.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to " + png.getAbsolutePath());
    }
}
