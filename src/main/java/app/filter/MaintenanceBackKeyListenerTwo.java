package app.filter;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Here 4 is also KEYCODE_BACK. Both its down and up events are consumed.
 */
public final class MaintenanceBackKeyListenerTwo implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // consume the back key so the dialog stays open
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
