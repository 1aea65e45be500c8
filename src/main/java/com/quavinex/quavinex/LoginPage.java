/*
 * Sign-in runs as three asynchronous steps, each started from the callback of the one before: the
 * AccountManager callback, Googleprofile's onPostExecute, and SignIn's onPostExecute, which is the
 * only step that changes the screen. The steps share no fields and pass data through TinyDB keys,
 * so SignIn posts whatever profile values are stored when it runs. A positive "UserId" counts as
 * signed in, and both onCreate and SignIn use it to show "Authname".
 */
package com.quavinex.quavinex;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings screen: Google sign-in, and the About (MyFragment22) and Credits (MyFragment23)
 * pages in a pager. LoginPageView is true while the screen is open, so PageViewActivity reopens it
 * on resume. Sign-in takes the device's Google account token from AccountManager into "token",
 * runs Googleprofile, then signs the profile in to the Quavinex API, which answers the "UserId".
 */
public class LoginPage extends FragmentActivity implements View.OnClickListener {
    /**
     * Static, so it outlives the activity instance; onBackPressed is the only place in this class
     * that sets it back to false.
     */
    public static boolean LoginPageView = false;
    /**
     * Set to the newest LoginPage in onCreate; getInstance returns null until one has been
     * created.
     */
    static LoginPage instance;
    /**
     * The "oauth2:" prefix tells getAuthToken that the rest is a space-separated list of OAuth 2.0
     * scopes.
     */
    static final String SCOPE = "oauth2:profile email";
    TextView signedinname;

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
        findViewById(R.id.signin).setOnClickListener(this);
        signedinname = (TextView) findViewById(R.id.signedinname);
        TinyDB tinydb = TinyDB.getInstance(this);
        // A missing "UserId" reads as 0, so on a fresh install the name view keeps its layout
        // text.
        if (tinydb.getInt("UserId") > 0) {
            signedinname.setText(tinydb.getString("Authname"));
        }
    }

    /** Sign in with Google: the first Google account's token, when the device has one. */
    @Override
    public void onClick(View v) {
        AccountManager accountManager = AccountManager.get(this);
        // With several Google accounts, the first one in the returned array is used and no choice
        // is offered.
        Account[] accounts = accountManager.getAccountsByType("com.google");
        if (accounts.length == 0) {
            Log.e("LoginPage", "No Google account on the device");
            return;
        }
        // Passing the activity lets AccountManager launch its own screen when the user must grant
        // access; with a null handler the callback runs on the main thread.
        accountManager.getAuthToken(accounts[0], SCOPE, null, this, new AccountManagerCallback<Bundle>() {
            @Override
            public void run(AccountManagerFuture<Bundle> future) {
                try {
                    // getResult throws when the request was cancelled or failed; the catch below
                    // then only logs, and neither the profile step nor the sign-in step runs.
                    TinyDB.getInstance(LoginPage.this).putString("token", future.getResult().getString(AccountManager.KEY_AUTHTOKEN));
                    // Overriding onPostExecute chains SignIn after Googleprofile, so the sign-in
                    // post starts only once Googleprofile's background work has completed.
                    new Googleprofile() {
                        @Override
                        protected void onPostExecute(Void result) {
                            new SignIn().execute();
                        }
                    }.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * Posts the stored Google profile to {api}/signup and returns the user id the server answers,
     * or 0 when there is no profile or no answer.
     */
    class SignIn extends AsyncTask<Void, Void, Integer> {
        /**
         * TinyDB reads SharedPreferences on each call, so values written after this field is set
         * are still seen in doInBackground.
         */
        TinyDB tinydb = TinyDB.getInstance(LoginPage.this);

        @Override
        protected Integer doInBackground(Void... params) {
            // A missing email reads as "", which is taken to mean no profile; returning 0 leaves
            // the stored id and name unchanged.
            if (tinydb.getString("Authemail").isEmpty()) {
                return 0;
            }
            try {
                JSONObject user = new JSONObject();
                user.put("id", tinydb.getString("Authid"));
                user.put("email", tinydb.getString("Authemail"));
                user.put("name", tinydb.getString("Authname"));
                user.put("provider", tinydb.getString("Authprovider"));
                user.put("first_name", tinydb.getString("Authfirst_name"));
                user.put("last_name", tinydb.getString("Authlast_name"));
                HttpPost request = new HttpPost(GetCombos.api + "/signup");
                request.setEntity(new StringEntity(user.toString(), "UTF-8"));
                request.setHeader("Accept", "application/json");
                request.setHeader("Content-Type", "application/json");
                HttpResponse httpResponse = new DefaultHttpClient().execute(request);
                // The answer must be a JSON object with an integer "user_id"; a missing key or a
                // body that is not JSON throws JSONException, and the task then returns 0.
                return new JSONObject(EntityUtils.toString(httpResponse.getEntity())).getInt("user_id");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer userId) {
            if (userId > 0) {
                tinydb.putInt("UserId", userId);
                signedinname.setText(tinydb.getString("Authname"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cleared before finish, so the previous screen does not reopen this one on resume.
        LoginPageView = false;
        finish();
    }
}
