/*
 * Walks the app's first screens the way a user would see them and writes each one to a PNG, once
 * on a phone-sized screen and once on a large one. The splash is built and drawn first. The main
 * looper's clock is then moved forward so the splash can hand over. The page is built from the
 * intent the splash sent, and the pager is drawn on its starting page and then on page 0. Each
 * wait comes before its capture, so the pictures show the screens after their posted work has run.
 */
package com.quavinex.quavinex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start (README): plays the host's part. It launches SplashScreen as Android does, lets it hand
 * over to PageViewActivity, and saves a PNG of each screen it reaches under target/screens/.
 * Not part of the test run; started alone with -Dtest=StartApp.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void phone() throws IOException {
        start("phone");
    }

    /**
     * This is the same walk under the xlarge qualifier, so large-screen resources are used and the
     * files are named tablet-*.
     */
    @Test
    @Config(qualifiers = "xlarge")
    public void tablet() throws IOException {
        start("tablet");
    }

    private void start(String screen) throws IOException {
        // setup() runs create, start and resume, so the splash has a laid-out decor view before
        // save() draws it.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        save(splash, screen + "-splash");
        // Moving the paused main looper forward 1.6 s runs what the splash posted for that span,
        // including the startActivity whose intent is read next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Robolectric records started intents but does not launch them, so the page is built by
        // hand from this intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        PageViewActivity page = Robolectric.buildActivity(PageViewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        save(page, screen + "-sounds");
        // The pager is a static on the page class, and moving it to item 0 brings up the screen
        // saved as combos.
        PageViewActivity.pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(page, screen + "-combos");
    }

    /**
     * The decor view's size comes from layout, so this needs a set-up activity; a zero width or
     * height makes createBitmap throw.
     */
    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The directory is relative to the working directory, and mkdirs returning false because
        // it already exists is ignored.
        new java.io.File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
