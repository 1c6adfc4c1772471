/*
 * Static wrappers over two platform calls, one starting an async trace section and one toggling
 * system-generated notification actions.
 */
package app.ui.style;

import android.app.Notification;
import android.os.Trace;

public final class SystemCompatHelper {

    /**
     * Takes the cookie first, while the platform call takes the name first.
     */
    public static void beginAsyncTrace(int cookie, String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void setContextualActionsAllowed(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }
}
