/*
 * Abstract base that keeps the discover layout's language TextView as its one public final field,
 * with no tracked observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DiscoverBindingBase extends ViewDataBinding {
    public final TextView languageView;

    public DiscoverBindingBase(View rootView, TextView languageView, Object bindingComponent) {
        super(rootView, 0, bindingComponent);
        this.languageView = languageView;
    }
}
