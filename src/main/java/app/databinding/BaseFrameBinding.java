/*
 * Abstract base that keeps a frame layout and a content view, both assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final View contentView;

    /**
     * Takes the binding component first, but passes it last to super, after the root.
     */
    public BaseFrameBinding(final Object bindingComponent,
                                final View view1,
                                final FrameLayout frameLayout,
                                final View view) {
        super(view1, 0, bindingComponent);
        this.frameLayout = frameLayout;
        this.contentView = view;
    }
}
