package com.quavinex.quavinex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * The sleep timer screen. It shows MyFragment21 and a mute button, mute2, that shares the main
 * screen's mute state. timerviewon is true while the screen is open, so PageViewActivity reopens
 * it on resume.
 */
public class TimerView extends FragmentActivity implements View.OnTouchListener {
    public static boolean timerviewon = false;
    static TimerView instance;
    public int timercalled = 0;
    public ImageView mute2;

    public static TimerView getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        timerviewon = true;
        setContentView(R.layout.activity_timer_view);
        mute2 = (ImageView) findViewById(R.id.mute2);
        mute2.setAlpha(PageViewActivity.muteboolean ? 1f : 0.6f);
        mute2.setOnTouchListener(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.timerframe, MyFragment21.newInstance("1")).commit();
        }
    }

    /** mute2 does what the main screen's mute button does, which also sets mute2's alpha. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            PageViewActivity.getInstance().onTouch(PageViewActivity.getInstance().mute, event);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        timerviewon = false;
        finish();
    }
}
