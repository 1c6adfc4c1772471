package app.dialog2;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;

import com.fenrotor.video.live.chat.module.upgrade.UpgradeVersionUtils;
import com.fenrotor.video.live.chat.module.upgrade.YooUpgradeDialogActivity;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerViewFixed;

// Shared click listener; type selects which target handles the click.
public final class ViewClickListener implements View.OnClickListener {
    /**
     * type picks the branch: 0 for the upgrade dialog activity, 1 for the recycler view's empty
     * view. target must be of the matching class or the cast throws ClassCastException.
     */
    public final int type;
    public final KeyEvent.Callback target;

    public ViewClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                YooUpgradeDialogActivity yooUpgradeDialogActivity = (YooUpgradeDialogActivity) this.target;
                int i = YooUpgradeDialogActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(yooUpgradeDialogActivity, "this$0");
                // The download intent is started before the dialog is dismissed, and the
                // forced-upgrade event is logged last.
                yooUpgradeDialogActivity.startActivity(UpgradeVersionUtils.createViewIntent(yooUpgradeDialogActivity.downUrl));
                AlertDialog dialog = yooUpgradeDialogActivity.dialog;
                // The dialog field may be null here, so it is dismissed only when present.
                if (dialog != null) {
                    dialog.dismiss();
                }
                AnalyticsEvents.logEvent("event_upgrade_dialog_do_upgrade_forced");
                return;
            case 1:
                ((OneRecyclerViewFixed) this.target).reloadFromEmpty(view);
                return;
            // Types 2 and up were react-native-screens' own header and search bar clicks, which
            // the app does not use.
            default:
                return;
        }
    }
}
