package com.quavinex.quavinex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The host's part in the tests: the expansion file on shared storage (one stored, silent entry per
 * sound), media info for the players built from it, the storage grant, the app's start and touches.
 */
final class Host {
    static final String OBB = "Android/obb/com.quavinex.quavinex/main.5.com.quavinex.quavinex.obb";
    /** Each entry: a short silent placeholder, bracketed so that a wrong offset or length shows. */
    static final byte[] SILENCE = new byte[64];

    static {
        SILENCE[0] = 'Q';
        SILENCE[63] = 'Q';
    }

    static File writeExpansionFile() throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), OBB);
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String name : PageViewActivity.SoundNames) {
                CRC32 crc = new CRC32();
                crc.update(SILENCE);
                ZipEntry entry = new ZipEntry(name);
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(SILENCE.length);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(SILENCE);
                zip.closeEntry();
            }
        }
        // A looping short clip doubles ShadowMediaPlayer's queued events each loop; an hour-long
        // clip never loops within a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        return file;
    }

    /** Starts the app from its launcher activity with the expansion file and storage granted. */
    static PageViewActivity launch() throws IOException {
        writeExpansionFile();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(1600);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PageViewActivity.class.getName(), next.getComponent().getClassName());
        PageViewActivity page = Robolectric.buildActivity(PageViewActivity.class, next).setup().get();
        idle(3000);
        return page;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger's touch: down, then up, on the view. */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(100);
    }
}
