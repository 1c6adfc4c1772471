package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding up to three views of a layout as primaryView, secondaryView and extraView.
 * Which argument lands in which field depends on the constructor chosen. primaryView and
 * secondaryView are final and set by every constructor. extraView is a plain Object, so one
 * constructor can leave it null.
 */
public abstract class ViewBaseBinding extends ViewDataBinding {
    public Object extraView;
    public final View primaryView;
    public final View secondaryView;

    public ViewBaseBinding(final Object o, final View view, final View primaryView, final View secondaryView, final View extraView) {
        super(view, 0, o);

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
    }

    /**
     * When the last argument is statically a FrameLayout, Java picks this overload over the
     * five-View one because it is more specific. The frame then becomes primaryView and the two
     * earlier views become secondary and extra.
     */
    public ViewBaseBinding(final Object o, final View view, final View secondaryView, final View extraView, final FrameLayout frameLayout) {
        super(view, 0, o);

        this.secondaryView = secondaryView;
        this.extraView = extraView;
        this.primaryView = frameLayout;
    }

    /**
     * Sets only the image and the text, so extraView stays null.
     */
    public ViewBaseBinding(final Object o, final View view, final ImageView imageView, final TextView textView) {
        super(view, 0, o);

        this.primaryView = imageView;
        this.secondaryView = textView;
    }
}
