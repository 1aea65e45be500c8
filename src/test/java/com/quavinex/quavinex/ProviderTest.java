/*
 * Writes the expansion file and reads one entry back through the app's content provider by URI,
 * expecting exactly its 64 bytes, then expects a name absent from the file to raise
 * FileNotFoundException.
 */
package com.quavinex.quavinex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.io.InputStream;

@RunWith(AppTestRunner.class)
public class ProviderTest {

    @Test
    public void servesAnEntryWholeAndRefusesAMissingName() throws Exception {
        Host.writeExpansionFile();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (AssetFileDescriptor afd = resolver.openAssetFileDescriptor(CustomAPEZProvider.buildUri("rain.ogg"), "r");
             InputStream in = afd.createInputStream()) {
            // Comparing the whole array catches a wrong offset or length, since the placeholder's
            // first and last bytes are both set to a marker.
            assertArrayEquals(Host.SILENCE, in.readAllBytes());
        }
        assertThrows(FileNotFoundException.class,
                () -> resolver.openAssetFileDescriptor(CustomAPEZProvider.buildUri("thunder.ogg"), "r"));
    }
}
