/*
 * Routes a dialog's dismiss callback to one of five actions, chosen by the kind passed with the
 * owner at construction. The owner in target is cast to the type that kind expects, so a
 * mismatched pair fails with ClassCastException when the dialog is dismissed, not when the
 * listener is built. Depending on kind, dismissal clears a reminder's resume flag, finishes an
 * activity, advances a recommendation controller or forwards to another dismiss listener.
 */
package app.chat.unlock;

import android.content.DialogInterface;

import com.fenrotor.video.live.chat.module.display.YooTransparentActionsActivity;
import com.fenrotor.video.live.chat.module.live.YooLiveActivity;

import app.startup.FriendRecommendController;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissDispatcher implements DialogInterface.OnDismissListener {
    // Selects which owner's dismiss handling runs; the owner is held in target.
    public final int kind;
    public final Object target;

    public DialogDismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object target = this.target;
        // Each branch calls checkNotNullParameter first, which throws NullPointerException for a
        // null target, so a null owner fails here rather than at the first member access.
        switch (kind) {
            case 0:
                UnlockReminderDialog unlockReminderDialog = (UnlockReminderDialog) target;
                int unlockTheme = UnlockReminderDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(unlockReminderDialog, "this$0");
                // Clearing showOnResume stops the SKU observer in LiveDataObserver from starting a
                // purchase after this dialog has gone.
                unlockReminderDialog.showOnResume = false;
                return;
            case 1:
                YooTransparentActionsActivity yooTransparentActionsActivity = (YooTransparentActionsActivity) target;
                int actionsCode = YooTransparentActionsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(yooTransparentActionsActivity, "this$0");
                yooTransparentActionsActivity.finish();
                return;
            case 2:
                FriendRecommendController friendRecommendController = (FriendRecommendController) target;
                Intrinsics.checkNotNullParameter(friendRecommendController, "this$0");
                friendRecommendController.advanceState();
                return;
            case 3:
                DialogInterface.OnDismissListener onDismissListener = (DialogInterface.OnDismissListener) target;
                Intrinsics.checkNotNullParameter(onDismissListener, "$dismissListener");
                // The wrapped listener receives null instead of the dismissed dialog, so it must
                // not rely on its argument.
                onDismissListener.onDismiss((DialogInterface) null);
                return;
            // Every kind other than 0 to 3 lands here, so an unexpected kind finishes the activity
            // as long as target has this type.
            default:
                YooLiveActivity yooLiveActivity = (YooLiveActivity) target;
                int liveCode = YooLiveActivity.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(yooLiveActivity, "this$0");
                yooLiveActivity.finish();
                return;
        }
    }
}
