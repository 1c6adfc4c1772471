/*
 * Binds a two-row send-rose layout, each row with a container, an icon and a text. The constructor
 * maps the tree into seven slots using viewIds and passes both row containers and both texts to
 * the base binding. It keeps the root FrameLayout in its own field and reads the icons without
 * storing them. Afterwards it tags the view with this instance and calls invalidateAll. The
 * lock-guarded methods share dirtyFlags, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class SendRoseBinding extends SendRoseBindingBase{

    // Views
    public final FrameLayout root;
    // Child view ids and their index in the mapped bindings
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each row takes three consecutive slots, first 1 to 3 and then 4 to 6, so slot 0 stays
        // free for the root and mapBindings needs size 7.
        viewIds.put(R.id.send_rose_content_1, 1);
        viewIds.put(R.id.icon_1, 2);
        viewIds.put(R.id.text_1, 3);
        viewIds.put(R.id.send_rose_content_2, 4);
        viewIds.put(R.id.icon_2, 5);
        viewIds.put(R.id.text_2, 6);
    }
    // Non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    public SendRoseBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private SendRoseBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Base order is row one container (1), row two container (4), row one text (3), row two
        // text (6).
        super(bindingComponent, view,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6]
        );
        // Mapped views the base binding does not keep
        RoundedImageView firstIcon = (RoundedImageView) bindings[2];
        RoundedImageView secondIcon = (RoundedImageView) bindings[5];
        // Slot 0 is the root; it is stored here because the base constructor does not take it.
        this.root = (FrameLayout) bindings[0];
        // Clears the root's mapping tag once it has been mapped.
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests the first rebind after all fields are set.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, including the initial 0x1, means a rebind is still pending.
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
            // Nothing is bound into views, so a rebind only resets the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variable, Object childBinding) {
        // No fields are observed, so any change id returns false.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
