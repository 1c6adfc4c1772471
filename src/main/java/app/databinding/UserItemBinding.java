/*
 * Binds a User to a list row. setVariable with id 56, or a direct setUser call, stores the user,
 * marks bit 1 dirty, notifies id 56 and requests a rebind, while invalidateAll marks bit 2.
 * executeBindings then writes the user's name into the name text, or null when no user is set. The
 * avatar and the unlock text are passed to the UserProfileBinding2 base but are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UserItemBinding extends UserProfileBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The icon id comes from net.garrimex.R, tv_unlock from the app's R; slot 1 is not in the
        // map, so the name text is found by its tag.
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.tv_unlock, 3);
    }

    public UserItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the LinearLayout root at 0, the name text at 1, the avatar at 2 and the
        // unlock text at 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private UserItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        super(root, (TextView) os[1], (TextView) os[3], ((RoundedImageView) os[2]), bindingComponent);
        
        RoundedImageView avatar = (RoundedImageView) os[2];
        dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        boolean result = true;
        if (56 == i) {
            setUser((User) o);
        } else {
            // Any other id leaves the binding unchanged and returns false.
            result = false;
        }
        return result;
    }

    @Override
    public final void setUser(User user) {
        this.user = user;
        synchronized (this) {
            // Setting a bit rather than assigning keeps a pending full-rebind bit 2, so both
            // changes are handled in one pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        User user = this.user;
        String name = null;
        // Bit 1 (new user) and bit 2 (full rebind) both cause the name to be read again. For
        // example, after invalidateAll the flags are 2, and 2 & 3 is non-zero.
        if ((dirty & 3)!=0) {
            if (user != null) {
                name = user.getName();
            }
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(nameText, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        return false;
    }
}
