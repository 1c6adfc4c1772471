/*
 * Binds a video card layout: a ConstraintLayout root holding a video player, a placeholder image,
 * a loading overlay, name and site text, a shimmer layout, a call view and an empty-state group.
 * The public constructor maps seventeen slots. The private one hands thirteen views to
 * VideoPlayerBinding2, clears the root's tag, registers this binding on the root and marks it
 * dirty. No variable is stored, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.show.player.ShowVideoWrapPlayer;
import com.fenrotor.video.live.chat.ui.widgets.ShimmerFrameLayout;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class VideoCardBinding
extends VideoPlayerBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 1, and only
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // content and image use net.garrimex.R ids, the others the app's R. Keys are plain ints, so
        // two ids with the same value would overwrite one entry.
        viewIds.put(R.id.content, 1);
        viewIds.put(com.fenrotor.video.live.chat.R.id.place_holder, 2);
        viewIds.put(com.fenrotor.video.live.chat.R.id.exo_video, 3);
        viewIds.put(R.id.image, 4);
        viewIds.put(com.fenrotor.video.live.chat.R.id.loading, 5);
        viewIds.put(com.fenrotor.video.live.chat.R.id.iv_loading, 6);
        viewIds.put(com.fenrotor.video.live.chat.R.id.tv_loading, 7);
        viewIds.put(com.fenrotor.video.live.chat.R.id.space, 8);
        viewIds.put(com.fenrotor.video.live.chat.R.id.iv_who_bg, 9);
        viewIds.put(com.fenrotor.video.live.chat.R.id.shadow_guide, 10);
        viewIds.put(com.fenrotor.video.live.chat.R.id.info_bg, 11);
        viewIds.put(com.fenrotor.video.live.chat.R.id.tv_site, 12);
        viewIds.put(com.fenrotor.video.live.chat.R.id.tv_name, 13);
        viewIds.put(com.fenrotor.video.live.chat.R.id.sfl, 14);
        viewIds.put(com.fenrotor.video.live.chat.R.id.iv_call, 15);
        viewIds.put(com.fenrotor.video.live.chat.R.id.group_empty, 16);
    }

    public VideoCardBinding(View view, DataBindingComponent bindingComponent) {
        // 17 slots: the root at index 0 and the sixteen ids of viewIds at 1 to 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIds));
    }

    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteen views follow the alphabetical order of their id names rather than slot
        // order: content, exo_video, group_empty, image, info_bg, iv_call, iv_loading, loading,
        // place_holder, sfl, tv_loading, tv_name, tv_site. iv_call is cast to TextView and
        // iv_loading to ProgressBar.
        super(bindingComponent, root, (FrameLayout)bindings[1], (ShowVideoWrapPlayer)bindings[3], (Group)bindings[16], (ImageView)bindings[4], (View)bindings[11], (TextView)bindings[15], (ProgressBar)bindings[6], (ConstraintLayout)bindings[5], (ImageView)bindings[2], (ShimmerFrameLayout)bindings[14], (TextView)bindings[7], (TextView)bindings[13], (TextView)bindings[12]);
        // iv_who_bg, shadow_guide and space are only type-checked here through their casts, so a
        // mismatch throws ClassCastException during construction.
        RoundedImageView roundedImageView = (RoundedImageView)bindings[9];
        Guideline guideline = (Guideline)bindings[10];
        Space space = (Space)bindings[8];
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        VideoCardBinding videoCardBinding = this;
        synchronized (videoCardBinding) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        VideoCardBinding videoCardBinding = this;
        synchronized (videoCardBinding) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        VideoCardBinding videoCardBinding = this;
        synchronized (videoCardBinding) {
            this.dirtyFlags = 1L;
        }
        // requestRebind comes after the lock is released, so the flag write is finished before a
        // rebind is scheduled.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
