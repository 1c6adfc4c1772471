package trace;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper for accessing features in {@link Trace}.
 */
@SuppressWarnings({"JavaReflectionMemberAccess", "unused"})
public final class TraceCompat {


    public static long startTime;

    public static Method isTagEnabledMethod;
    public static Method beginSectionMethod;
    public static Method endSectionMethod;
    public static Method endAsyncMethod;

    /**
     * Returns true if systrace is currently enabled.
     * <p>
     * Can be polled periodically to enable or disable trace sections.
     *
     * @return True if the app tag is enabled.
     */
    public static boolean isEnabled() {
        boolean enabled = false;

        // API 29 has a public Trace.isEnabled(); older releases are reached through reflection on
        // hidden members.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            enabled = Api29Trace.isEnabled();
        } else {
            try {
                // Lookups are cached in static fields after the first success. startTime holds the
                // TRACE_TAG_APP value passed to isTagEnabled.
                if (isTagEnabledMethod == null) {
                    Field tagField = Trace.class.getField("TRACE_TAG_APP");
                    startTime = tagField.getLong(null);
                    isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
                }
                enabled = (Boolean) isTagEnabledMethod.invoke(null, startTime);
            } catch (Exception e) {
                rethrowCause(e);
            }

        }
        return enabled;
    }

    // Only InvocationTargetException is rethrown, with a runtime cause unwrapped. Any other
    // reflection failure is swallowed, and isEnabled() then returns false.
    public static void rethrowCause(Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
    }
}
