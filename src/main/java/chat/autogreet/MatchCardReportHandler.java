/*
 * Opens the report dialog for the match card on top once an avatar bitmap is available. It pauses
 * the card page while the dialog is up and resumes it when the dialog is dismissed.
 */
package chat.autogreet;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import app.dialog.ReportDialogFragment;

import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment;

public final class MatchCardReportHandler {
    public final CardDiscoverFragment card;

    public MatchCardReportHandler(CardDiscoverFragment fragment) {
        this.card = fragment;
    }

    public final void reportAvatar(Bitmap bitmap) {
        CardDiscoverFragment fragment = this.card;
        // A null bitmap, or a missing or finishing activity, skips the report. The bitmap is only
        // checked here and is not handed to the dialog.
        if (bitmap != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            int i = CardDiscoverFragment.DEFAULT_INDEX;
            int reasonIndex = ReportDialogFragment.DEFAULT_REASON_INDEX;
            // Both the reported jid and the avatar url are read from the current top anchor item,
            // tagged with the match_card source.
            ReportDialogFragment newInstance = ReportDialogFragment.Factory.INSTANCE.newInstance(fragment.getTopAnchorItem().jid, "match_card", fragment.getTopAnchorItem().vcard.avatarUrl);
            newInstance.show(fragment.getFragmentManager(), "ReportFragment");
            // Resume the card page once the report dialog is closed
            newInstance.onDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    MatchCardReportHandler.this.card.onResume();
                }
            };
            // onPause is called directly on the fragment, not through the lifecycle. The dismiss
            // listener above pairs it with the matching onResume.
            fragment.onPause();
        }
    }
}
