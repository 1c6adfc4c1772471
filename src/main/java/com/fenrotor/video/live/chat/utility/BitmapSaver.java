package com.fenrotor.video.live.chat.utility;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaver {

    /**
     * Writes the bitmap to path as WebP at the given quality (0-100), creating its folder; the
     * report type names what the capture is for and doesn't change the file.
     */
    public static void saveBitmap(String path, Bitmap bitmap, int quality, String reportType) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.WEBP, quality, out);
        }
    }
}
