package media.cache;

import android.net.Uri;

/**
 * A cache key: a string form, a URI match test and a prefetch flag.
 */
public interface CacheKey {
    boolean containsUri(Uri uri);

    String getKey();

    boolean isPrefetch();
}
