/*
 * Confirms a pending WebView JavaScript dialog result when a button of the dialog is clicked.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * 对话框按钮点击时确认 WebView 的 JsResult。
 */
public final class JsResultConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsResultConfirmListener(JsResult jsResult) {
        this.result = jsResult;
    }

    /**
     * The button index is ignored, so every button confirms rather than cancels.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.confirm();
    }
}
