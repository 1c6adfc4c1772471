package app.anchor;

import app.startup.PositionClickListener;

import io.reactivex.schedulers.Schedulers;

/**
 * Follow-up work toward an anchor, the far side of an outgoing call. It runs on the io scheduler,
 * off the caller's thread.
 */
public final class AnchorActionApi {
    private AnchorActionApi() {
    }

    public static void requestAnchorAction(String targetJid, PositionClickListener listener) {
        if (targetJid != null) {
            Schedulers.io().scheduleDirect(listener);
        }
    }
}
