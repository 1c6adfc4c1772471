/*
 * Clears the fragment's permissionPending flag whenever the dialog it is attached to is dismissed,
 * however the dismissal happens.
 */
package chat.autogreet;

import android.content.DialogInterface;

import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment;

public final class CardDismissListener implements DialogInterface.OnDismissListener {
    public final CardDiscoverFragment card;

    public CardDismissListener(CardDiscoverFragment fragment) {
        this.card = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.card.permissionPending = false;
    }
}
