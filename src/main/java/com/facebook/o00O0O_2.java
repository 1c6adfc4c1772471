package com.facebook;

import com.drakeet.multitype.Linker;

/**
 * Shared list linker; {@code kind} selects which list's rule picks the binder of an item.
 */
public final class o00O0O_2 implements Linker<Object> {
    public final int kind;

    public o00O0O_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int index(int position, Object item) {
        switch (kind) {
            case 22:
                // The coin store lists every SkuItem, the first-recharge offer included, with its
                // one registered binder.
                return 0;
            default:
                throw new IllegalStateException("no linker of kind " + kind);
        }
    }
}
