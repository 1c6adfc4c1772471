/*
 * Abstract holder that exposes three Size values through separate accessors.
 */
package androidx.camera.core.impl;

import android.util.Size;

public abstract class o00O0O00 {
    public abstract Size ʻ();

    public abstract Size ʼ();

    public abstract Size ʽ();
}
