package matchcard;

import android.content.DialogInterface;

import com.fenrotor.video.live.chat.module.card.view.newcard.CardPanelLayout;

/** Dismiss listeners of the card deck's dialogs, one kind per caller. */
public final class SwitchDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public SwitchDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                // The swipe guide closed: the top card is shown and bound now.
                ((CardPanelLayout.CardSwitchListener) target).onShow(0);
                break;
            default:
                break;
        }
    }
}
