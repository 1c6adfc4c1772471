/*
 * Builds centred toasts from a data-bound layout: makeIconToast fills the icon, title and subtitle
 * and wraps the view in a short toast; makeStyledToast reuses it with a longer duration.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;

import app.databinding.UserInfoBinding;

/**
 * Toasts with an icon, a title and a description line (layout app_toast2), shown centred.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static Toast makeIconToast(int iconRes, Context context, String title, String desc) {
        // Inflated without a parent and unattached, because the toast takes the view through
        // setView.
        UserInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_toast2, null, false);
        binding.avatar.setImageResource(iconRes);
        binding.setTitle(title);
        binding.setSubtitle(desc);
        // Applies the title and subtitle at once rather than on the next frame, so the view is
        // filled before the toast shows.
        binding.executePendingBindings();
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Returned unshown; the caller calls show().
        return toast;
    }

    /** The report's confirmation: the same toast, held on screen longer. */
    public static Toast makeStyledToast(int iconRes, Context context, String title, String desc) {
        Toast toast = makeIconToast(iconRes, context, title, desc);
        toast.setDuration(Toast.LENGTH_LONG);
        return toast;
    }
}
