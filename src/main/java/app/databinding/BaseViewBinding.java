/*
 * Abstract binding base that passes the view, 0 and the component straight to the ViewDataBinding
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(View view, Object bindingComponent) {
        super(view, 0, bindingComponent);
    }
}
