/*
 * Tracks named entries in a LinkedHashMap, so every query returns them in first-insertion order.
 * Each entry wraps a config with two boolean flags. Reads collect the configs whose ʼ flag is set,
 * and an entry leaves the map only once both flags are false.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UseCaseAttachState {
    public final LinkedHashMap ʻ = new LinkedHashMap<>();

    public static final class OooO00o_2 {
        public boolean ʼ = false;
        public boolean ʽ = false;
        public final o00O00O_2 ʻ;

        public OooO00o_2(o00O00O_2 config) {
            this.ʻ = config;
        }
    }

    /**
     * The name argument is ignored and the map starts empty.
     */
    public UseCaseAttachState(String str) {
    }

    public final Collection<o00O00O_2> ʼ() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) this.ʻ.entrySet()) {
            if (((OooO00o_2) entry.getValue()).ʼ) {
                arrayList.add(((OooO00o_2) entry.getValue()).ʻ);
            }
        }
        // The list is built fresh on each call, so later map changes don't show in the returned
        // view.
        return Collections.unmodifiableCollection(arrayList);
    }

    public final void ʾ(String str, o00O00O_2 config) {
        LinkedHashMap linkedHashMap = this.ʻ;
        // Unknown names are ignored, so this only swaps the config of an entry that is already
        // present and copies both flags onto the new wrapper.
        if (linkedHashMap.containsKey(str)) {
            OooO00o_2 attachInfo = new OooO00o_2(config);
            OooO00o_2 attachInfo2 = (OooO00o_2) linkedHashMap.get(str);
            attachInfo.ʽ = attachInfo2.ʽ;
            attachInfo.ʼ = attachInfo2.ʼ;
            linkedHashMap.put(str, attachInfo);
        }
    }

    public final void ʽ(String str) {
        LinkedHashMap linkedHashMap = this.ʻ;
        if (linkedHashMap.containsKey(str)) {
            OooO00o_2 attachInfo = (OooO00o_2) linkedHashMap.get(str);
            attachInfo.ʽ = false;
            // An entry whose ʼ flag is still set stays in the map with ʽ cleared.
            if (!attachInfo.ʼ) {
                linkedHashMap.remove(str);
            }
        }
    }

    public final o00O00O_2.OooO_2 ʻ() {
        o00O00O_2.OooO_2 builder = new o00O00O_2.OooO_2();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) this.ʻ.entrySet()) {
            OooO00o_2 attachInfo = (OooO00o_2) entry.getValue();
            // Flagged configs go into the builder in map order: for entries a, b and c with only a
            // and c flagged, the builder receives a and then c.
            if (attachInfo.ʼ) {
                builder.ʻ(attachInfo.ʻ);
                arrayList.add((String) entry.getKey());
            }
        }
        arrayList.toString();
        logging.Logger.debug("UseCaseAttachState");
        return builder;
    }
}
