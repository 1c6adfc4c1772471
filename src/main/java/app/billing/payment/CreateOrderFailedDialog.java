/*
 * Non-cancelable dialog shown when creating an order fails; onCreateView styles the window and
 * then inflates the layout, and onStart sizes the window to the screen width less fixed side
 * margins.
 */
package app.billing.payment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.call.VideoChatDialogFragment;
import app.databinding.TripleLabelBinding;

public class CreateOrderFailedDialog extends VideoChatDialogFragment {
    /**
     * Read by BackKeyListener in its kind 0 branch.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public View.OnClickListener clickListener;

    public TripleLabelBinding binding;

    @Override
    public final boolean isCancelable() {
        // Touches outside and the back key are also blocked in applyDialogWindowStyle, so none of
        // the usual cancel paths closes this dialog.
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation because requestFeature must be called before the window's content
        // is set, which a DialogFragment does after onCreateView returns; with no dialog yet, the
        // styling is skipped.
        applyDialogWindowStyle();

        binding = (TripleLabelBinding) DataBindingUtil.inflate(inflater, R.layout.layout_create_order_failed, container, false);
        binding.secondLabel.setOnClickListener(new com.facebook.ButtonClickListener(this, 4));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            //set width
            int screenWidth = UIHelper.getScreenWidth(YooApp.instance);
            // Example: on a 1080 px wide screen at density 3, 30 dp is 90 px, so the margins total
            // 180 px and the window is 900 px wide, with its height fitting the content.
            int lr_margin = DeviceInfo.dpToPx(30.0F) * 2;
            int width = screenWidth - lr_margin;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void applyDialogWindowStyle() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new BackKeyListener(0));
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //remove dialog title
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            //set style
            getDialog().getWindow().setWindowAnimations(R.style.bottomDialogAnim);
            // Clearing FLAG_SECURE lets this window be captured in screenshots.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
