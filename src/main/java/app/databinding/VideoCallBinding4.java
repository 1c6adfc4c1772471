/*
 * Binds a video call screen with backgrounds, a progress view, caller image and name, country,
 * language, an awaiting panel, and answer and hang-up controls. The constructor maps the tree into
 * sixteen slots using viewIds and passes fifteen views to the base binding in that constructor's
 * order. It tags the view with this instance and calls invalidateAll, which sets bit 0x2. A
 * profile change notification sets bit 0x1. setVariable accepts only variable id 56, as a
 * UserProfile. executeBindings clears both bits, and every flag access is guarded by the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.live.fragment.MatchProgress;
import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class VideoCallBinding4 extends LiveMatchBinding{

    // Child view ids and their index in the mapped bindings
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Indices do not follow id order: name is 10, country 11 and language 12. Only the slot
        // numbers matter, as long as each matches the cast that reads it; mapBindings needs size
        // 16.
        viewIds.put(R.id.bg_view, 1);
        viewIds.put(R.id.bg_connecting, 2);
        viewIds.put(R.id.bottom_shadow, 3);
        viewIds.put(R.id.layout_awaiting, 4);
        viewIds.put(R.id.tv_awaiting_info, 5);
        viewIds.put(R.id.calling_anim, 6);
        viewIds.put(R.id.iv_center_image, 7);
        viewIds.put(R.id.ic_call_state, 8);
        viewIds.put(net.garrimex.R.id.info, 9);
        viewIds.put(R.id.layout_language, 12);
        viewIds.put(R.id.tv_country, 11);
        viewIds.put(R.id.tv_name, 10);
        viewIds.put(R.id.view_hangup, 13);
        viewIds.put(R.id.view_answer, 14);
        viewIds.put(R.id.lottie_video_call, 15);
    }
    // Non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    public VideoCallBinding4(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIds));
    }

    private VideoCallBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Base order starts with the connecting image (2), background (1) and bottom shadow (3),
        // and ends with answer (14) then hang-up (13). Several entries share a type (View,
        // ImageView, FrameLayout, TextView), so swapping them would compile.
        super(bindingComponent, view,
                (RoundedImageView) bindings[2],
                (View) bindings[1],
                (View) bindings[3],
                (MatchProgress) bindings[6],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[8],
                (RoundedImageView) bindings[7],
                (FrameLayout) bindings[4],
                (FlexboxLayout) bindings[12],
                (CustomShapeLottieView) bindings[15],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[11],
                (TextView) bindings[10], (FrameLayout) bindings[14]
                , (ImageView) bindings[13]
        );
        // Mapped view the base binding does not keep
        ConstraintLayout infoLayout = (ConstraintLayout) bindings[9];
        // contentLayout is the base field holding the root from slot 0; its mapping tag is
        // cleared.
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x2 and requests the first rebind after all fields are assigned.
        this.invalidateAll();
    }

    /**
     * Overrides the base hook with no action, so calling refresh leaves the views as they are.
     */
    @Override
    public final void refresh() {}

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Either bit, 0x1 for a profile change or 0x2 for a full invalidation, counts as
            // pending.
            if(this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears both bits; no view values are written.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, kept apart from the 0x1 profile bit.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variable, Object childBinding) {
        // Local field 0 is the UserProfile; its notifications go to onChangeProfile, and any other
        // id is declined.
        switch(localFieldId) {
            case 0 :
                return onChangeProfile((UserProfile) childBinding, variable);
            default:
                return false;
        }
    }

    private boolean onChangeProfile(UserProfile profile, int variable) {
        switch(variable) {
            // Property id 0 sets bit 0x1 and returns true so the caller schedules a rebind; any
            // other id returns false.
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 56 is claimed, and the cast throws ClassCastException if the value is not a
        // UserProfile. Any other id returns false, telling the caller this layout has no such
        // variable.
        if(56 == variableId) {
            UserProfile profile = (UserProfile) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
