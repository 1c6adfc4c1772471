package app.clipboard;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder {
    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        // "clipboard" is the CLIPBOARD_SERVICE name, so the cast to ClipboardManager matches that
        // service.
        this.clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
    }
}
