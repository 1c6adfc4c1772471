/*
 * Handles cancelling the upgrade dialog by telling an optional UpdateCallback to skip, then
 * logging a cancel analytics event.
 */
package app.dialog2;

import android.content.DialogInterface;

import app.analytics.AnalyticsEvents;

import com.fenrotor.video.live.chat.module.upgrade.YooUpgradeDialogActivity;

public final class UpgradeCancelListener implements DialogInterface.OnCancelListener {
    public final UpdateCallback callback;

    public UpgradeCancelListener(UpdateCallback updateCallback) {
        this.callback = updateCallback;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = YooUpgradeDialogActivity.INITIAL_STATE;
        UpdateCallback updateCallback2 = this.callback;
        // The callback may be null. In that case only the event is logged, and it is logged on
        // every cancel.
        if (updateCallback2 != null) {
            updateCallback2.onSkip();
        }
        AnalyticsEvents.logEvent("event_upgrade_dialog_cancel");
    }
}
