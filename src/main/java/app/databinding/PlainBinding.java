/*
 * Abstract binding base with no view fields; it passes only the root and binding component upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(View _root, Object _bindingComponent
    ) {
        super(_root, 0, _bindingComponent);
    }

}
