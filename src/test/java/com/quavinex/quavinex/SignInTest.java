/*
 * Drives the settings screen that the settings button on page 0 of the main screen opens. signIn
 * seeds a shadowed AccountManager with a Google account and a token, then openSettings touches the
 * button and builds the LoginPage from the intent it started, and the sign-in button is clicked.
 * The tests then read what landed in TinyDB and on screen. Other cases check the About and Credits
 * pages' text and that they fit on two screen shapes.
 */
package com.quavinex.quavinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
public class SignInTest {
    @Rule
    public Servers servers = new Servers();
    /**
     * The same account object seeds the AccountManager and keys the stored token.
     */
    static final Account ACCOUNT = new Account("ada@example.com", "com.google");

    /** Main screen, page 0, settings button: the settings screen it starts. */
    static LoginPage openSettings(PageViewActivity page) {
        // Only page 0 shows the settings button, and the page change must idle before the touch
        // can reach it.
        PageViewActivity.pager.setCurrentItem(0);
        Host.idle(100);
        Host.touch(page.settingsbutton);
        // The touch only records the started intent; the LoginPage has to be built from it here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginPage.class.getName(), intent.getComponent().getClassName());
        LoginPage settings = Robolectric.buildActivity(LoginPage.class, intent).setup().get();
        Host.idle(100);
        return settings;
    }

    /** The device's Google account holds token; the user signs in from the settings screen. */
    static LoginPage signIn(PageViewActivity page, String token) {
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(accounts).addAccount(ACCOUNT);
        // The token is stored under LoginPage.SCOPE, so a request for that scope on this account
        // is answered with it.
        accounts.setAuthToken(ACCOUNT, LoginPage.SCOPE, token);
        LoginPage settings = openSettings(page);
        settings.findViewById(R.id.signin).performClick();
        Host.idle(100);
        return settings;
    }

    static TinyDB db() {
        return new TinyDB(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signingInStoresProfileAndUserIdAndShowsTheName() throws Exception {
        PageViewActivity page = Host.launch();
        LoginPage settings = signIn(page, "good-token");

        TinyDB db = db();
        assertEquals(1, db.getInt("UserId"));
        assertEquals("good-token", db.getString("token"));
        assertEquals("1087", db.getString("Authid"));
        assertEquals("ada@example.com", db.getString("Authemail"));
        assertEquals("Ada Lovelace", db.getString("Authname"));
        assertEquals("google-oauth2", db.getString("Authprovider"));
        assertEquals("Ada", db.getString("Authfirst_name"));
        assertEquals("Lovelace", db.getString("Authlast_name"));
        assertEquals("Ada Lovelace", ((TextView) settings.findViewById(R.id.signedinname)).getText().toString());

        // Back must finish the screen and clear the static LoginPageView flag, and a new instance
        // must set it again and still show the signed-in name.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        assertFalse(LoginPage.LoginPageView);
        LoginPage again = openSettings(page);
        assertTrue(LoginPage.LoginPageView);
        assertEquals("Ada Lovelace", ((TextView) again.findViewById(R.id.signedinname)).getText().toString());
    }

    @Test
    public void noAccountOrARefusedTokenStoresNoUserId() throws Exception {
        PageViewActivity page = Host.launch();
        LoginPage settings = openSettings(page);
        // No account is registered yet, so the click leaves the stored token empty.
        settings.findViewById(R.id.signin).performClick();
        Host.idle(100);
        assertEquals("", db().getString("token"));

        settings = signIn(page, "stale-token");
        assertEquals("stale-token", db().getString("token"));
        assertEquals(0, db().getInt("UserId"));
        assertEquals("", db().getString("Authid"));
        assertEquals("", ((TextView) settings.findViewById(R.id.signedinname)).getText().toString());
    }

    /** On a tall phone and a 16:10 tablet, About's and Credits' areas and title lines fit the screen width. */
    private static void aboutAndCreditsFitTheScreenWidth() throws Exception {
        // The calling test's @Config qualifiers apply here, so the same checks run on each screen
        // shape.
        LoginPage settings = openSettings(Host.launch());
        ViewPager pager = (ViewPager) settings.findViewById(R.id.loginpager);
        CombosTest.assertWithinScreen(settings.findViewById(R.id.disptabout), pager);
        CombosTest.assertWithinScreen(settings.findViewById(R.id.textView23), pager);
        // With smooth scrolling off, the Credits page is laid out at once rather than after an
        // animation.
        pager.setCurrentItem(1, false);
        Host.idle(100);
        CombosTest.assertWithinScreen(settings.findViewById(R.id.disptcredits), pager);
        CombosTest.assertWithinScreen(settings.findViewById(R.id.textView51), pager);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void onATallPhoneAboutAndCreditsFitTheScreenWidth() throws Exception {
        aboutAndCreditsFitTheScreenWidth();
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-xlarge-port")
    public void onA16By10TabletAboutAndCreditsFitTheScreenWidth() throws Exception {
        aboutAndCreditsFitTheScreenWidth();
    }

    @Test
    public void settingsShowsAboutThenCredits() throws Exception {
        LoginPage settings = openSettings(Host.launch());
        ViewPager pager = (ViewPager) settings.findViewById(R.id.loginpager);
        // Two pages: About at 0, Credits at 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Quavinex is a fantastic background",
                ((TextView) settings.findViewById(R.id.textView23)).getText().toString());

        pager.setCurrentItem(1);
        Host.idle(100);
        assertEquals("CREDITS", ((TextView) settings.findViewById(R.id.textView51)).getText().toString());
    }
}
