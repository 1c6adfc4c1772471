/*
 * Binds a chat list row to a Contact. setVariable stores the contact and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings takes and clears the
 * flags under the lock. If either bit is set, it reads the contact's count and hides the
 * description text when the count is zero. The other row views are only found and handed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.contact.Contact;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;


import net.garrimex.R;

public final class ChatListItemBinding extends ProfileHeaderBinding3 {

    /**
     * Views found by resource id take slots 2 to 7. Slots 0 and 1, the layout and the description
     * text, are located by their binding tags, so only those two have their tags cleared below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.icon, 2);
        viewIds.put(com.fenrotor.video.live.chat.R.id.online_status, 3);
        viewIds.put(com.fenrotor.video.live.chat.R.id.user_name, 4);
        viewIds.put(com.fenrotor.video.live.chat.R.id.iv_vip, 5);
        viewIds.put(com.fenrotor.video.live.chat.R.id.last_message, 6);
        viewIds.put(com.fenrotor.video.live.chat.R.id.message_time, 7);
    }

    public ChatListItemBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, viewIds));
    }

    // The views are looked up once and then handed to the superclass.
    private ChatListItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (FrameLayout) bindings[0],
                (ImageFilterView) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (RoundedImageView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4]);
        // Clears the binding tags left on the two views that were located by tag rather than by
        // id.
        this.layout.setTag(null);
        this.descText.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; executeBindings tests it together with the contact
            // bit 0x1 through the mask 0x3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable this binding takes. A value that is not a Contact throws
        // ClassCastException here, while null is stored and later treated as a count of zero.
        if (8 == variableId) {
            this.viewModel = (Contact) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies property-change listeners for id 8 before the rebind is scheduled.
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelCount = 0;
        boolean viewModelCountZero = false;
        int viewModelCountDescTextAndroidViewVEiq = 0;
        Contact viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null contact leaves the count at 0, so the text is hidden just as it is for a
                // contact whose count is zero.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }


                // read (viewModel.count) == (0)
                viewModelCountZero = (viewModelCount) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCountZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (viewModel.count) == (0) ? View.INVISIBLE : View.VISIBLE
                viewModelCountDescTextAndroidViewVEiq = ((viewModelCountZero) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Example: a count of 0 gives INVISIBLE, which hides the text but keeps its space in the
        // row; a count of 3 gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.descText.setVisibility(viewModelCountDescTextAndroidViewVEiq);
        }
    }
}
