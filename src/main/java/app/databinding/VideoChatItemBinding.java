/*
 * Binds a chat item layout: a ConstraintLayout root, a text-chat TextView, a video-chat image and
 * text, and a ShimmerFrameLayout. The four children go to LayoutBaseBinding. The binding logic is
 * empty: invalidateAll raises the dirty flag, executeBindings lowers it, and setVariable accepts
 * any id without effect.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.ShimmerFrameLayout;

public final class VideoChatItemBinding extends LayoutBaseBinding {

    public VideoChatItemBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 is the tagged root. indexById maps iv_text_chat to 1, shimmer_layout
        // to 2, iv_video_chat to 3 and tv_video_chat to 4, whatever order the puts run in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, indexById));
    }
	private VideoChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// Argument order is slots 1, 3, 2, 4, so the video image (3) comes before the shimmer
			// layout (2).
			super(bindingComponent, root, ((TextView) bindings[1]),

					((ImageView) bindings[3]),

					((ShimmerFrameLayout) bindings[2]),

					((TextView) bindings[4])
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public static final android.util.SparseIntArray indexById = new android.util.SparseIntArray();
	static {
			indexById.put(R.id.iv_text_chat, 1);

			indexById.put(R.id.iv_video_chat, 3);

			indexById.put(R.id.shimmer_layout, 2);

			indexById.put(R.id.tv_video_chat, 4);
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
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable ( int variableId, Object variable){
		boolean variableSet = true;

		return variableSet;
	}

	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
