/*
 * Keeps final references to a FrameLayout and an ImageView, handed over once by a subclass
 * constructor, so callers reach both views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {

	public final android.widget.FrameLayout baseId;
	public final android.widget.ImageView ivItem;

	public FrameImageBinding ( Object bindingComponent, View root,  FrameLayout baseId,  ImageView ivItem) {
			super(root, 0, bindingComponent);
		this.baseId = baseId;
		this.ivItem = ivItem;
	}
}
