/*
 * Holds final references to an options item's title, subtitle, action and cancel texts and two
 * divider views, plus a click listener that can be changed. The constructor takes the root first
 * and the binding component last, unlike the other abstract bindings here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {

	public final android.widget.TextView action;
	public final android.view.View divider;
	public final android.widget.TextView subtitle;
	public final android.widget.TextView title;
	public final android.widget.TextView cancel;
	public final android.view.View itemDivider;
    /**
     * Not final and not set by the constructor, so it is null until a caller assigns it.
     */
    public android.view.View.OnClickListener onClickListener;

	public OptionsBinding ( View root,  View divider,  View itemDivider,  TextView action,  TextView subtitle,  TextView title,  TextView cancel,  Object bindingComponent) {
			super(root, 0, bindingComponent);
		this.action = action;
		this.divider = divider;
		this.subtitle = subtitle;
		this.title = title;
		this.cancel = cancel;
		this.itemDivider = itemDivider;
	}
}
