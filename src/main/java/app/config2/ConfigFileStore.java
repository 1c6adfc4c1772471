package app.config2;

import android.content.Context;

import java.util.HashMap;

/**
 * Pairs a context with a file name. Deletion is synchronized on this instance, which serializes it
 * against readers that lock it.
 */
public final class ConfigFileStore {
    public static final HashMap cacheLocks = new HashMap();
    public final Context context;
    public final String fileName;

    public ConfigFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public final synchronized void deleteCacheFile() {
        this.context.deleteFile(this.fileName);
    }
}
