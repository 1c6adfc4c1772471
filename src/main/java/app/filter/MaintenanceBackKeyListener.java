package app.filter;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 4 is KeyEvent.KEYCODE_BACK. Every other key returns false.
 */
public final class MaintenanceBackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // consume the back key so the dialog stays open
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
