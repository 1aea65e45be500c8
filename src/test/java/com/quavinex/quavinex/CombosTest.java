/*
 * Robolectric tests that drive the app through its real screens: Host.launch starts it, Host.touch
 * and the save helper feed it touches, and the checks read the fragments' static views and the
 * TinyDB preferences. Each test checks what one user action leaves in both places: the saved combo
 * keys and list, the row backgrounds, and the sound bars and player. The helpers share static
 * state with the app, such as MyFragment.edittext and ClickEvent.
 */
package com.quavinex.quavinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(AppTestRunner.class)
public class CombosTest {

    /** As in a fresh process: no combo row counts as playing. */
    @Before
    public void freshProcess() {
        // ClickEvent is static and outlives a test in the same JVM, so a row left playing by an
        // earlier test would change which branch the first tap takes.
        Arrays.fill(MyFragment.ClickEvent, true);
    }

    private static TinyDB db() {
        return new TinyDB(RuntimeEnvironment.getApplication());
    }

    /** Turns to page 0, types the name and touches plus. */
    static void save(String name) {
        PageViewActivity.pager.setCurrentItem(0);
        Host.idle(100);
        // The text, not the hint, is what onTouch saves as the combo name.
        MyFragment.edittext.setText(name);
        touchPlus();
    }

    /** The plus icon does not take the touch's down, so Android hands it nothing more. */
    private static void touchPlus() {
        long now = SystemClock.uptimeMillis();
        // MyFragment.onTouch saves on whatever event it gets, so this one down event is exactly
        // one save attempt.
        MyFragment.pluscombo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Host.idle(100);
    }

    private static TextView row(int i) {
        // Rows are the list's child views, so index i is the i-th row on screen, which equals the
        // list position while the list is not scrolled.
        return (TextView) MyFragment.getInstance().combos_list.getChildAt(i).findViewById(R.id.childTextView);
    }

    private static boolean shownPlaying(TextView row) {
        // Constant states are compared because getDrawable returns a new Drawable on each call,
        // while drawables loaded from one resource share a ConstantState.
        return row.getBackground().getConstantState()
                == row.getResources().getDrawable(R.drawable.fadelarge, null).getConstantState();
    }

