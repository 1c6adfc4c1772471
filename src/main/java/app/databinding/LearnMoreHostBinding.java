/*
 * Base that holds one included SingleTextBinding; super receives 1 as its count of observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LearnMoreHostBinding extends ViewDataBinding {

    public final SingleTextBinding contentBinding;

    public LearnMoreHostBinding(Object obj, View view, SingleTextBinding singleTextBinding) {
        super(view, 1, obj);
        this.contentBinding = singleTextBinding;
    }
}
