package com.fenrotor.video.live.chat.utility;

import android.text.TextUtils;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.prefs.AppPreferences;
import chat.sync.AccountSyncFunction;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * The sensitive-word filter package the server offers (main info's sensitiveInfo): each version is
 * a zip under the app's files, downloaded once its version is newer than the stored one and kept
 * when its MD5 matches the offered checksum (AccountSyncFunction does the download).
 */
public final class WordFilterManager {
    /**
     * Set while a download runs, so a second fetch does not start another.
     */
    public static final AtomicBoolean isLoading = new AtomicBoolean(false);

    public static String getWordFilterDir() {
        return new File(YooApp.getInstance().getFilesDir(), "wordfilter").getPath();
    }

    public static String getWordFilterZipPath(int version) {
        return new File(getWordFilterDir(), "wordfilter_" + version + ".zip").getPath();
    }

    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Keeps the stored package only while it is still on disk with the hash it was stored with;
     * otherwise the stored version is cleared, so the next fetch downloads it again.
     */
    public static void applyCachedFilter(VCProto.SensitiveInfo info) {
        AppPreferences prefs = AppPreferences.getInstance();
        String path = prefs.getString("wordfilter_path", null);
        String md5 = prefs.getString("wordfilter_md5", null);
        if (TextUtils.isEmpty(path) || !new File(path).exists()
                || !TextUtils.equals(md5, FileHashUtils.getFileMd5(path))) {
            prefs.putInt2(0, "wordfilter_version");
        }
    }

    /**
     * Downloads the offered package in the background when it is newer than the stored one.
     */
    public static void fetchWordFilter(VCProto.SensitiveInfo info) {
        if (info == null) {
            return;
        }
        Observable.just("").map(new AccountSyncFunction(info, 1)).subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), error -> ((Throwable) error).printStackTrace());
    }
}
