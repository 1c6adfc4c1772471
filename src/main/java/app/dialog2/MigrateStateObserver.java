/*
 * Keeps a two-panel migrate dialog in step with a Boolean LiveData value, switching which panel is
 * enabled, the loading flag, label colours, icons and progress spinners. When the value is true it
 * also reads the migrate URL from the activity's view model. If that URL is null or empty, the
 * second panel is switched back off and the first spinner is shown. The binding and activity given
 * at construction are the only state, and the observer reads them on every change.
 */
package app.dialog2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.LoadingDialogBinding;
import androidx.core.content.res.ResourcesCompat;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.upgrade.YooMigrateDialogActivity;
import com.fenrotor.video.live.chat.module.upgrade.migrate.MigrateViewModel;

/**
 * Registered as an observer so onChanged runs each time the observed Boolean changes.
 */
public final class MigrateStateObserver implements Observer {
    public final LoadingDialogBinding binding;
    public final YooMigrateDialogActivity activity;

    public MigrateStateObserver(LoadingDialogBinding loadingDialogBinding, YooMigrateDialogActivity yooMigrateDialogActivity) {
        this.binding = loadingDialogBinding;
        this.activity = yooMigrateDialogActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str;
        // The observed value must be a Boolean, or this cast throws ClassCastException. A null
        // value passes the cast but is rejected by checkNotNull below with an exception.
        Boolean bool = (Boolean) obj;
        int i = YooMigrateDialogActivity.INITIAL_STATE;
        LoadingDialogBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$dataBinding");
        YooMigrateDialogActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(bool);
        // The panels are enabled in opposite ways: true enables the second and disables the first,
        // and false does the reverse.
        binding.firstPanel.setEnabled(!bool);
        boolean booleanValue = bool;
        View secondPanel = binding.secondPanel;
        secondPanel.setEnabled(booleanValue);
        binding.setLoading(bool);
        boolean booleanValue2 = bool;
        TextView textView = binding.secondLabel;
        if (booleanValue2) {
            binding.secondProgress.setVisibility(View.GONE);
            secondPanel.setBackgroundResource(R.drawable.selector_login_button);
            YooApp yooApp = YooApp.instance;
            textView.setTextColor(ResourcesCompat.getColor(YooApp.AppHolder.getInstance().getResources(), R.color.black, null));
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_migrate_chosen, null);
            TextView textView2 = binding.firstLabel;
            textView2.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            // A null view model yields a null URL, which is handled like an empty one. A view
            // model whose migrateUrl is null throws "Call init before" instead.
            MigrateViewModel migrateViewModel = activity.viewModel;
            if (migrateViewModel != null) {
                LiveData liveData = migrateViewModel.migrateUrl;
                if (liveData == null) {
                    throw new RuntimeException("Call init before");
                }
                str = (String) liveData.getValue();
            } else {
                str = null;
            }
            // TextUtils.isEmpty is true for both null and "". For example, if the URL is not yet
            // loaded, this block overrides the earlier enable: the second panel is disabled again,
            // gets the disabled background and a white label, and the first spinner appears.
            if (TextUtils.isEmpty(str)) {
                binding.firstProgress.setVisibility(View.VISIBLE);
                secondPanel.setEnabled(false);
                secondPanel.setBackgroundResource(R.drawable.bg_common_disable);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                return;
            }
            return;
        }
        // The false branch only recolours the second label white. Spinner visibility, backgrounds
        // and the first label's icon keep whatever the last true value set.
        textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }
}
