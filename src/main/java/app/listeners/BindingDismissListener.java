package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.databinding.ChatPanelBinding;

/**
 * The report dialog opened over the call screen closed: kind 1 fades the report's screenshot
 * layout out again.
 */
public final class BindingDismissListener implements DialogInterface.OnDismissListener {
    public final ChatPanelBinding binding;
    public final int kind;

    public BindingDismissListener(ChatPanelBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 1) {
            binding.topLayout.changeVisibility(View.GONE);
        }
    }
}
