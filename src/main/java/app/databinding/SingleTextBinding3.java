/*
 * Keeps one final TextView reference, supplied by a subclass constructor, for direct access
 * without a view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

	public final android.widget.TextView baseId;

	public SingleTextBinding3 ( Object bindingComponent, View root,  TextView baseId) {
			super(root, 0, bindingComponent);
		this.baseId = baseId;
	}
}
