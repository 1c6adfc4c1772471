/*
 * A single dismiss-listener class shared by three owners, picked by an integer. Kind 0 rebinds the
 * card fragment to the card now on top of its swipe view. Kind 1 finishes a transparent activity.
 * Any other kind advances the friend recommend controller. The stored target is cast to the type
 * its kind expects.
 */
package chat.autogreet;

import android.content.DialogInterface;

import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment;
import com.fenrotor.video.live.chat.module.display.YooTransparentActionsActivity;

import app.startup.FriendRecommendController;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    // Selects which owner handles the dismiss
    public final int kind;
    public final Object target;

    /**
     * Unlike the animator dispatcher, the target comes before the kind here.
     */
    public DismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                CardDiscoverFragment.SwipeDismissHolder holder = (CardDiscoverFragment.SwipeDismissHolder) target;
                holder.getClass();
                int i = CardDiscoverFragment.DEFAULT_INDEX;
                CardDiscoverFragment cardDiscoverFragment = holder.fragment;
                // The top index is read at dismiss time, so the fragment binds the card showing
                // once the dialog closes.
                cardDiscoverFragment.bindCard(cardDiscoverFragment.binding.swipeView.getTopDataIndex());
                return;
            case 1:
                YooTransparentActionsActivity yooTransparentActionsActivity = (YooTransparentActionsActivity) target;
                int defaultAction = YooTransparentActionsActivity.DEFAULT_ACTION;
                // checkNotNullParameter throws on a null target before finish is reached. The same
                // applies to the controller below.
                Intrinsics.checkNotNullParameter(yooTransparentActionsActivity, "this$0");
                yooTransparentActionsActivity.finish();
                return;
            default:
                FriendRecommendController friendRecommendController = (FriendRecommendController) target;
                Intrinsics.checkNotNullParameter(friendRecommendController, "this$0");
                friendRecommendController.advanceState();
                return;
        }
    }
}
