/*
 * A User whose string metadata setter puts the value into the meta map and hands that map back to
 * setMetaMap.
 */
package app.anchor.list;

import co.weldania.core.dao.User;

import java.util.Map;

public final class AnchorUser extends User {

    @Override
    public final void setMetaString(String key, String string) {
        Map<String, Object> meta = metaMap();
        meta.put(key, string);
        setMetaMap(meta);
    }
}
