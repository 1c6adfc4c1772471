/*
 * Binds an emoji item layout: mapBindings gathers the LinearLayout root and the emoji ImageView,
 * the image goes to IconBinding, and the root's tag is cleared. setVariable accepts only variable
 * id 37, cast to String, while executeBindings writes nothing to the views and only clears the
 * dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class EmojiItemBinding extends IconBinding {

    public EmojiItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the tagged LinearLayout root, and slot 1 is filled through
        // indexById with the view whose id is iv_emoji.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, indexById));
    }
	private EmojiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			super(bindingComponent, root, ((ImageView) bindings[1])
			);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public static final android.util.SparseIntArray indexById = new android.util.SparseIntArray();
	static {
			indexById.put(R.id.iv_emoji, 1);
	}


	@Override
	public final void executeBindings () {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	@Override
	public final boolean onFieldChange ( int localFieldId, int fieldId, Object object){
		return false;
	}


	@Override
	public final boolean hasPendingBindings () {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll () {
		synchronized (this) {
			// Value 2 marks the binding dirty, so hasPendingBindings returns true until
			// executeBindings resets the flag to 0.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable ( int variableId, Object variable){
		boolean variableSet = true;
	        // Any other id returns false; for id 37, a value that is not a String throws
	        // ClassCastException at the cast.
	        if (37 == variableId) {
	            java.lang.String icon = (java.lang.String) variable;
	        }
		else
		{
			variableSet = false;
		}
	    return variableSet;
	}

	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
