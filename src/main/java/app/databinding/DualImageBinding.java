/*
 * Abstract base binding that stores the two image views a subclass hands in and passes the
 * remaining arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {

	public final ImageView firstImage;
	public final ImageView secondImage;

	public DualImageBinding(Object obj, View view, ImageView imageView1, ImageView imageView2) {
		super(view, 0, obj);
		this.firstImage = imageView1;
		this.secondImage = imageView2;
	}
}
