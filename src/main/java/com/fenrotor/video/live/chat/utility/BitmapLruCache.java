/*
 * LruCache that measures entries in bytes, not count: sizeOf charges row bytes times height, so a
 * 100x100 ARGB_8888 bitmap costs 400 × 100 = 40000 bytes against maxSize.
 */
package com.fenrotor.video.live.chat.utility;

import android.graphics.Bitmap;

public final class BitmapLruCache extends android.util.LruCache<Object, Object> {
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        super.entryRemoved(evicted, (String) key, (Bitmap) oldValue, (Bitmap) newValue);
    }
}
