/*
 * A cache key made of several member keys. It matches a URI when any member does, and two of them
 * are equal when their lists are equal element by element, in order. Its string key is the first
 * member's key, and it is never a prefetch key.
 */
package media.cache;

import android.net.Uri;

import java.util.LinkedList;
import java.util.List;

public final class MultiCacheKey implements CacheKey {
    public final List<CacheKey> keys;

    /**
     * The list is stored as given. getKey() needs at least one element.
     */
    public MultiCacheKey(LinkedList linkedList) {
        this.keys = linkedList;
    }

    @Override // media.cache.CacheKey
    public final boolean containsUri(Uri uri) {
        for (int i = 0; i < this.keys.size(); i++) {
            if (this.keys.get(i).containsUri(uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MultiCacheKey)) {
            return false;
        }
        return this.keys.equals(((MultiCacheKey) obj).keys);
    }

    @Override // media.cache.CacheKey
    public final String getKey() {
        // An empty list throws IndexOutOfBoundsException here.
        return this.keys.get(0).getKey();
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override // media.cache.CacheKey
    public final boolean isPrefetch() {
        // Returns false whatever the members report.
        return false;
    }

    @Override
    public final String toString() {
        return "MultiCacheKey:" + this.keys.toString();
    }
}
