/*
 * Handles the buttons of a visitor sign-in dialog. Kind 0 opens the login screen flagged as coming
 * from a visitor and then dismisses the dialog. Any other kind dismisses the dialog only when the
 * stored context is a RootProvider.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fenrotor.video.live.chat.module.login.YooLoginActivity;

import app.ui.base.RootProvider;

import kotlin.jvm.internal.Intrinsics;

public final class VisitorSignInClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final int kind;

    public VisitorSignInClickListener(Context context, AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        Context context = this.context;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                int loginFlag = YooLoginActivity.DEFAULT_FLAG;
                // No task flags are added here, so when the context is an activity the login
                // screen opens on top of the caller's current task.
                Intent intent = new Intent(context, YooLoginActivity.class);
                intent.putExtra("fromVisitor", true);
                intent.putExtra("source", "visitor_paid_signin");
                context.startActivity(intent);
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                // For any context that is not a RootProvider the click does nothing and the dialog
                // stays open.
                if (context instanceof RootProvider) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
