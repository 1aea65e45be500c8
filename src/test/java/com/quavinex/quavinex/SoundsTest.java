/*
 * Runs the main screen's sixteen sounds as a user would: touching icons, dragging volume bars and
 * pressing mute. It also drives audio focus, the storage permission's answers, back, recreation, a
 * turn of the device and the background timer. Players are read back from PageViewActivity's
 * sixteen static fields in SoundNames order. The icon and bar for index i are found by resource
 * name: the sound's name without .ogg, with bar appended for the bar. Expected volumes come from
 * curve, which must follow any change to the app's mapping from bar level to volume.
 */
package com.quavinex.quavinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The main screen's sounds, run as a user uses them. */
@RunWith(AppTestRunner.class)
public class SoundsTest {

    @Test
    public void touchingEachIconPlaysItsEntryAtItsLevelAndTouchingAgainStopsIt() throws Exception {
        playAndStopAll(Host.launch());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void tabletIconsPlayAndStopTheirSounds() throws Exception {
        playAndStopAll(Host.launch());
    }

    @Test
    public void draggingEachBarSetsItsPlayersVolumeAndKeepsTheLevel() throws Exception {
        PageViewActivity page = Host.launch();
        // Each sound is started first, since the bar only shows once its icon is on.
        for (int i = 0; i < 16; i++) {
            Host.touch(icon(page, i));
            SeekBar bar = bar(page, i);
            // The drag begins at the track's right end and ends at 40 percent of it; a level under
            // 75 is enough to show it moved down.
            drag(bar, 0.4f);
            assertTrue(name(i), bar.getProgress() < 75);
            // For example, level 50 gives 1 - ln 50 / ln 100 = 1 - 3.912 / 4.605 ≈ 0.150.
            assertEquals(name(i), curve(bar.getProgress()), shadowOf(players()[i]).getLeftVolume(), 1e-6f);
            // progressarr must hold the new level at the same index.
            assertEquals(name(i), bar.getProgress(), (int) PageViewActivity.progressarr.get(i));
        }
    }

    @Test
    public void muteSilencesEverySoundAndUnmuteResumesThemAtTheirLevels() throws Exception {
        PageViewActivity page = Host.launch();
        // Only fifteen are started so that the sixteenth can be started while mute is on.
        for (int i = 0; i < 15; i++) {
            Host.touch(icon(page, i));
        }
        drag(bar(page, 0), 0.4f);
        int level = bar(page, 0).getProgress();
        press(page.mute);
        // Mute stops every player, yet the dragged level stays in progressarr.
        assertEquals(0, playing());
        assertEquals(level, (int) PageViewActivity.progressarr.get(0));

        // A sound started while muted is expected to get a player at volume 0.
        Host.touch(icon(page, 15));
        assertEquals(0f, shadowOf(players()[15]).getLeftVolume(), 0f);

        press(page.mute);
        // Unmute restarts all sixteen, including the one started while muted, each at its own
        // bar's curve volume.
        assertEquals(16, playing());
        for (int i = 0; i < 16; i++) {
            assertEquals(name(i), curve(bar(page, i).getProgress()), shadowOf(players()[i]).getLeftVolume(), 1e-6f);
        }
        assertEquals(level, bar(page, 0).getProgress());
    }

    @Test
    public void losingAudioFocusPausesAndRegainingItResumesUnlessMuted() throws Exception {
        PageViewActivity page = Host.launch();
        for (int i = 0; i < 16; i++) {
            Host.touch(icon(page, i));
        }
        // A full loss stops every player and a later gain restarts them all.
        page.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(0, playing());
        page.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(16, playing());

        // After a transient loss the restart comes from onResume rather than from a focus gain.
        page.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(0, playing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        assertEquals(16, playing());

        // With mute on, a focus gain must start nothing.
        press(page.mute);
        page.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(0, playing());
    }

    @Test
    public void playerLimitErrorShowsTheDialogWhoseOkSwitchesThatSoundOff() throws Exception {
        PageViewActivity page = Host.launch();
        for (int i = 0; i < 16; i++) {
            Host.touch(icon(page, i));
            MediaPlayer player = players()[i];
            // The test name ties this error code to the player limit; the listener must answer it
            // with the dialog.
            shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, -19);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No more sounds can be played.", shadowOf(dialog).getMessage().toString());
            // OK must act like a second touch: icon dimmed to 0.6, bar hidden, player released and
            // its static field cleared.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.idle(100);
            assertEquals(name(i), 0.6f, icon(page, i).getAlpha(), 0f);
            assertEquals(name(i), View.INVISIBLE, bar(page, i).getVisibility());
            assertEquals(name(i), ShadowMediaPlayer.State.END, shadowOf(player).getState());
            assertNull(name(i), players()[i]);
        }
    }

    @Test
    public void storageIsAskedAfterTheSplashAndItsAnswerIsActedOn() throws Exception {
        Host.writeExpansionFile();
        // The page is built directly, without the splash and without a storage grant, so any
        // request has to come from the page itself.
        PageViewActivity page = Robolectric.buildActivity(PageViewActivity.class).setup().get();
        // Setup alone must not ask; the request is expected only after the 3000 ms idle.
        assertNull(shadowOf(page).getLastRequestedPermission());
        Host.idle(3000);
        String[] asked = shadowOf(page).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // Clearing the field shows that a grant reopens the expansion file.
        PageViewActivity.expansionFile = null;
        page.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNotNull(PageViewActivity.expansionFile);

        // A denial with a rationale due must offer Allow; without a rationale it must offer
        // Settings.
        shadowOf(page.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], true);
        page.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Allow", positiveButton());
        shadowOf(page.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], false);
        page.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Settings", positiveButton());
    }

    @Test
    public void aSoundTappedWhileTheExpansionFileIsClosedGetsNoPlayerAndPlaysOnceStorageIsGranted() throws Exception {
        PageViewActivity page = Host.launch();
        Host.touch(icon(page, 0));
        PageViewActivity.expansionFile = null;
        // Icon 0 got its player before the file was cleared and plays on; icon 1, touched after,
        // gets none.
        Host.touch(icon(page, 1));
        assertNull(players()[1]);
        assertTrue(players()[0].isPlaying());

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        page.onRequestPermissionsResult(1, storage, new int[] {PackageManager.PERMISSION_GRANTED});
        Host.touch(icon(page, 1));
        Host.touch(icon(page, 1));
        assertTrue(players()[1].isPlaying());
        // Distinct objects show icon 1 did not take over icon 0's player.
        assertNotSame(players()[0], players()[1]);
    }

    @Test
    public void aNewScreenReleasesThePlayersOfTheDestroyedOne() throws Exception {
        PageViewActivity page = Host.launch();
        Host.touch(icon(page, 0));
        MediaPlayer old = players()[0];
        // Pause, stop and destroy run in the order the system uses before a fresh activity is
        // built.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(page);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(page);
        page = Robolectric.buildActivity(PageViewActivity.class).setup().get();
        Host.idle(3000);
        // The old player must be released once the new screen is set up and idled.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        Host.touch(icon(page, 0));
        assertTrue(players()[0].isPlaying());
    }

    @Test
    public void musicmanagerPlaysWaterstreamOnItsOwnPlayerAndRestartsItAfterAStop() throws Exception {
        PageViewActivity page = Host.launch();
        // Musicmanager reads its own static players, so they are filled from the page for indices
        // 4 and 5 before it is built.
        MediaPlayer leaves = Musicmanager.player4 = page.getSourceAttached(4);
        MediaPlayer waterstream = Musicmanager.player5 = page.getSourceAttached(5);
        // As on a device: start() on a stopped player fails.
        shadowOf(waterstream).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        new Musicmanager(page);
        Musicmanager.musicstart(R.id.waterstream);
        assertTrue(waterstream.isPlaying());
        assertFalse(leaves.isPlaying());
        // With EMULATE a plain start() after stop fails, so musicstart has to do more than call
        // start() for waterstream to play again.
        Musicmanager.musicstop(R.id.waterstream);
        Musicmanager.musicstart(R.id.waterstream);
        assertTrue(waterstream.isPlaying());
    }

    @Test
    public void backGoesHomeAndTheSoundsKeepPlaying() throws Exception {
        PageViewActivity page = Host.launch();
        Host.touch(icon(page, 0));
        // Back is sent as a key down and up pair; the page must start a home intent rather than
        // finish.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Host.idle(100);
        Intent home = shadowOf(page).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(page.isFinishing());
        assertTrue(players()[0].isPlaying());
    }

    @Test
    public void backgroundMovesToAnotherPaletteColourOnTheTimersTick() throws Exception {
        PageViewActivity page = Host.launch();
        int start = background(page);
        // A tick picks a palette colour at random, which may be the current one: a few ticks at most.
        for (int tick = 0; tick < 5 && background(page) == start; tick++) {
            // run() is called directly instead of waiting for a timer; the idle lets any posted
            // colour change apply.
            page.new MyTimer().run();
            Host.idle(30000);
        }
        assertNotEquals(start, background(page));
        // The new colour must come from the page's own palette.
        assertTrue(page.color.contains(background(page)));
    }

    /** A turn of the device makes a new page; the retained sound pages hand back their old views. */
    @Test
    public void afterTurningPhoneOrTabletTouchingRainStillPlaysIt() throws Exception {
        Host.writeExpansionFile();
        // Storage is granted by hand because Host.launch, which does it, is not used here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String screen : new String[] {"normal-port", "xlarge-port"}) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<PageViewActivity> controller = Robolectric.buildActivity(PageViewActivity.class).setup();
            Host.idle(3000);
            // +land adds landscape to the current qualifiers, so the recreate is a turn of the
            // same screen size.
            RuntimeEnvironment.setQualifiers("+land");
            controller.recreate();
            Host.idle(3000);
            Host.touch(icon(controller.get(), 0));
            // Index 0 is rain, whose player is the field named player.
            assertTrue(screen, PageViewActivity.player.isPlaying());
        }
    }

    @Test
    public void afterUpdateviewTouchingRainShowsThePagesBar() throws Exception {
        PageViewActivity page = Host.launch();
        // After updateview, rain's bar must still be found in the page's views and shown by a
        // touch.
        MyFragment1.getInstance().updateview();
        Host.idle(100);
        Host.touch(icon(page, 0));
        assertEquals(View.VISIBLE, bar(page, 0).getVisibility());
        assertTrue(PageViewActivity.player.isPlaying());
    }

    private static void playAndStopAll(PageViewActivity page) throws Exception {
        // Every file-descriptor source is turned into a string holding its offset, so each
        // player's source can be matched to its entry's start offset in the expansion file.
        DataSource.setFileDescriptorTransform((fd, offset) -> "entry at " + offset);
        for (int i = 0; i < 16; i++) {
            Host.touch(icon(page, i));
        }
        MediaPlayer[] players = players();
        for (int i = 0; i < 16; i++) {
            assertEquals(name(i), 1f, icon(page, i).getAlpha(), 0f);
            assertEquals(name(i), View.VISIBLE, bar(page, i).getVisibility());
            assertTrue(name(i), players[i].isPlaying());
            assertTrue(name(i), players[i].isLooping());
            assertEquals(name(i), curve(bar(page, i).getProgress()), shadowOf(players[i]).getLeftVolume(), 1e-6f);
            try (AssetFileDescriptor entry = PageViewActivity.expansionFile
                    .getAssetFileDescriptor(PageViewActivity.SoundNames[i])) {
                // Matching the offset shows that each icon plays its own entry and not a
                // neighbour's.
                assertEquals(name(i), DataSource.toDataSource("entry at " + entry.getStartOffset()),
                        shadowOf(players[i]).getDataSource());
            }
        }
        // A second touch stops each sound: icon dimmed to 0.6, bar hidden, player released and its
        // field set to null.
        for (int i = 0; i < 16; i++) {
            Host.touch(icon(page, i));
            assertEquals(name(i), 0.6f, icon(page, i).getAlpha(), 0f);
            assertEquals(name(i), View.INVISIBLE, bar(page, i).getVisibility());
            assertEquals(name(i), ShadowMediaPlayer.State.END, shadowOf(players[i]).getState());
            // players() is read again because the earlier array still holds the released objects.
            assertNull(name(i), players()[i]);
        }
    }

    private static String name(int i) {
        // For example, rain.ogg gives rain, the id name of its icon.
        return PageViewActivity.SoundNames[i].replace(".ogg", "");
    }

    private static View icon(PageViewActivity page, int i) {
        // Lookup is by id name, so renaming a sound without its view id makes this return null.
        return page.findViewById(page.getResources().getIdentifier(name(i), "id", page.getPackageName()));
    }

    private static SeekBar bar(PageViewActivity page, int i) {
        return page.findViewById(page.getResources().getIdentifier(name(i) + "bar", "id", page.getPackageName()));
    }

    private static MediaPlayer[] players() {
        // Order follows SoundNames: index 0 is player, then player1 through player15.
        return new MediaPlayer[] {PageViewActivity.player, PageViewActivity.player1, PageViewActivity.player2,
                PageViewActivity.player3, PageViewActivity.player4, PageViewActivity.player5, PageViewActivity.player6,
                PageViewActivity.player7, PageViewActivity.player8, PageViewActivity.player9, PageViewActivity.player10,
                PageViewActivity.player11, PageViewActivity.player12, PageViewActivity.player13,
                PageViewActivity.player14, PageViewActivity.player15};
    }

    /** The app's volume curve for a bar level. */
    private static float curve(int progress) {
        // Level 0 gives 1 - ln 100 / ln 100 = 0, level 90 gives 1 - ln 10 / ln 100 = 0.5, and
        // level 99 gives 1.
        return (float) (1 - Math.log(100 - progress) / Math.log(100));
    }

    /** A finger's drag along the bar to the given fraction of its track. */
    private static void drag(SeekBar bar, float fraction) {
        // x lies inside the padded track: with width 200 and padding 10 on each side, 0.4 gives 10
        // + 0.4 × 180 = 82.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN lands at the right end and MOVE carries the thumb to x, where UP releases it.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle(100);
    }

    /** The mute button is not clickable and its listener leaves the touch unconsumed: it gets the DOWN only. */
    private static void press(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Host.idle(100);
    }

    private static int playing() {
        int playing = 0;
        for (MediaPlayer player : players()) {
            // Null counts as not playing, covering players that were released or never made.
            if (player != null && player.isPlaying()) {
                playing++;
            }
        }
        return playing;
    }

    private static int background(PageViewActivity page) {
        // The background is read as a plain colour drawable.
        return ((ColorDrawable) page.mainLayout.getBackground()).getColor();
    }

    private static String positiveButton() {
        return ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString();
    }
}
