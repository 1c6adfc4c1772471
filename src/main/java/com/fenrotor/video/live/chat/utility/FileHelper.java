package com.fenrotor.video.live.chat.utility;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads files bundled with the app.
 */
public final class FileHelper {

    /** The SKU placements shipped in the assets, in the JSON form SkuCache writes; "" when none ships. */
    public static String readDefaultSkus(Context context) {
        try (InputStream in = context.getAssets().open("default_skus.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
