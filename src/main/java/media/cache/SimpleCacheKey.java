/*
 * A cache key that wraps one non-null string. Equality, hash and toString all come from that
 * string, so two instances with the same text act as one key. The prefetch flag is always false
 * from this constructor.
 */
package media.cache;

import android.net.Uri;

public final class SimpleCacheKey implements CacheKey {
    public final String key;
    public final boolean prefetch;

    public SimpleCacheKey(String str) {
        // Throws NullPointerException when the string is null.
        str.getClass();
        this.key = str;
        this.prefetch = false;
    }

    @Override // media.cache.CacheKey
    public final boolean containsUri(Uri uri) {
        // A substring test, not an exact match. A key "a/b.mp4?v=2" matches the URI "a/b.mp4".
        return this.key.contains(uri.toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SimpleCacheKey)) {
            return false;
        }
        return this.key.equals(((SimpleCacheKey) obj).key);
    }

    @Override // media.cache.CacheKey
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // media.cache.CacheKey
    public final boolean isPrefetch() {
        return this.prefetch;
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
