/*
 * Covers the sleep timer screen, which is reached from the page's timer button while rain plays.
 * The hour and minute fields are set by synthetic drags, the timer is started, cancelled or
 * paused, and time is advanced through Host.idle. Results are read from MyFragment21's static
 * views and from the values stored in TinyDB. Because these are statics, the @Before step resets
 * them for each test. Within one test, the page and its rain player are made once and reused, so
 * reopening the timer shows what survived leaving the screen.
 */
package com.quavinex.quavinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The sleep timer screen, opened from the main screen's timer button with rain playing. */
@RunWith(AppTestRunner.class)
public class TimerTest {
    /**
     * JUnit makes a new instance for each test, so page is null at the start of each one and set
     * by the first openTimer().
     */
    private PageViewActivity page;
    private MediaPlayer rain;

    /**
     * As in a fresh process: the page keeps its root view in a static, the screen its flag, the
     * main screen its saved levels.
     */
    @Before
    public void freshProcess() {
        MyFragment21.v = null;
        TimerView.timerviewon = false;
        PageViewActivity.progressarr.clear();
    }

    private TimerView openTimer() throws Exception {
        // Only the first call launches the page and starts rain. Later calls reopen the timer over
        // the same page.
        if (page == null) {
            page = Host.launch();
            Host.touch(MyFragment1.getInstance().rain);
            // The player is kept here because PageViewActivity.player becomes null once the sounds
            // stop, and the tests still check this player.
            rain = PageViewActivity.player;
        }
        Host.touch(page.timer);
        // Robolectric only records the intent, so the timer activity is built by hand from it.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(TimerView.class.getName(), next.getComponent().getClassName());
        TimerView timer = Robolectric.buildActivity(TimerView.class, next).setup().get();
        Host.idle(100);
        return timer;
    }

