/*
 * Checks that saved combos survive a round trip through the server. Each case signs in, saves two
 * combos and syncs, which happens when the pager turns to page 0. clearDevice() then wipes local
 * storage but keeps the user id, acting as a second device of the same user, and a further sync
 * must restore exactly what the server holds. Deletes made locally must reach the server, even two
 * queued before either request runs, and a stopped API must leave the local list untouched.
 */
package com.quavinex.quavinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(AppTestRunner.class)
public class SyncTest {
    /**
     * servers.api is stopped in the last case so that requests fail.
     */
    @Rule
    public Servers servers = new Servers();

    /** Signed in, "Calm" (rain) and "Storm" (thunderstorm at 50, wind) saved on the screen, synced. */
    private static void signInAndSyncTwo() throws Exception {
        SignInTest.signIn(Host.launch(), "good-token").onBackPressed();
        MyFragment1 sounds = MyFragment1.getInstance();
        Host.touch(sounds.rain);
        CombosTest.save("Calm");
        PageViewActivity.pager.setCurrentItem(1);
        // A second touch turns rain off, which is why Storm is later expected to hold only
        // thunderstorm and wind.
        Host.touch(sounds.rain);
        Host.touch(sounds.thunderstorm);
        Host.touch(sounds.wind);
        // Stored levels follow progress/100: 50 becomes 0.5, and wind's 75 becomes 0.75, as the
        // sync test asserts.
        MyFragment1.thunderstormbar.setProgress(50);
        CombosTest.save("Storm");
        sync();
    }

    /** Turns to page 0, which syncs. */
    private static void sync() {
        // The pager goes to 1 first so that the move to 0 is a real page change even when the
        // pager already sits on 0.
        PageViewActivity.pager.setCurrentItem(1);
        Host.idle(100);
        PageViewActivity.pager.setCurrentItem(0);
        Host.idle(100);
    }

    /** Another device of the same user: nothing stored but the sign-in. */
    private static void clearDevice() {
        TinyDB db = SignInTest.db();
        int userId = db.getInt("UserId");
        // This empties the whole TinyDB preferences file and then puts back only UserId, so the
        // user stays signed in. updatecombo() then redraws the now empty list.
        RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB", Context.MODE_PRIVATE).edit().clear().commit();
        db.putInt("UserId", userId);
        MyFragment.getInstance().updatecombo();
    }

    private static List<String> shown() {
        // A copy is returned, so later changes to the fragment's list do not alter what a test
        // compares.
        return new ArrayList<String>(MyFragment.getInstance().comboarraylist);
    }

    @Test
    public void combosSyncedUpComeBackDownWithTheirSoundsAndLevels() throws Exception {
        signInAndSyncTwo();
        // The date is read before clearing, to prove that sync brings back the server's date
        // rather than stamping a new one.
        String date = SignInTest.db().getString("Stormdate");
        clearDevice();
        assertEquals(0, shown().size());

        sync();
        TinyDB db = SignInTest.db();
        assertEquals(Arrays.asList("Calm", "Storm"), shown());
        assertEquals(Arrays.asList("Calm", "Storm"), db.getList("listofcombos"));
        assertEquals(Arrays.asList("thunderstorm", "wind"), db.getList("Stormplayername"));
        assertEquals(Arrays.asList(0.5f, 0.75f), db.getListFloat("Stormwebvolume"));
        assertEquals(Arrays.asList(50, 75), db.getListInt("Stormprogress"));
        assertEquals(date, db.getString("Stormdate"));
        assertEquals("Ada Lovelace", db.getString("usernamefromweb"));

        // Row 1 is Storm. Tapping its text must start two players and set the thunderstorm bar
        // back to 50.
        Host.touch(MyFragment.getInstance().combos_list.getChildAt(1).findViewById(R.id.childTextView));
        assertTrue(PageViewActivity.player1.isPlaying() && PageViewActivity.player2.isPlaying());
        assertEquals(50, MyFragment1.thunderstormbar.getProgress());
    }

    @Test
    public void aComboDeletedWhileSignedInStaysGoneAfterSync() throws Exception {
        signInAndSyncTwo();
        // The row's button deletes the combo; row 0 is Calm.
        Host.touch(MyFragment.getInstance().combos_list.getChildAt(0).findViewById(R.id.childButton));
        assertEquals(Arrays.asList("Storm"), shown());

        sync();
        assertEquals(Arrays.asList("Storm"), shown());
        // Once local data is gone, only the server can supply the list, so Calm staying absent
        // shows the delete reached the server.
        clearDevice();
        sync();
        assertEquals(Arrays.asList("Storm"), shown());
    }

    @Test
    public void twoCombosDeletedBeforeEitherRequestRunsAreBothGoneFromTheServer() throws Exception {
        signInAndSyncTwo();
        List<Runnable> pending = new ArrayList<Runnable>();
        // AsyncTask bodies are queued here instead of run, so both deletes are tapped before
        // either request starts. The second tap on row 0 hits Storm, since Calm has already left
        // the list.
        ShadowPausedAsyncTask.overrideExecutor(pending::add);
        Host.touch(MyFragment.getInstance().combos_list.getChildAt(0).findViewById(R.id.childButton));
        Host.touch(MyFragment.getInstance().combos_list.getChildAt(0).findViewById(R.id.childButton));
        // Direct execution is restored before the queued tasks run, so any task they start runs at
        // once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        pending.forEach(Runnable::run);
        Host.idle(100);

        clearDevice();
        sync();
        assertEquals(0, shown().size());
    }

    @Test
    public void withTheServerDownSyncChangesNothing() throws Exception {
        signInAndSyncTwo();
        // With the API stopped, the delete still happens locally, and the failed sync must not
        // bring Calm back.
        servers.api.stop();
        Host.touch(MyFragment.getInstance().combos_list.getChildAt(0).findViewById(R.id.childButton));

        sync();
        assertEquals(Arrays.asList("Storm"), shown());
        assertEquals(Arrays.asList("Storm"), SignInTest.db().getList("listofcombos"));
    }
}
