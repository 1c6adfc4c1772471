/*
 * Process-wide holder of one bitmap LRU cache, created lazily by the synchronized getInstance; it
 * reads YooApp.instance, which must already be set. Both fields name the same cache, and getBitmap
 * returns null on a miss.
 */
package com.fenrotor.video.live.chat.utility;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.fenrotor.video.live.chat.YooApp;

public final class BitmapCache {
    public static BitmapCache instance;
    public final BitmapLruCache memoryCache;
    /** The same cache under the name the call screen's screenshot code uses. */
    public final BitmapLruCache cache;

    public BitmapCache() {
        ActivityManager activityManager = (ActivityManager)YooApp.instance.getSystemService(Context.ACTIVITY_SERVICE);
        // The budget is an eighth of the per-app heap class in MB, converted to bytes: a 256 MB
        // class gives 32 MB, which is 33554432 bytes.
        int cacheSize = activityManager.getMemoryClass() / 8;
        cacheSize = cacheSize * 1024 * 1024;
        memoryCache = new BitmapLruCache(cacheSize);
        cache = memoryCache;
    }

    public static synchronized BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }

        return instance;
    }

    public final Bitmap getBitmap(String url) {
        return (Bitmap) memoryCache.get(url);
    }
}