    @Test
    public void savingStoresThePlayingSoundsAndListsTheCombo() throws Exception {
        Host.launch();
        Host.touch(MyFragment1.getInstance().rain);
        save("Calm");

        assertEquals(1, MyFragment.getInstance().combos_list.getChildCount());
        assertEquals("Calm", row(0).getText().toString());
        TinyDB db = db();
        assertEquals(Arrays.asList("Calm"), db.getList("listofcombos"));
        assertEquals("Calm", db.getString("Calm"));
        // Matches the formatter's pattern: a four-digit year, then two digits each for month, day,
        // hour, minute and second, with T and Z as literals.
        assertTrue(db.getString("Calmdate").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ"));
        assertTrue(db.getBoolean("Calmisdevice"));
        assertEquals(Arrays.asList("rain"), db.getList("Calmplayername"));
        assertEquals(Arrays.asList(75), db.getListInt("Calmprogress"));
        assertEquals(0.75f, db.getListFloat("Calmwebvolume").get(0), 1e-6f);
        assertEquals(0.30103f, db.getListFloat("Calmvolume").get(0), 1e-4f);

        // The date has whole-second resolution, so two saves in the same second could store equal
        // dates; the pause makes them differ.
        Thread.sleep(1000);
        save("Later");
        assertNotEquals(db.getString("Calmdate"), db.getString("Laterdate"));
    }

    @Test
    public void withFiveSavedTheTouchSavesNothing() throws Exception {
        // Five names already fill the list, so the size check in onTouch fails and the touch
        // returns without saving.
        ArrayList<String> five = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
        db().putList("listofcombos", five);
        Host.launch();
        Host.touch(MyFragment1.getInstance().rain);
        save("Sixth");

        assertEquals(five, db().getList("listofcombos"));
        assertEquals(5, MyFragment.getInstance().combos_list.getChildCount());
        // getString returns "" for a missing key, so this shows that no date key was written for
        // the sixth name.
        assertEquals("", db().getString("Sixthdate"));
    }

    @Test
    public void tappingAComboPlaysItAtItsLevelsAndTappingAgainStopsIt() throws Exception {
        Host.launch();
        MyFragment1 sounds = MyFragment1.getInstance();
        Host.touch(sounds.rain);
        // Rain is saved at 40 here and at 10 in "Storm", so reading 40 after playing "Calm" shows
        // that the combo's own level was restored.
        MyFragment1.rainbar.setProgress(40);
        save("Calm");
        PageViewActivity.pager.setCurrentItem(1);
        Host.touch(sounds.rain);
        MyFragment1.rainbar.setProgress(10);
        Host.touch(sounds.thunderstorm);
        save("Storm");
        // Storm plays first, so the tap on Calm must switch combos: thunderstorm's bar is hidden
        // and row 1 no longer shows as playing.
        Host.touch(row(1));
        assertTrue(shownPlaying(row(1)));

        Host.touch(row(0));
        assertEquals(View.INVISIBLE, MyFragment1.thunderstormbar.getVisibility());
        assertFalse(shownPlaying(row(1)));
        assertTrue(PageViewActivity.player.isPlaying());
        assertEquals(1f, sounds.rain.getAlpha(), 0f);
        assertEquals(View.VISIBLE, MyFragment1.rainbar.getVisibility());
        assertEquals(40, MyFragment1.rainbar.getProgress());
        assertTrue(shownPlaying(row(0)));
        assertEquals("Calm", db().getString("CurrentPlayingCombo"));

        // A second tap on the playing row finds its ClickEvent slot false, so onButtonClickListner
        // stops the combo instead of playing it.
        Host.touch(row(0));
        assertFalse(PageViewActivity.player != null && PageViewActivity.player.isPlaying());
        assertEquals(View.INVISIBLE, MyFragment1.rainbar.getVisibility());
        assertFalse(shownPlaying(row(0)));
    }

    /** The view, at its laid-out width, lies within the screen-wide page that shows it. */
    static void assertWithinScreen(View view, View page) {
        int[] at = new int[2];
        int[] from = new int[2];
        // Screen positions are used so that the left edge is measured from the page's own left
        // edge, wherever the page sits on screen.
        view.getLocationOnScreen(at);
        page.getLocationOnScreen(from);
        int left = at[0] - from[0];
        // Uses the declared width from the layout params rather than the measured width.
        int right = left + view.getLayoutParams().width;
        assertEquals(view.getResources().getDisplayMetrics().widthPixels, page.getWidth());
        assertTrue(left + ".." + right, left >= 0 && right <= page.getWidth());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void onATallPhoneTheComboRowFitsTheScreenWidth() throws Exception {
        Host.launch();
        Host.touch(MyFragment1.getInstance().rain);
        save("Calm");
        View page = MyFragment.getInstance().getView();
        assertWithinScreen(row(0), page);
        assertWithinScreen(MyFragment.getInstance().combos_list.getChildAt(0).findViewById(R.id.childButton), page);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void tabletSavesAndPlaysACombo() throws Exception {
        Host.launch();
        Host.touch(MyFragment1large.getInstance().rain);
        save("Calm");
        assertEquals(Arrays.asList("rain"), db().getList("Calmplayername"));
        PageViewActivity.pager.setCurrentItem(1);
        Host.touch(MyFragment1large.getInstance().rain);

        Host.touch(row(0));
        assertTrue(PageViewActivity.player.isPlaying());
        assertEquals(View.VISIBLE, MyFragment1large.rainbar.getVisibility());
        assertTrue(shownPlaying(row(0)));
    }

    /** Shows page 0, where the hidden-combo check runs, and reads the name field there. */
    private static String suggestedName() {
        PageViewActivity.pager.setCurrentItem(0);
        Host.idle(100);
        String name = MyFragment.edittext.getText().toString();
        PageViewActivity.pager.setCurrentItem(1);
        Host.idle(100);
        return name;
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void tabletThunderstormClearsASuggestedNameOnAndOff() throws Exception {
        Host.launch();
        Host.touch(MyFragment1large.forest);
        assertEquals("Birdwatching", suggestedName());
        Host.touch(MyFragment1large.thunderstorm);
        // The static field is read at once, without turning to page 0, so the name is already
        // cleared by the thunderstorm touch itself.
        assertEquals("", MyFragment.edittext.getText().toString());

        Host.touch(MyFragment1large.forest);
        Host.touch(MyFragment1large.wind);
        Host.touch(MyFragment1large.leaves);
        assertEquals("BraveHero", suggestedName());
        Host.touch(MyFragment1large.thunderstorm);
        assertEquals("", MyFragment.edittext.getText().toString());
    }

    @Test
    public void theCrossDeletesTheComboAndItsKeys() throws Exception {
        Host.launch();
        Host.touch(MyFragment1.getInstance().rain);
        save("Calm");
        save("Storm");

        // Deleting the first row checks that "Storm" moves up to row 0 and that only Calm's keys
        // are removed.
        Host.touch(MyFragment.getInstance().combos_list.getChildAt(0).findViewById(R.id.childButton));
        assertEquals(1, MyFragment.getInstance().combos_list.getChildCount());
        assertEquals("Storm", row(0).getText().toString());
        TinyDB db = db();
        assertEquals(Arrays.asList("Storm"), db.getList("listofcombos"));
        // The empty suffix is the bare-name key. Presence is checked through
        // SharedPreferences.contains because TinyDB's getters return defaults and cannot tell a
        // missing key from an empty value.
        for (String key : new String[] {"", "date", "isdevice", "playername", "volume", "progress", "webvolume"}) {
            assertFalse(key, RuntimeEnvironment.getApplication()
                    .getSharedPreferences("TinyDB", 0).contains("Calm" + key));
        }
    }

    @Test
    public void afterDeletingThePlayingFifthComboANewFifthPlaysOnItsFirstTap() throws Exception {
        Host.launch();
        Host.touch(MyFragment1.getInstance().rain);
        for (String name : new String[] {"A", "B", "C", "D", "E"}) save(name);
        // Plays E, the fifth row, so its ClickEvent slot turns false before the row is deleted.
        Host.touch(row(4));
        // Deleting row 4 shifts ClickEvent left and resets the last slot to true; without that
        // reset, the first tap on the new fifth combo would take the stop branch.
        Host.touch(MyFragment.getInstance().combos_list.getChildAt(4).findViewById(R.id.childButton));
        PageViewActivity.pager.setCurrentItem(2);
        Host.touch(MyFragment2.coffee);
        save("F");

        Host.touch(row(4));
        assertEquals("F", db().getString("CurrentPlayingCombo"));
        assertTrue(shownPlaying(row(4)));
    }

    @Test
    public void changingTheMixDeselectsThePlayingCombo() throws Exception {
        Host.launch();
        Host.touch(MyFragment1.getInstance().rain);
        save("Calm");
        Host.touch(row(0));
        assertTrue(shownPlaying(row(0)));

        PageViewActivity.pager.setCurrentItem(1);
        // Touching another sound changes the mix, which must clear both the stored playing name
        // and the row's playing look.
        Host.touch(MyFragment1.getInstance().thunderstorm);
        assertFalse(shownPlaying(row(0)));
        assertEquals("", db().getString("CurrentPlayingCombo"));
    }

    @Test
    public void refreshShowsTheStoredListAndMarksThePlayingCombo() throws Exception {
        Host.launch();
        db().putList("listofcombos", new ArrayList<>(Arrays.asList("Calm", "Storm")));
        db().putString("CurrentPlayingCombo", "Storm");

        // Fresh, unattached fragments are enough, since both methods act on the static mf, the
        // fragment whose view was created last.
        new MyFragment().updatecombo();
        new MyFragment().CurrentPlayingCombo();
        Host.idle(100);
        assertEquals(2, MyFragment.getInstance().combos_list.getChildCount());
        // "Storm" is second in the stored list and is the only name equal to
        // "CurrentPlayingCombo", so only row 1 shows as playing.
        assertEquals("Storm", row(1).getText().toString());
        assertTrue(shownPlaying(row(1)));
        assertFalse(shownPlaying(row(0)));
    }

    @Test
    public void aHiddenSetNamesTheComboAndThatNameIsSaved() throws Exception {
        Host.launch();
        PageViewActivity.pager.setCurrentItem(3);
        Host.touch(MyFragment3.whitenoise);
        Host.touch(MyFragment3.pinknoise);
        Host.touch(MyFragment3.brownnoise);
        PageViewActivity.pager.setCurrentItem(0);
        Host.idle(100);
        // The suggested name is placed in the field's text, so touchPlus alone, without the save
        // helper, stores the combo under that name.
        assertEquals("Noise Wiz", MyFragment.edittext.getText().toString());

        touchPlus();
        assertEquals(Arrays.asList("Noise Wiz"), db().getList("listofcombos"));
        assertEquals(Arrays.asList("whitenoise", "pinknoise", "brownnoise"), db().getList("Noise Wizplayername"));
    }

    @Test
    public void switchingSummernightOffClearsItsComboSlot() throws Exception {
        Host.launch();
        Host.touch(MyFragment2.summernight);
        assertTrue(PageViewActivity.hiddencombosboolean[9]);
        Host.touch(MyFragment2.summernight);
        assertFalse(PageViewActivity.hiddencombosboolean[9]);
    }
}
