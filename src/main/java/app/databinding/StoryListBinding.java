/*
 * Binds a story list screen: a header layout holding a title text and a story image, above a
 * refresh layout that wraps a RecyclerView. The id table fills slots 1 to 5 and the root container
 * takes slot 0, so mapBindings is given six slots. All six views go to the parent, including the
 * root, which the parent exposes as rootLayout. After that the root is untagged, the outer view is
 * tagged with this binding, and invalidateAll requests the first pass. No variables exist, so the
 * dirty flag is the only state kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StoryListBinding extends StoryListBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_story, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.recycler_view_story, 5);
    }

    public StoryListBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private StoryListBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Argument order differs from slot order: slot 1 comes first, then 3, 0, 5, 4 and 2, to
        // match the parent constructor.
        super(dataBindingComponent, view, (ConstraintLayout)mapBindings[1], (ImageView)mapBindings[3], (LinearLayout)mapBindings[0], (RecyclerView)mapBindings[5], (SmartRefreshLayout)mapBindings[4], (TextView)mapBindings[2]);
        this.mDirtyFlags = -1L;
        // The root is reached through the parent's field because this class keeps no copy of it.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the full pass, since there are no expressions.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every id as handled while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
