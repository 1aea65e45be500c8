package com.quavinex.quavinex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class LaunchTest {

    static PageViewActivity launch() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PageViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PageViewActivity.class, next).setup().get();
    }

    @Test
    public void splashOpensSoundsPageAndPageZeroShowsSettings() {
        PageViewActivity page = launch();
        assertEquals(1, PageViewActivity.pager.getCurrentItem());
        assertEquals(4, PageViewActivity.pageAdapter.getCount());

        PageViewActivity.pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.mute.getVisibility());
        assertEquals(View.VISIBLE, page.settingsbutton.getVisibility());
        assertEquals(1f, page.pluspage.getAlpha(), 0f);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void tabletGetsThreePages() {
        launch();
        assertEquals(1, PageViewActivity.pager.getCurrentItem());
        assertEquals(3, PageViewActivity.pageAdapter.getCount());
    }
}
