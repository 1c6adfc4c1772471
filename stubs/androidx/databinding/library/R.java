/*
 * Stand-in for androidx.databinding.library.R (the data-binding runtime's resources): the key of the view tag that
 * holds a root view's binding; the same id as the app's R.id.dataBinding, as in a merged resource table.
 */
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = com.fenrotor.video.live.chat.R.id.dataBinding;
    }
}
