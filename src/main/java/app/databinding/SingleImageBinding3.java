/*
 * Abstract base that holds a single ImageView, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding3 extends ViewDataBinding
{
    public final ImageView imageView;

    public SingleImageBinding3(final Object o, final View view, final ImageView imageView) {
        super(view, 0, o);
        this.imageView = imageView;
    }
}
