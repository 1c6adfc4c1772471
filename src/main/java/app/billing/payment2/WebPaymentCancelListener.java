/*
 * Ends the web payment activity with result code 4 and its stored extras when the dialog button is
 * clicked.
 */
package app.billing.payment2;

import android.content.DialogInterface;

import com.fenrotor.video.live.chat.module.billing.ui.webview.WebPaymentActivity;
import com.fenrotor.video.live.chat.utility.UIHelper;

public final class WebPaymentCancelListener implements android.content.DialogInterface.OnClickListener {
    public final WebPaymentActivity activity;

    public WebPaymentCancelListener(WebPaymentActivity webPaymentActivity) {
        this.activity = webPaymentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WebPaymentActivity webPaymentActivity = this.activity;
        // When UIHelper.isValidActivity rejects the activity, the click does nothing, so no result
        // is set.
        if (UIHelper.isValidActivity(webPaymentActivity)) {
            webPaymentActivity.finishWithResult(4, webPaymentActivity.extras);
        }
    }
}
