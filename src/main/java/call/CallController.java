package call;

import java.util.ArrayList;
import java.util.List;

import callscreen.CallScreenManager;

/**
 * Hears when an in-call widget (the gift or emoji panel) slides away: its dismissListeners are told
 * then. A balance change while such a panel is up leaves the offer countdown pending, to be shown
 * again once the panel is gone (or hidden for good by a screen that resets it).
 */
public final class CallController {
    private static final CallController INSTANCE = new CallController();

    public final List<OnDismissListener> dismissListeners = new ArrayList<>();

    private boolean pending;

    public static CallController getInstance() {
        return INSTANCE;
    }

    public void addListener(OnDismissListener listener) {
        if (listener != null && !dismissListeners.contains(listener)) {
            dismissListeners.add(listener);
        }
    }

    public void removeListener(OnDismissListener listener) {
        dismissListeners.remove(listener);
    }

    public void register(OnDismissListener listener) {
        addListener(listener);
    }

    public void unregister(OnDismissListener listener) {
        removeListener(listener);
    }

    /** The balance changed: the offer countdown is pending while it runs. */
    public void refresh() {
        pending = CallScreenManager.getInstance().isCountDownEnabled();
    }

    public boolean hasPendingCall() {
        return pending;
    }

    public boolean isShowing() {
        return pending;
    }

    public void reset() {
        pending = false;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
