/*
 * Abstract base for a screen with a toolbar above a fragment container, holding both views after
 * the constructor sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.Toolbar;

public abstract class ToolbarBaseBinding extends ViewDataBinding
{
    public final FrameLayout fragmentContainer;
    public final Toolbar toolbar;

    /**
     * The container comes before the toolbar in the argument order.
     */
    public ToolbarBaseBinding(final Object o, final View view, final FrameLayout fragmentContainer, final Toolbar toolbar) {
        super(view, 0, o);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
