// Stand-in for the WebRTC Android SDK's Logging (org.webrtc): severities, and log lines handed to the
// injectable logger when one is set (else to android.util.Log).
package org.webrtc;

import android.util.Log;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static Loggable loggable;
    private static Severity minSeverity = Severity.LS_INFO;

    static void injectLoggable(Loggable injected, Severity severity) {
        loggable = injected;
        minSeverity = severity;
    }

    private static void log(Severity severity, String tag, String message) {
        if (severity.ordinal() < minSeverity.ordinal()) return;
        Loggable l = loggable;
        if (l != null) {
            l.onLogMessage(message, severity, tag);
        } else {
            Log.println(severity == Severity.LS_ERROR ? Log.ERROR : severity == Severity.LS_WARNING ? Log.WARN : Log.INFO, tag, message);
        }
    }

    public static void d(String tag, String message) {
        log(Severity.LS_INFO, tag, message);
    }

    public static void w(String tag, String message) {
        log(Severity.LS_WARNING, tag, message);
    }

    public static void e(String tag, String message) {
        log(Severity.LS_ERROR, tag, message);
    }
}
