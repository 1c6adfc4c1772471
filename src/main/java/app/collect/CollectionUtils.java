/*
 * Copies an ItemSequence's elements, in iteration order, into a new ArrayList and returns what
 * AppState.toResultList makes of it.
 */
package app.collect;

import state.AppState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectionUtils extends CollectionBase {
    public static final List toList(ItemSequence collection) {
        Iterator it = collection.iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            arrayList.add(next);
        }
        // An empty sequence still passes an empty list here.
        return AppState.toResultList(arrayList);
    }
}
