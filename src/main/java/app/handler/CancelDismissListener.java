/*
 * Adapts a dismiss listener to cancel events: cancelling the dialog invokes the wrapped
 * DialogDismissDispatcher's onDismiss.
 */
package app.handler;

import android.content.DialogInterface;

import app.chat.unlock.DialogDismissDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDismissListener implements DialogInterface.OnCancelListener {

    public final DialogInterface.OnDismissListener dismissListener;

    public CancelDismissListener(DialogDismissDispatcher dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        Intrinsics.checkNotNullParameter(onDismissListener, "$dismissListener");
        // a cancelled dialog is handled like a dismissed one
        onDismissListener.onDismiss(null);
    }
}
