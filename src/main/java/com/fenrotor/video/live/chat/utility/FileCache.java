/*
 * Stores and loads byte arrays under string keys in one folder under the app's cache directory,
 * each key mapped to a file named by the key's md5 hex. getInstance lazily builds the single
 * shared instance on first use. Every read and write goes through getCacheDir, which creates the
 * folder again if it has been deleted. Background writes queue on one thread and run one after
 * another, in the order they were submitted.
 */
package com.fenrotor.video.live.chat.utility;

import com.fenrotor.video.live.chat.YooApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Byte blobs kept in the app's cache folder, one file per key, named by the md5 of the key, so
 * callers can read a file's age from its last-modified time.
 */
public class FileCache {

    private static FileCache instance;

    private final File cacheDir;
    /**
     * With a single worker thread, two async writes of the same key finish in the order they were
     * queued.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private FileCache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized FileCache getInstance() {
        if (instance == null) {
            instance = new FileCache(new File(YooApp.getContext().getCacheDir(), "file_cache"));
        }
        return instance;
    }

    public File getCacheDir() {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /** Lower-case hex md5 of the key's UTF-8 bytes; a null key hashes as "". */
    public static String md5(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The 16 digest bytes become 32 hex characters, two per byte; for example, byte 0x0a
            // gives "0a".
            byte[] hash = digest.digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] readBytes(String key) throws IOException {
        // A key that was never written, or whose file is gone, throws an IOException rather than
        // returning null.
        return Files.readAllBytes(new File(getCacheDir(), md5(key)).toPath());
    }

    public void writeBytes(String key, byte[] bytes) throws IOException {
        // Opening the stream truncates any existing file, so writing a key again replaces its
        // bytes.
        try (FileOutputStream out = new FileOutputStream(new File(getCacheDir(), md5(key)))) {
            out.write(bytes);
        }
    }

    public void writeBytesAsync(final String key, final byte[] bytes) {
        writer.execute(() -> {
            try {
                writeBytes(key, bytes);
            } catch (IOException e) {
                // A failed background write is only printed: the caller isn't told, and a later
                // read of that key throws.
                e.printStackTrace();
            }
        });
    }
}
