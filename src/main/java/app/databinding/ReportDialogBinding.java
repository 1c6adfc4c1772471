/*
 * Binds a report dialog layout (user id and avatar, a reported message with text and picture,
 * seven radio rows, an edit field, a size label and two actions) to the twenty-three references
 * OptionsDialogBinding takes, keeping the root frame as frameRoot. mapBindings fills a
 * twenty-five-slot array from the id table. The constructor reorders those slots into arguments,
 * type-checks the one slot it does not keep, tags the root and invalidates. No variables are
 * bound, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ReportDialogBinding extends OptionsDialogBinding {
    public long dirtyFlags;

    public final FrameLayout frameRoot;

    /**
     * Radio rows use paired slots: each row layout takes an odd slot from 7 to 19, and its radio
     * button the even slot after it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll, 1);
        viewIdMap.put(R.id.tv_id, 2);
        viewIdMap.put(R.id.iv_avatar, 3);
        viewIdMap.put(R.id.reportMsgTitle, 4);
        viewIdMap.put(R.id.msgText, 5);
        viewIdMap.put(R.id.msgPic, 6);
        viewIdMap.put(R.id.ll_1, 7);
        viewIdMap.put(R.id.rb_1, 8);
        viewIdMap.put(R.id.ll_2, 9);
        viewIdMap.put(R.id.rb_2, 10);
        viewIdMap.put(R.id.ll_3, 11);
        viewIdMap.put(R.id.rb_3, 12);
        viewIdMap.put(R.id.ll_4, 13);
        viewIdMap.put(R.id.rb_4, 14);
        viewIdMap.put(R.id.ll_5, 15);
        viewIdMap.put(R.id.rb_5, 16);
        viewIdMap.put(R.id.ll_6, 17);
        viewIdMap.put(R.id.rb_6, 18);
        viewIdMap.put(R.id.ll_7, 19);
        viewIdMap.put(R.id.rb_7, 20);
        viewIdMap.put(R.id.et, 21);
        viewIdMap.put(R.id.text_size, 22);
        viewIdMap.put(R.id.cancel, 23);
        viewIdMap.put(R.id.view_report, 24);
    }

    public ReportDialogBinding(View view, DataBindingComponent component) {
        // 25 is the root slot plus the twenty-four ids in viewIdMap.
        this(view, component, ViewDataBinding.mapBindings(component, view, 25, null, viewIdMap));
    }

    private ReportDialogBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The seven row layouts (slots 7 to 19) are passed as one group, then the seven radio
        // buttons (slots 8 to 20) as another, so adding a row means extending both groups and the
        // table.
        super(component, view, (TextView) bindings[23], (EditTextWorkAround) bindings[21], (RoundedImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[15], (LinearLayout) bindings[17], (LinearLayout) bindings[19], (RoundedImageView) bindings[6], (TextView) bindings[5], (RadioButton) bindings[8], (RadioButton) bindings[10], (RadioButton) bindings[12], (RadioButton) bindings[14], (RadioButton) bindings[16], (RadioButton) bindings[18], (RadioButton) bindings[20], (TextView) bindings[4], (TextView) bindings[22], (TextView) bindings[2], (TextView) bindings[24]);
        // type check for a mapped view that has no field
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.dirtyFlags = -1;
        this.frameRoot = ((FrameLayout) bindings[0]);
        // Clears the root's layout tag now that the views are mapped.
        this.frameRoot.setTag(null);
        // Stores this binding under the library's dataBinding key on the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables to apply, so only the pending state is cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a pending bit and asks the library to schedule executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
