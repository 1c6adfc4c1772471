package app.clipboard;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder {
    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        // CLIPBOARD_SERVICE yields a ClipboardManager, so the cast matches that service.
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
