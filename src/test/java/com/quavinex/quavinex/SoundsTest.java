package com.quavinex.quavinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SoundsTest {

    @Test
    public void touchingAnIconPlaysItsSoundAndTouchingAgainStopsIt() throws Exception {
        Host.launch();
        MyFragment1 sounds = MyFragment1.getInstance();
        Host.touch(sounds.rain);
        assertEquals(1f, sounds.rain.getAlpha(), 0f);
        assertEquals(View.VISIBLE, MyFragment1.rainbar.getVisibility());
        assertTrue(PageViewActivity.player.isPlaying());
        assertTrue(PageViewActivity.player.isLooping());

        Host.touch(sounds.rain);
        assertEquals(0.6f, sounds.rain.getAlpha(), 0f);
        assertEquals(View.INVISIBLE, MyFragment1.rainbar.getVisibility());
        assertFalse(PageViewActivity.player != null && PageViewActivity.player.isPlaying());
    }
}
