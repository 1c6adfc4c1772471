/*
 * Binds a locked card layout with a background image, a lock icon, a text, and two action rows:
 * buy with coins icon and text, and subscribe with VIP icon and text. The constructor maps the
 * tree into ten slots using viewIds and passes the background, both action rows and three texts to
 * the base binding. It keeps the root FrameLayout in its own field and reads the three icons
 * without storing them. Afterwards it tags the view and calls invalidateAll. dirtyFlags is the
 * shared, lock-guarded state that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class VipSubscribeBinding extends ItemCardBinding2{

    // Views
    public final FrameLayout root;
    // Child view ids and their index in the mapped bindings
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so ids run from 1 to 9 and mapBindings needs ten slots; the text id
        // comes from another package's R class.
        viewIds.put(R.id.iv_bg, 1);
        viewIds.put(R.id.lock, 2);
        viewIds.put(net.garrimex.R.id.text, 3);
        viewIds.put(R.id.ll_buy, 4);
        viewIds.put(R.id.iv_coins, 5);
        viewIds.put(R.id.tv_coins, 6);
        viewIds.put(R.id.ll_subscribe_vip, 7);
        viewIds.put(R.id.iv_vip, 8);
        viewIds.put(R.id.tv_vip, 9);
    }
    // Non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    public VipSubscribeBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private VipSubscribeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Base order is background (1), buy row (4), subscribe row (7), then texts from slots 3, 6
        // and 9. Swapping two texts would still compile.
        super(bindingComponent, view,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[4],
                (LinearLayout) bindings[7],
                (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[9]);
        // Mapped views the base binding does not keep
        ImageView coinsIcon = (ImageView) bindings[5];
        ImageView vipIcon = (ImageView) bindings[8];
        ImageView lockIcon = (ImageView) bindings[2];
        // Slot 0 is stored here because the base constructor does not take the root.
        this.root = (FrameLayout) bindings[0];
        // Clears the root's mapping tag once it has been mapped.
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests the first rebind after every field is set.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, including the initial 0x1, means a rebind has not yet run.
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
        // No fields are observed, so every change id returns false.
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
