/*
 * Shows or hides a voice message row's record indicator from the bound message's selected flag.
 * The constructor maps seven view slots and passes six of them to RecorderBinding. setVariable
 * stores the message and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and
 * clears both bits under this object's lock and then applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import app.chat.message.ChatMessage;
import app.chat.message2.SeenMessage;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.recorder.ProgressLinearLayout;


public final class RecorderBindingImpl extends RecorderBinding {

    /**
     * Places the listed views in slots 2 to 6. Slot 0, the root LinearLayout, and slot 1, the
     * record indicator, are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.messageContent, 3);
        sViewsWithIds.put(R.id.bg_voice, 4);
        sViewsWithIds.put(R.id.lottie_player, 5);
        sViewsWithIds.put(R.id.send_text, 6);
    }

    public long mDirtyFlags;

    public RecorderBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null,
            sViewsWithIds));
    }

    private RecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (AppearLottieAnimationView) bindings[5]
            , (ProgressLinearLayout) bindings[3], (View) bindings[1], (TextView) bindings[6],
            (ImageFilterView) bindings[2]);
        // Set after super returns; invalidateAll then replaces it with 2, so the first pass always
        // runs.
        mDirtyFlags = -1L;
        LinearLayout LinearLayout0 = (LinearLayout) bindings[0];
        LinearLayout0.setTag(null);
        // Clears the binding tag that was used to locate the indicator while mapping.
        this.recordIndicator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 34 is the id of the bound message variable
        if (34 == variableId) {
            this.recorderViewModel = (SeenMessage) variable;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
            return true;
        }
        // Other ids are rejected so the caller can tell this layout lacks that variable.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessage recorderViewModel = this.recorderViewModel;
        long recorderViewModelDirtyFlags = dirtyFlags & 3;
        int recordIndicatorVisibility = 0;
        // Either bit 1 (a new message) or bit 2 (invalidateAll) makes this pass recompute the
        // visibility.
        if (recorderViewModelDirtyFlags != 0) {
            boolean recorderViewModelSelected = false;
            // With no message bound, selected stays false and the indicator is left VISIBLE.
            if (recorderViewModel != null) {
                recorderViewModelSelected = recorderViewModel.selected;
            }
            if (recorderViewModelDirtyFlags != 0) {
                if (recorderViewModelSelected) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // A selected message hides the indicator.
            recordIndicatorVisibility = recorderViewModelSelected ? View.GONE : View.VISIBLE;
        }

        // Same mask as above, so setVisibility runs only in a dirty pass. For example, after
        // setVariable the flags are 3, and 3 & 3 is non-zero, so a selected message yields GONE.
        if ((dirtyFlags & 3) != 0) {
            this.recordIndicator.setVisibility(recordIndicatorVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }
}
