/*
 * Handles dialog button clicks for web payment in two modes. Mode 0 closes the cancel dialog
 * stored on the WebPaymentActivity. Any other mode confirms a JsResult and then closes the clicked
 * dialog.
 */
package app.billing.payment2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JsResult;

import com.fenrotor.video.live.chat.module.billing.ui.webview.WebPaymentActivity;

public final class WebDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public WebDialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // Assumes cancelDialog is set; a null dialog would throw on dismiss.
                WebPaymentActivity webPaymentActivity = (WebPaymentActivity) this.target;
                Dialog dialog = webPaymentActivity.cancelDialog;
                dialog.dismiss();
                return;
            default:
                JsResult jsResult = (JsResult) this.target;
                // The JS result is confirmed before the dismiss, so the page gets its answer even
                // if dismiss throws, and that exception is ignored.
                jsResult.confirm();
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
