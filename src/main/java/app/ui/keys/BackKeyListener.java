package app.ui.keys;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Keycode 4 is KeyEvent.KEYCODE_BACK; both its down and up events are consumed, and all other keys
 * pass through.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int violationZero = UserViolationDialog.ZERO;
        // consume the back key so the dialog cannot be dismissed with it
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
