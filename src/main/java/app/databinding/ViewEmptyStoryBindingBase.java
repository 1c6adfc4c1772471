/*
 * Holds the views of the empty story page: a prompt LinearLayout with a result description, a
 * retry FrameLayout with its TextView, and a FrameLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the empty story page with its retry button.
 */
public abstract class ViewEmptyStoryBindingBase extends ViewDataBinding {
    public final LinearLayout lyPrompt;
    public final FrameLayout lyRetry;
    public final TextView resultDesc;
    public final FrameLayout rootLayout;
    public final TextView tvRetry;

    /**
     * Takes rootLayout before resultDesc and tvRetry, which differs from the field order; the
     * constructor only stores each view.
     */
    public ViewEmptyStoryBindingBase(Object bindingComponent, View rootView, LinearLayout lyPrompt, FrameLayout lyRetry, FrameLayout rootLayout, TextView resultDesc, TextView tvRetry) {
        super(rootView, 0, bindingComponent);
        this.lyPrompt = lyPrompt;
        this.lyRetry = lyRetry;
        this.rootLayout = rootLayout;
        this.resultDesc = resultDesc;
        this.tvRetry = tvRetry;
    }
}
