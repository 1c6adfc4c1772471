package app.billing.payment;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listener of a dialog's second button; kind picks the handler. Kind 5 (the skip dialog's
 * retry label) closes the dialog and leaves the screen behind it as it was, for another try.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;

    public final DialogFragment dialog;

    public final Object host;

    public DialogClickListener(int kind, DialogFragment dialog, Object host) {
        this.kind = kind;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
