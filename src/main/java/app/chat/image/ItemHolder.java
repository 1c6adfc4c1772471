/*
 * Wraps one raw, initially empty ArrayList that callers fill and read directly.
 */
package app.chat.image;

import java.util.ArrayList;

public final class ItemHolder {

    public final ArrayList items;

    public ItemHolder() {
        this.items = new ArrayList();
    }

}
