/*
 * Abstract base binding that keeps the one image view a subclass passes in and forwards the rest
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

	public final ImageView image;

	public SingleImageBinding(Object obj, View view, ImageView view2) {
		super(view, 0, obj);
		this.image = view2;
	}
}
