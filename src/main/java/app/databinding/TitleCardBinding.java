/*
 * Binds a titled card dialog that has a description, two dividers and two action views, and no
 * data variables. The constructor maps six ids, passes the views to BaseDialogBinding in its
 * parameter order, clears the tag on the slot 0 CardView and registers itself on the root. After
 * the scheduled rebind, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class TitleCardBinding extends BaseDialogBinding{

    public static final SparseIntArray viewIds;

    static {
        // The title id is read from net.garrimex.R, while the other ids come from the app's own R.
        viewIds = new SparseIntArray();
        // Six ids fill slots 1 to 6 of the seven-slot array; slot 0 comes from the binding tags.
        viewIds.put(R.id.title, 1);
        viewIds.put(com.fenrotor.video.live.chat.R.id.desc, 2);
        viewIds.put(com.fenrotor.video.live.chat.R.id.divider, 3);
        viewIds.put(com.fenrotor.video.live.chat.R.id.iv_close, 4);
        viewIds.put(com.fenrotor.video.live.chat.R.id.divider1, 5);
        viewIds.put(com.fenrotor.video.live.chat.R.id.get_coins, 6);
    }

    public long dirtyFlags = -1L;

    public TitleCardBinding(final View root, final DataBindingComponent bindingContext) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 7, null, viewIds));
    }

    private TitleCardBinding(final DataBindingComponent bindingContext,
                             final View root, final Object[] bindings) {
        // The slot to field mapping is divider (3) to topDivider, divider1 (5) to bottomDivider,
        // desc (2) to descText, get_coins (6) to leftText, iv_close (4) to rightText and title (1)
        // to titleText.
        super(root
                , (View)bindings[3]
                , (View)bindings[5]
                , (TextView)bindings[2]
                , (TextView)bindings[6]
                , (TextView)bindings[4]
                , (TextView)bindings[1]
                , bindingContext);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the view can
        // lead back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId,
                           final Object value) {

        // Returns true for any id; the layout has no variables to store.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                    // Resets the flag without touching any view; hasPendingBindings returns false
                    // afterwards.
                    this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with bit 1 and asks the library for a rebind pass.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int i,
                                 final Object variable) {
        return false;
    }
}
