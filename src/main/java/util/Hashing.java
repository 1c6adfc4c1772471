package util;

import java.util.Map;

/**
 * Map helpers.
 */
public final class Hashing {
    private Hashing() {
    }

    /** Puts four tag-to-id pairs into {@code map}; the first id comes before the map, the other three after their tags. */
    public static void putPairs(int id1, Map<String, Integer> map, String tag1, int id2, String tag2, int id3, String tag3,
            int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}
