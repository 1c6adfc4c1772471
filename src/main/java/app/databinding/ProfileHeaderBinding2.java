/*
 * Binds a profile screen layout that embeds a second layout through an include and runs that child
 * binding alongside its own. The static tables tell mapBindings to build the included
 * header_detail binding into slot 2 inside the view at slot 1 and to find ten other views by
 * resource id; the constructor then links the child back to this binding. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flags and then the
 * child's, so the pair is invalidated, queried and rebound together.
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

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;


public final class ProfileHeaderBinding2 extends LottieShapeBinding {
    /**
     * Sized to the 13 slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    public static final SparseIntArray sViewsWithIds;

    static {
        String[] LAYOUT_0 = new String[] {"header_detail"};
        // Within the view at slot 1, the include named header_detail becomes a child binding
        // stored in slot 2, built from R.layout.header_detail.
        sIncludes.setIncludes(1, new int[]{2}, new int[]{ R.layout.header_detail }, LAYOUT_0);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.view_indicator, 5);
        sViewsWithIds.put(R.id.view_more, 6);
        sViewsWithIds.put(R.id.profileBottomCall, 7);
        sViewsWithIds.put(R.id.ll_video_chat, 8);
        sViewsWithIds.put(R.id.iv_video_chat, 9);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_video_chat, 10);
        sViewsWithIds.put(R.id.lottie, 11);
        sViewsWithIds.put(R.id.iv_text_chat, 12);
    }

    public long mDirtyFlags = -1L;

    public ProfileHeaderBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FlexTagsBinding) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (CustomShapeLottieView) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            );
        ImageView videoChatIcon = (ImageView) bindings[9];
        ConstraintLayout bottomCallLayout = (ConstraintLayout) bindings[7];
        // link the included layout's binding to this one
        ViewDataBinding containedBinding = toolbarBinding;
        if (containedBinding != null) {
            // Lets the included binding hand its rebind requests up to this one, so the child is
            // rebound as part of this binding's executeBindings.
            containedBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the included layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the included binding; changes reported for any other local field are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDetail((FlexTagsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDetail(FlexTagsBinding HeaderDetail, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true so a rebind follows; other field ids
        // return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its only work is running the child's
        // pending bindings.
        toolbarBinding.executeBindingsInternal();
    }
}
