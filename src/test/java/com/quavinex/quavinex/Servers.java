package com.quavinex.quavinex;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import servers.GoogleUserinfo;
import servers.QuavinexApi;

/**
 * The stand-ins on free loopback ports, the app's two server settings pointed at them; background
 * tasks run in place of a thread pool.
 */
public class Servers extends ExternalResource {
    GoogleUserinfo google;
    QuavinexApi api;

    @Override
    protected void before() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        google = new GoogleUserinfo(0, "good-token", "1087", "ada@example.com", "Ada", "Lovelace");
        api = new QuavinexApi(0);
        Googleprofile.googleapis = "http://127.0.0.1:" + google.port();
        GetCombos.api = "http://127.0.0.1:" + api.port();
    }

    @Override
    protected void after() {
        google.stop();
        api.stop();
    }
}
