/*
 * Key listener that dialogs install so the back key cannot close them, with the same test, keyCode
 * against KEYCODE_BACK, in every branch whatever kind selects.
 */
package app.billing.payment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.permission.PermissionDialogFragment;
import app.permission.PermissionSettingsDialog;
import app.startup.TermsOfServiceDialog;
import app.ui.keys.GoddessViolationDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    /**
     * CreateOrderFailedDialog passes 0; any value outside 0 to 3 reaches the default branch.
     */
    public final int kind;

    public BackKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // A dialog passes both the down and the up event of a key to onKey, so both halves of a
        // back press are consumed.
        switch (kind) {
            case 0:
                int createOrderFlag = CreateOrderFailedDialog.DEFAULT_CODE;
                // Returning true consumes the back key, so back never closes the
                // dialog, while other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 1:
                int termsFlag = TermsOfServiceDialog.defaultFlag;
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 2:
                int permissionFlag = PermissionDialogFragment.defaultFlag;
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 3:
                int settingsIndex = PermissionSettingsDialog.DEFAULT_INDEX;
                return keyCode == KeyEvent.KEYCODE_BACK;
            default:
                int violationFlag = GoddessViolationDialog.ZERO;
                return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }
}
