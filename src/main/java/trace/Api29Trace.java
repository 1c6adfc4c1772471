/*
 * Forwards to Trace.isEnabled; TraceCompat calls it on Android Q and later.
 */
package trace;

import android.os.Trace;

public final class Api29Trace {

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
