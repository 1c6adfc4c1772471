package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Video-history item binding with no variables. executeBindings only clears the flag, so a rebind
 * changes no view.
 */
public final class ItemVideoHistoryBinding extends VideoHistoryBindingBase {

    /**
     * Slot numbers for the views that have ids. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.icon_wrap, 1);
        viewIds.put(R.id.ic_video_history_left, 2);
        viewIds.put(R.id.ic_video_history_center, 3);
        viewIds.put(R.id.ic_video_history_right, 4);
        viewIds.put(R.id.ic_video_history_left_empty, 5);
        viewIds.put(R.id.iv_vs_arrow, 6);
    }

    public long dirtyFlags = -1L;

    public ItemVideoHistoryBinding(
            View container, DataBindingComponent bindingComponent) {
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 7, null, viewIds));
    }

    private ItemVideoHistoryBinding(View container, DataBindingComponent bindingComponent, Object[] values) {
        super(bindingComponent, container, (ConstraintLayout) values[0]);
        ConstraintLayout base = (ConstraintLayout) values[0];
        RoundedImageView centerIcon = (RoundedImageView) values[3];
        RoundedImageView leftIcon = (RoundedImageView) values[2];
        RoundedImageView leftEmptyIcon = (RoundedImageView) values[5];
        RoundedImageView rightIcon = (RoundedImageView) values[4];
        ConstraintLayout iconWrap = (ConstraintLayout) values[1];
        ImageView arrowView = (ImageView) values[6];
        this.contentLayout.setTag(null);
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag here. Any nonzero value makes hasPendingBindings true.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


}
