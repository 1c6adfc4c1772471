package app.billing.payment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.permission.PermissionDialogFragment;
import app.permission.PermissionSettingsDialog;
import app.startup.TermsOfServiceDialog;
import app.ui.keys.GoddessViolationDialog;

/**
 * Key listener for dialogs that must not close on back. Every kind returns the same result.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final int kind;

    public BackKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                int createOrderFlag = CreateOrderFailedDialog.DEFAULT_CODE;
                // Key code 4 is KEYCODE_BACK. Returning true consumes it, so back never closes the
                // dialog, while other keys pass through.
                return keyCode == 4;
            case 1:
                int termsFlag = TermsOfServiceDialog.defaultFlag;
                return keyCode == 4;
            case 2:
                int permissionFlag = PermissionDialogFragment.defaultFlag;
                return keyCode == 4;
            case 3:
                int settingsIndex = PermissionSettingsDialog.DEFAULT_INDEX;
                return keyCode == 4;
            default:
                int violationFlag = GoddessViolationDialog.ZERO;
                return keyCode == 4;
        }
    }
}
