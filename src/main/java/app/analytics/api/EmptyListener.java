/*
 * Supplies one shared DismissAnimation instance whose event handler accepts no event: every call
 * ends in a NullPointerException.
 */
package app.analytics.api;

import events.DismissAnimation;
import events.AccountListener;

public final class EmptyListener implements DismissAnimation {
    public static final EmptyListener INSTANCE = new EmptyListener();

    // Null-checks the argument, then always fails.
    @Override
    public final void onEvent(AccountListener accountListener) {
        accountListener.getClass();
        throw null;
    }
}
