package com.fenrotor.video.live.chat.utility;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files the app ships with.
 */
public final class FileHelper {

    /**
     * The SKU list bundled as the asset "default_skus.json" (the JSON SkuCache parses when nothing
     * is cached yet); "" when the build bundles none or it can't be read.
     */
    public static String readDefaultSkus(Context context) {
        try (InputStream in = context.getAssets().open("default_skus.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
