/*
 * Abstract base for a binding that can keep one content view next to its root; the two-argument
 * constructor leaves contentView null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding
{
    /**
     * Typed as Object, so callers must cast it back to a View.
     */
    public Object contentView;

    public ContentBaseBinding(final View view, final Object o) {
        super(view, 0, o);
    }

    public ContentBaseBinding(final Object o, final View view, final View contentView) {
        super(view, 0, o);
        this.contentView = contentView;
    }
}
