/*
 * Closes the stored dialog on click; both kinds take the same path, so the kind does not change
 * the result.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissClickListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                // A null dialog fails this check with an exception rather than being skipped, so
                // callers must supply a dialog.
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                dialog.dismiss();
                return;
        }
    }
}
