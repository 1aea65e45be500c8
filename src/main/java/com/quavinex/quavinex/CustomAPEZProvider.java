package com.quavinex.quavinex;

import android.net.Uri;

import com.android.vending.expansion.zipfile.APEZProvider;

import java.io.File;

/**
 * Content provider that serves files from the app's expansion zip through content URIs.
 */
public class CustomAPEZProvider extends APEZProvider {
  /**
   * This must be defined to match the string set for android:authorities in the
   * AndroidManifest.xml file. This must be unique to your application. 
   */
  private static final String AUTHORITY = "com.nosli.Nosli.provider";

  @Override
  public String getAuthority() { 
    return AUTHORITY;
  }
  
  public static Uri buildUri(String path) {
    return Uri.parse("content://" + AUTHORITY + File.separator + path);
  }
  
}
