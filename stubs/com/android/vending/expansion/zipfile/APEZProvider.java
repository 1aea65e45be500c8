// Stand-in for the APK expansion zip library (com.android.vending.expansion.zipfile), which cannot
// be had here: a content provider serving the entries of the app's expansion files.
package com.android.vending.expansion.zipfile;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Serves content://[authority]/[entry name] as an AssetFileDescriptor over that STORED entry of the
 * expansion files. The expansion versions come from the provider's manifest meta-data "mainVersion"
 * and "patchVersion" (ints); a missing value counts as 0, meaning no such file.
 */
public abstract class APEZProvider extends ContentProvider {
    private static final String META_MAIN_VERSION = "mainVersion";
    private static final String META_PATCH_VERSION = "patchVersion";

    private boolean versionsKnown;
    private int mainVersion;
    private int patchVersion;
    private ZipResourceFile zipFile;

    /** Must match android:authorities of the provider in the manifest. */
    public abstract String getAuthority();

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        if (info != null && info.metaData != null) {
            setVersions(info.metaData);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        if (mode != null && mode.contains("w")) {
            throw new FileNotFoundException("Expansion files are read only: " + uri);
        }
        String path = uri.getPath();
        if (path == null) {
            throw new FileNotFoundException("No entry named in " + uri);
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        ZipResourceFile zip = getZipFile();
        AssetFileDescriptor afd = zip == null ? null : zip.getAssetFileDescriptor(path);
        if (afd == null) {
            throw new FileNotFoundException("No stored entry " + path + " in the expansion files");
        }
        return afd;
    }

    /**
     * Opens the expansion files on first use, and again on later calls for as long as they are
     * missing (they may be downloaded or become readable after the provider was created).
     */
    private synchronized ZipResourceFile getZipFile() throws FileNotFoundException {
        if (zipFile == null) {
            Context context = getContext();
            if (!versionsKnown) {
                ProviderInfo info = context.getPackageManager()
                        .resolveContentProvider(getAuthority(), PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null) {
                    setVersions(info.metaData);
                }
            }
            try {
                zipFile = APKExpansionSupport.getAPKExpansionZipFile(context, mainVersion,
                        patchVersion);
            } catch (IOException e) {
                FileNotFoundException fnf = new FileNotFoundException(
                        "Cannot read the expansion files: " + e.getMessage());
                fnf.initCause(e);
                throw fnf;
            }
        }
        return zipFile;
    }

    /** Takes the versions from meta-data that has at least "mainVersion". */
    private synchronized void setVersions(Bundle metaData) {
        if (!metaData.containsKey(META_MAIN_VERSION)) {
            return;
        }
        mainVersion = intValue(metaData, META_MAIN_VERSION);
        patchVersion = intValue(metaData, META_PATCH_VERSION);
        versionsKnown = true;
    }

    /** A meta-data value may come as an int or, from some manifest parsers, as a String. */
    private static int intValue(Bundle metaData, String key) {
        int value = metaData.getInt(key, -1);
        if (value != -1) {
            return value;
        }
        String text = metaData.getString(key);
        if (text != null) {
            try {
                return Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                // not a number: treated as missing
            }
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
