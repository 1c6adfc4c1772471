package app.log;

import android.util.Log;

/**
 * A tagged debug logger for the render, encoder and media classes.
 */
public final class DebugLogger {
    public final String tag;

    public DebugLogger(String tag) {
        this.tag = tag;
    }

    public final void log(String message) {
        Log.d(tag, message);
    }
}
