package com.quavinex.quavinex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings screen: Google sign-in, and the About (MyFragment22) and Credits (MyFragment23)
 * pages in a pager. LoginPageView is true while the screen is open, so PageViewActivity reopens it
 * on resume.
 */
public class LoginPage extends FragmentActivity {
    public static boolean LoginPageView = false;
    static LoginPage instance;

    public static LoginPage getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        LoginPageView = true;
        setContentView(R.layout.activity_login_page);
        List<Fragment> pages = new ArrayList<Fragment>();
        pages.add(MyFragment22.newInstance("1"));
        pages.add(MyFragment23.newInstance("2"));
        ((ViewPager) findViewById(R.id.loginpager)).setAdapter(new MyPageAdapter(getSupportFragmentManager(), pages));
    }

    @Override
    public void onBackPressed() {
        LoginPageView = false;
        finish();
    }
}