    /** Drags the field upwards: two 3 px moves raise it by one; negative steps drag it down. */
    private static void dragUp(View field, int steps) {
        // All events share one down time, and each move's event time grows by 1 ms.
        long now = SystemClock.uptimeMillis();
        int y = 200;
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        // For example, steps -2 gives four moves with y going 200, 203, 206, 209, 212, which is
        // downwards and lowers the value by two.
        for (int i = 0; i < 2 * Math.abs(steps); i++) {
            y -= 3 * Integer.signum(steps);
            field.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, 1, y, 0));
        }
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, y, 0));
    }

    /** From 00 h 00 min, a drag down is held at the 01 min floor: the timer is set to one minute. */
    private static void setOneMinute() {
        dragUp(MyFragment21.tt2, -1);
    }

    private static String shown() {
        // The result reads hours:minutes:seconds, for example "00:01:00".
        return MyFragment21.tp1.getText() + ":" + MyFragment21.tp2.getText() + ":" + MyFragment21.tp3.getText();
    }

    private static TinyDB db() {
        return new TinyDB(PageViewActivity.getInstance());
    }

    @Test
    public void draggedTimeIsKeptAndShownOnReopen() throws Exception {
        TimerView timer = openTimer();
        assertTrue(TimerView.timerviewon);
        // The hours' first move, at 00 h 00 min, floors the minutes to 01.
        dragUp(MyFragment21.tt1, 1);
        // From the floored 01 h 01 min, one minute step up gives 02.
        dragUp(MyFragment21.tt2, 1);
        assertEquals("01", MyFragment21.tt1.getText().toString());
        assertEquals("02", MyFragment21.tt2.getText().toString());
        assertEquals(1, db().getInt("totaltimehrs"));
        assertEquals(2, db().getInt("totaltimemin"));

        // Back must clear the screen's flag and finish it, so the reopen below starts a fresh
        // activity.
        timer.onBackPressed();
        assertFalse(TimerView.timerviewon);
        assertTrue(timer.isFinishing());
        timer = openTimer();
        assertEquals("01", MyFragment21.tt1.getText().toString());
        assertEquals("02", MyFragment21.tt2.getText().toString());

        // 0 h 0 min is floored to 01 min, from either field, and that survives leaving the screen.
        dragUp(MyFragment21.tt2, -2);
        dragUp(MyFragment21.tt1, -1);
        dragUp(MyFragment21.tt2, -1);
        assertEquals("01", MyFragment21.tt2.getText().toString());
        timer.onBackPressed();
        openTimer();
        assertEquals("00", MyFragment21.tt1.getText().toString());
        assertEquals("01", MyFragment21.tt2.getText().toString());
    }

    @Test
    public void startCountsDownAndCancelRestoresSetTime() throws Exception {
        openTimer();
        setOneMinute();
        Host.touch(MyFragment21.btnStart);
        assertEquals("Cancel", MyFragment21.btnStart.getText().toString());
        assertEquals(View.VISIBLE, MyFragment21.tp3.getVisibility());
        // At 1 s it still reads the full minute; 10 s later it reads 50 s.
        Host.idle(1000);
        assertEquals("00:01:00", shown());
        Host.idle(10000);
        assertEquals("00:00:50", shown());

        Host.touch(MyFragment21.btnStart);
        assertEquals("Start", MyFragment21.btnStart.getText().toString());
        assertEquals(View.VISIBLE, MyFragment21.tt2.getVisibility());
        assertEquals(View.INVISIBLE, MyFragment21.tp3.getVisibility());
        // After cancel, a further 60 s must not stop rain, which shows no countdown is left
        // running.
        assertFalse(db().getBoolean("timerplaying"));
        Host.idle(60000);
        assertTrue(rain.isPlaying());
    }

    @Test
    public void pauseStopsCountdownAndResumeGoesOn() throws Exception {
        openTimer();
        setOneMinute();
        Host.touch(MyFragment21.btnStart);
        Host.idle(10000);
        Host.touch(MyFragment21.btnStop);
        assertEquals("Resume", MyFragment21.btnStop.getText().toString());
        assertTrue(db().getBoolean("paused"));
        String left = shown();
        // The display is unchanged after 20 s, which shows the countdown halted.
        Host.idle(20000);
        assertEquals(left, shown());

        Host.touch(MyFragment21.btnStop);
        assertEquals("Pause", MyFragment21.btnStop.getText().toString());
        assertFalse(db().getBoolean("paused"));
        Host.idle(1000);
        assertEquals("00:00:49", shown());
    }

    @Test
    public void fadeOutTurnsOffAndOnAndKeepsItsTime() throws Exception {
        openTimer();
        // The defaults are fade on with a time of 5, and fadetime3 selects 30.
        assertTrue(db().getBoolean("fadeoutselect"));
        assertEquals(5, db().getInt("fadeouttimeselect"));
        Host.touch(MyFragment21.fadetime3);
        assertEquals(30, db().getInt("fadeouttimeselect"));

        // Turning fade off hides the time choices. Turning it back on shows them again with 30
        // still chosen.
        Host.touch(MyFragment21.fadeout);
        assertFalse(db().getBoolean("fadeoutselect"));
        assertEquals(View.INVISIBLE, MyFragment21.fadetime1.getVisibility());
        Host.touch(MyFragment21.fadeout);
        assertTrue(db().getBoolean("fadeoutselect"));
        assertEquals(View.VISIBLE, MyFragment21.fadetime3.getVisibility());
        assertEquals(30, db().getInt("fadeouttimeselect"));
    }

    @Test
    public void atZeroPlayingSoundsFadeOutAndStop() throws Exception {
        openTimer();
        float volume = shadowOf(rain).getLeftVolume();
        setOneMinute();
        Host.touch(MyFragment21.btnStart);
        // At 61 s the countdown has ended and the button reads Start again. Rain still plays at a
        // lower volume while the fade runs.
        Host.idle(61000);
        assertEquals("Start", MyFragment21.btnStart.getText().toString());
        assertEquals(View.VISIBLE, MyFragment21.tt2.getVisibility());
        assertTrue(rain.isPlaying());
        assertTrue(shadowOf(rain).getLeftVolume() < volume);
        // Five more seconds, matching the default fade time, stop the player and clear the static
        // player.
        Host.idle(5000);
        assertNull(PageViewActivity.player);
        assertFalse(shadowOf(rain).isReallyPlaying());
        // The rain button dims to 0.6 alpha and its bar is hidden, as the assertions require.
        assertEquals(0.6f, MyFragment1.getInstance().rain.getAlpha(), 0f);
        assertEquals(View.INVISIBLE, MyFragment1.rainbar.getVisibility());
    }

    @Test
    public void withFadeOffSoundsStopAtZero() throws Exception {
        openTimer();
        // With fade off, the sound is already stopped at 61 s, with no extra wait.
        Host.touch(MyFragment21.fadeout);
        setOneMinute();
        Host.touch(MyFragment21.btnStart);
        Host.idle(61000);
        assertNull(PageViewActivity.player);
        assertFalse(shadowOf(rain).isReallyPlaying());
    }

    @Test
    public void mute2MutesAndUnmutesLikeTheMainMute() throws Exception {
        TimerView timer = openTimer();
        // mute2 flips the shared muteboolean, with alpha 1 when muted and 0.6 when not, and pauses
        // or resumes rain to match.
        Host.touch(timer.mute2);
        assertTrue(PageViewActivity.muteboolean);
        assertEquals(1f, timer.mute2.getAlpha(), 0f);
        assertFalse(rain.isPlaying());
        Host.touch(timer.mute2);
        assertFalse(PageViewActivity.muteboolean);
        assertEquals(0.6f, timer.mute2.getAlpha(), 0f);
        assertTrue(rain.isPlaying());
    }
}
