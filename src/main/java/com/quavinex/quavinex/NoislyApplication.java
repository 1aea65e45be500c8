/*
 * An Application subclass that adds nothing beyond MultiDexApplication's inherited multidex setup.
 */
package com.quavinex.quavinex;

import android.support.multidex.MultiDexApplication;

public class NoislyApplication extends MultiDexApplication
{
}
