/*
 * Shows a payment error dialog offering two choices: contacting support through a chat opened for
 * the current user, or closing. The dialog cannot be cancelled by back or an outside touch, so its
 * two buttons are the way out, and both close it with dismissAllowingStateLoss.
 */
package app.recharge.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.utility.UIHelper;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import app.databinding.ConfirmDialogBase;

import app.call.VideoChatDialogFragment;

import app.analytics.AnalyticsEvents;

import app.account2.SessionManager;

import app.garrimex.GarriMexManager;

public class PayErrorDialog extends VideoChatDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        applyDialogWindowStyle();
        // Inflated without a parent and not attached, as the dialog fragment attaches the returned
        // root itself.
        ConfirmDialogBase dialogBase = DataBindingUtil.inflate(inflater, R.layout.dialog_pay_error, null, false);
        dialogBase.confirmText.setOnClickListener(contact());
        dialogBase.cancelText.setOnClickListener(close());
        setCancelable(false);
        return dialogBase.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Width is the screen width minus a 30 dp margin on each side; for example, a 1080 px
            // screen where 30 dp is 90 px gives 900 px, with the height wrapping the content.
            int marginHor = DeviceInfo.dpToPx(30.0F);
            int width = UIHelper.getScreenWidth(YooApp.instance) - 2 * marginHor;
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            // Clearing FLAG_SECURE lets this window be captured in screenshots and shown on
            // non-secure displays.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Reported on each start, so returning to a dialog that is still showing reports it again.
        AnalyticsEvents.reportEventWithParams("event_needhelp_dialog_show");
    }

    private View.OnClickListener contact() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnalyticsEvents.reportEventWithParams("event_needhelp_dialog_contact_click");
                // Opens the support chat with an empty second argument and the "recharge_support"
                // tag, then dismisses the dialog after the chat is launched.
                GarriMexManager.openChatWithEntrance(SessionManager.getCurrentUserJid(), "", "recharge_support");
                dismissAllowingStateLoss();
            }
        };
    }

    private View.OnClickListener close() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        };
    }
}
