package ioutils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.res.AssetManager;

import appcontext.AppContext;

/**
 * Unpacks the camera's bundled materials (the asset folders "filter" and "sticker") into the
 * cache folder that BeautyResourceLoader lists.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Copies the asset folder assetPath, with its sub-folders, into destDir. A destDir that
     * already exists is kept as it is: the folder is named by the app's version code, so each
     * version unpacks once.
     */
    public static void prepareLocalResource(String assetPath, String destDir) throws IOException {
        File dest = new File(destDir);
        if (dest.exists()) {
            return;
        }
        File temp = new File(destDir + ".tmp");
        deleteAll(temp);
        copyAssets(AppContext.context.getAssets(), assetPath, temp);
        if (!temp.renameTo(dest)) {
            throw new IOException("can't move " + temp + " to " + dest);
        }
    }

    private static void copyAssets(AssetManager assets, String path, File dest) throws IOException {
        String[] names = assets.list(path);
        if (names == null || names.length == 0) {
            // a file (or an empty folder, which list() can't tell apart)
            try (InputStream in = assets.open(path)) {
                File parent = dest.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (java.io.FileNotFoundException e) {
                dest.mkdirs();
            }
            return;
        }
        dest.mkdirs();
        for (String name : names) {
            copyAssets(assets, path + "/" + name, new File(dest, name));
        }
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
