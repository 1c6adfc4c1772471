/*
 * Stand-in for androidx.databinding.library.R (the data-binding runtime's resources): the key of the view tag that
 * holds a root view's binding. A plain id in a package no resource table uses.
 */
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = 0x7e0a0001;
    }
}
