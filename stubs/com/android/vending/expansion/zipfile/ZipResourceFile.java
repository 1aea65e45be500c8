// Stand-in for the APK expansion zip library (com.android.vending.expansion.zipfile), which cannot
// be had here: a small working reader of zip files, written from the app's calls.
package com.android.vending.expansion.zipfile;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The entries of one or more zip files, looked up by name. A file added later (a patch) overrides
 * entries of the same name from earlier files. Entries can be handed out as AssetFileDescriptors
 * only when they are STORED (not compressed), because the descriptor points at the entry's bytes
 * inside the zip file itself. ZIP64 archives are rejected.
 */
public class ZipResourceFile {
    private static final String TAG = "ZipResourceFile";

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int CENTRAL_SIGNATURE = 0x02014b50;
    private static final int LOCAL_SIGNATURE = 0x04034b50;
    private static final int EOCD_SIZE = 22;
    private static final int CENTRAL_HEADER_SIZE = 46;
    private static final int LOCAL_HEADER_SIZE = 30;
    private static final int MAX_COMMENT = 0xFFFF;
    private static final int METHOD_STORED = 0;

    /** Where one entry's data lies. */
    static final class Entry {
        final File zipFile;
        final int method;
        final int flags;
        final long dataOffset;
        final long compressedSize;
        final long uncompressedSize;

        Entry(File zipFile, int method, int flags, long dataOffset, long compressedSize,
                long uncompressedSize) {
            this.zipFile = zipFile;
            this.method = method;
            this.flags = flags;
            this.dataOffset = dataOffset;
            this.compressedSize = compressedSize;
            this.uncompressedSize = uncompressedSize;
        }
    }

    private final Map<String, Entry> entries = new HashMap<String, Entry>();

    public ZipResourceFile(String zipFileName) throws IOException {
        addPatchFile(zipFileName);
    }

    /**
     * Reads the central directory of another zip file; its entries replace same-named ones.
     */
    void addPatchFile(String zipFileName) throws IOException {
        File file = new File(zipFileName);
        Map<String, Entry> read = new HashMap<String, Entry>();
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            readEntries(file, raf, read);
        } finally {
            raf.close();
        }
        synchronized (entries) {
            entries.putAll(read);
        }
    }

    /**
     * Returns a descriptor over the named STORED entry's bytes in its zip file, or null if there is
     * no such entry, it is compressed or encrypted, or its zip file cannot be opened.
     */
    public AssetFileDescriptor getAssetFileDescriptor(String assetPath) {
        Entry entry;
        synchronized (entries) {
            entry = entries.get(assetPath);
        }
        if (entry == null || entry.method != METHOD_STORED || (entry.flags & 1) != 0) {
            return null;
        }
        try {
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(entry.zipFile,
                    ParcelFileDescriptor.MODE_READ_ONLY);
            return new AssetFileDescriptor(pfd, entry.dataOffset, entry.uncompressedSize);
        } catch (FileNotFoundException e) {
            Log.w(TAG, "cannot open " + entry.zipFile, e);
            return null;
        }
    }

    private static void readEntries(File file, RandomAccessFile raf, Map<String, Entry> out)
            throws IOException {
        long fileLength = raf.length();
        if (fileLength < EOCD_SIZE) {
            throw new IOException("Not a zip file (too short): " + file);
        }

        // The end of central directory record is the last thing in the file, followed only by a
        // comment of up to 65535 bytes. Search backwards for its signature.
        int tailLength = (int) Math.min(fileLength, EOCD_SIZE + MAX_COMMENT);
        byte[] tail = new byte[tailLength];
        raf.seek(fileLength - tailLength);
        raf.readFully(tail);
        ByteBuffer tb = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
        int eocd = -1;
        for (int i = tailLength - EOCD_SIZE; i >= 0; i--) {
            if (tb.getInt(i) == EOCD_SIGNATURE
                    && i + EOCD_SIZE + (tb.getShort(i + 20) & 0xFFFF) <= tailLength) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            throw new IOException("Not a zip file (no end of central directory): " + file);
        }
        int entryCount = tb.getShort(eocd + 10) & 0xFFFF;
        long centralSize = tb.getInt(eocd + 12) & 0xFFFFFFFFL;
        long centralOffset = tb.getInt(eocd + 16) & 0xFFFFFFFFL;
        if (entryCount == 0xFFFF || centralSize == 0xFFFFFFFFL || centralOffset == 0xFFFFFFFFL) {
            throw new IOException("ZIP64 archives are not supported: " + file);
        }
        if (centralOffset + centralSize > fileLength || centralSize > Integer.MAX_VALUE) {
            throw new IOException("Bad central directory in " + file);
        }

        byte[] central = new byte[(int) centralSize];
        raf.seek(centralOffset);
        raf.readFully(central);
        ByteBuffer cb = ByteBuffer.wrap(central).order(ByteOrder.LITTLE_ENDIAN);
        byte[] local = new byte[LOCAL_HEADER_SIZE];
        ByteBuffer lb = ByteBuffer.wrap(local).order(ByteOrder.LITTLE_ENDIAN);

        int pos = 0;
        for (int n = 0; n < entryCount; n++) {
            if (pos + CENTRAL_HEADER_SIZE > central.length || cb.getInt(pos) != CENTRAL_SIGNATURE) {
                throw new IOException("Bad central directory entry " + n + " in " + file);
            }
            int flags = cb.getShort(pos + 8) & 0xFFFF;
            int method = cb.getShort(pos + 10) & 0xFFFF;
            long compressedSize = cb.getInt(pos + 20) & 0xFFFFFFFFL;
            long uncompressedSize = cb.getInt(pos + 24) & 0xFFFFFFFFL;
            int nameLength = cb.getShort(pos + 28) & 0xFFFF;
            int extraLength = cb.getShort(pos + 30) & 0xFFFF;
            int commentLength = cb.getShort(pos + 32) & 0xFFFF;
            long localOffset = cb.getInt(pos + 42) & 0xFFFFFFFFL;
            if (pos + CENTRAL_HEADER_SIZE + nameLength > central.length) {
                throw new IOException("Bad central directory entry " + n + " in " + file);
            }
            String name = new String(central, pos + CENTRAL_HEADER_SIZE, nameLength,
                    StandardCharsets.UTF_8);
            pos += CENTRAL_HEADER_SIZE + nameLength + extraLength + commentLength;

            if (compressedSize == 0xFFFFFFFFL || uncompressedSize == 0xFFFFFFFFL
                    || localOffset == 0xFFFFFFFFL) {
                throw new IOException("ZIP64 archives are not supported: " + file);
            }
            if (name.endsWith("/")) {
                continue; // directory
            }

            // The data follows the local header, whose name and extra field lengths can differ
            // from those in the central directory.
            if (localOffset + LOCAL_HEADER_SIZE > fileLength) {
                throw new IOException("Bad local header offset for " + name + " in " + file);
            }
            raf.seek(localOffset);
            raf.readFully(local);
            if (lb.getInt(0) != LOCAL_SIGNATURE) {
                throw new IOException("Bad local header for " + name + " in " + file);
            }
            long dataOffset = localOffset + LOCAL_HEADER_SIZE
                    + (lb.getShort(26) & 0xFFFF) + (lb.getShort(28) & 0xFFFF);
            if (dataOffset + compressedSize > fileLength) {
                throw new IOException("Entry " + name + " runs past the end of " + file);
            }
            out.put(name, new Entry(file, method, flags, dataOffset, compressedSize,
                    uncompressedSize));
        }
    }
}
