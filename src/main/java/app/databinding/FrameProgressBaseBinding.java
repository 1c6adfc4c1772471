/*
 * Holds a container FrameLayout and the loading, progress and imageRes values that a subclass
 * applies to its views. The setters are abstract so the subclass can record each change before
 * binding it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameProgressBaseBinding extends ViewDataBinding {

    public final FrameLayout container;
    public boolean loading;
    public int progress;
    public int imageRes;

    public FrameProgressBaseBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_root, 0, _bindingComponent);
        this.container = container;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setProgress(int progress);
}
