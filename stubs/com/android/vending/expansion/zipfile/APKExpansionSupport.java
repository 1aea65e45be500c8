// Stand-in for the APK expansion zip library (com.android.vending.expansion.zipfile), which cannot
// be had here: finds the app's expansion files and opens them with ZipResourceFile.
package com.android.vending.expansion.zipfile;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class APKExpansionSupport {

    private APKExpansionSupport() {
    }

    /**
     * Opens main.[mainVersion].[package].obb and, where present, patch.[patchVersion].[package].obb
     * from [external storage]/Android/obb/[package]/. Patch entries override main entries. Returns
     * null when neither file exists (the app then treats the expansion as missing); throws
     * IOException when a file exists but cannot be read as a zip.
     */
    public static ZipResourceFile getAPKExpansionZipFile(Context ctx, int mainVersion,
            int patchVersion) throws IOException {
        String packageName = ctx.getPackageName();
        File obbDir = new File(Environment.getExternalStorageDirectory(),
                "Android/obb/" + packageName);
        File main = new File(obbDir, "main." + mainVersion + "." + packageName + ".obb");
        File patch = new File(obbDir, "patch." + patchVersion + "." + packageName + ".obb");

        ZipResourceFile result = null;
        if (mainVersion > 0 && main.isFile()) {
            result = new ZipResourceFile(main.getPath());
        }
        if (patchVersion > 0 && patch.isFile()) {
            if (result == null) {
                result = new ZipResourceFile(patch.getPath());
            } else {
                result.addPatchFile(patch.getPath());
            }
        }
        return result;
    }
}
