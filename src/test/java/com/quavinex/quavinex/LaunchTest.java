/*
 * Launches the app through its splash screen and checks the main pager. On a phone it starts on
 * page 1 of four, and on an extra-large screen on page 1 of three. On page 0 the settings button
 * replaces mute. A splash recreated within its delay must still start the sounds page exactly
 * once.
 */
package com.quavinex.quavinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensSoundsPageAndPageZeroShowsSettings() throws Exception {
        PageViewActivity page = Host.launch();
        // Host.launch has already idled 3000 ms, so the pager has settled before this read.
        assertEquals(1, PageViewActivity.pager.getCurrentItem());
        assertEquals(4, PageViewActivity.pageAdapter.getCount());

        PageViewActivity.pager.setCurrentItem(0);
        // The idle lets the page change apply before the buttons' states are read.
        Host.idle(100);
        assertEquals(View.GONE, page.mute.getVisibility());
        assertEquals(View.VISIBLE, page.settingsbutton.getVisibility());
        assertEquals(1f, page.pluspage.getAlpha(), 0f);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void tabletGetsThreePages() throws Exception {
        Host.launch();
        assertEquals(1, PageViewActivity.pager.getCurrentItem());
        assertEquals(3, PageViewActivity.pageAdapter.getCount());
    }

    @Test
    public void splashTurnedInItsDelayOpensTheSoundsPageOnce() throws Exception {
        // The splash is recreated before its 1600 ms delay runs out, so two instances could each
        // queue a start; the null read after the first intent shows only one was queued.
        Robolectric.buildActivity(SplashScreen.class).setup().recreate();
        Host.idle(1600);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(PageViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
