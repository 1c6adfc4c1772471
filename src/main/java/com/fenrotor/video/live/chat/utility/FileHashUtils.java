/*
 * Hashes a file's contents to an uppercase hex MD5 string and writes a bitmap into the shared
 * Pictures collection through the MediaStore. The hash streams the file through a
 * DigestInputStream and converts the digest with the HEX_DIGITS table; a read or algorithm failure
 * yields null instead of throwing. The gallery save works the other way round: it reports its
 * failures as an IOException after removing any record it created.
 */
package com.fenrotor.video.live.chat.utility;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.util.ReactUtils;

import com.fenrotor.video.live.chat.YooApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileHashUtils {
    /**
     * Indexed by a nibble value from 0 to 15, so the output is uppercase.
     */
    public static final char[] HEX_DIGITS = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F'
    };

    public static String getFileMd5(String filePath) {
        String result = null;
        // A path that is null or made only of whitespace yields no hash
        boolean blank = true;
        if (filePath != null) {
            for (int k = 0; k < filePath.length(); k++) {
                if (!Character.isWhitespace(filePath.charAt(k))) {
                    blank = false;
                    break;
                }
            }
        }
        if (!blank) {
            File file = new File(filePath);
            byte[] digest = null;
            if (file != null) {
                DigestInputStream digestInputStream = null;
                try {
                    FileInputStream inputStream = new FileInputStream(file);
                    MessageDigest digester = MessageDigest.getInstance("MD5");
                    digestInputStream = new DigestInputStream(inputStream, digester);
                    // Reading through the DigestInputStream feeds each chunk into the digest, and
                    // the 256 KiB buffer contents are then discarded. The loop ends when read
                    // returns -1 at end of file.
                    byte[] byffer = new byte[262144];
                    //noinspection StatementWithEmptyBody
                    while (digestInputStream.read(byffer) > 0);
                    digest = digestInputStream.getMessageDigest().digest();
                } catch (NoSuchAlgorithmException | IOException e) {
                    // A missing or unreadable file ends up here and leaves digest null, so null is
                    // returned.
                    e.printStackTrace();
                } finally {
                    ReactUtils.closeAll(digestInputStream);
                }
            }
            if (digest != null) {
                int l = digest.length;
                if (l > 0) {
                    // Two hex chars per byte, so MD5's 16 bytes give 32 chars.
                    char[] out = new char[l << 1];
                    int i = 0;
                    int j = 0;
                    while (i < l) {
                        // High nibble first: byte 0xAB (-85 as a Java byte) masks to 0xA0 and
                        // shifts to 10, giving 'A'; the next line masks to 0x0B and writes 'B'.
                        out[j++] = HEX_DIGITS[(0xF0 & digest[i]) >>> 4];
                        out[j++] = HEX_DIGITS[0x0F & digest[i]];
                        i++;
                    }
                    result = new String(out);
                }
            }
        }
        return result;
    }

    /**
     * Creates a new image record under Pictures and compresses the bitmap into it at quality 95.
     * The RELATIVE_PATH column exists from API 29. A failure inside the try deletes the record and
     * is rethrown to the caller, as is an error while closing the stream.
     */
    public static void saveBitmapToGallery(YooApp context, Bitmap bitmap, Bitmap.CompressFormat format,
                                           String displayName) throws IOException {

        String relativeLocation = Environment.DIRECTORY_PICTURES;

        final ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

        final ContentResolver contentResolver = context.getContentResolver();

        OutputStream stream = null;
        Uri uri = null;
        try {
            // insert returns null rather than throwing when the provider cannot create the row.
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            stream = contentResolver.openOutputStream(uri);
            if (stream == null) {
                throw new IOException("Failed to get output stream.");
            } else if (bitmap.compress(format, 95, stream) == false) {
                throw new IOException("Failed to save bitmap.");
            }
        } catch (IOException e) {
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                contentResolver.delete(uri, null, null);
            }
            throw e;
        } finally {
            if (stream != null) {
                // This runs after any delete, and an exception thrown here replaces one already in
                // flight.
                stream.close();
            }
        }
    }
}
