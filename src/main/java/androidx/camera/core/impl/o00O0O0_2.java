package androidx.camera.core.impl;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class o00O0O0_2 {
    public static final o00O0O0_2 ʼ = new o00O0O0_2(new ArrayMap());
    public final Map<String, Object> ʻ;

    /**
     * The map is stored as given, not copied, so later changes to it show through.
     */
    public o00O0O0_2(ArrayMap map) {
        this.ʻ = map;
    }

    public final Set<String> ʼ() {
        return this.ʻ.keySet();
    }

    public final Object ʻ(String key) {
        return this.ʻ.get(key);
    }
}
