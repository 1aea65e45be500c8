/*
 * Holds a TinyDB built on PageViewActivity's instance; setmute does nothing.
 */
package com.quavinex.quavinex;

public class Helper {
    TinyDB tinydb;

    public Helper() {
        tinydb = new TinyDB(PageViewActivity.getInstance());
    }

    public boolean mutevol;

    public void setmute(boolean ismute) {
    }


}
