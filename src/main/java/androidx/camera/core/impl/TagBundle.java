/*
 * Wraps the string-keyed tag map given at construction; getTag returns null for an absent key, and
 * EMPTY is a bundle over an empty map.
 */
package androidx.camera.core.impl;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(new ArrayMap());
    public final Map<String, Object> tagMap;

    public TagBundle(ArrayMap map) {
        this.tagMap = map;
    }

    public final Set<String> listKeys() {
        return this.tagMap.keySet();
    }

    public final Object getTag(String key) {
        return this.tagMap.get(key);
    }
}
