/*
 * Binds a chat message to the TextView at slot 1 of a layout whose root slot is a LinearLayout.
 * setVariable accepts id 52, stores the ChatMessage in the base's secondaryView, marks bit 1 dirty
 * and requests a rebind, while invalidateAll marks bit 2. executeBindings then copies the
 * message's messageId into the text and, on a full rebind only, caps the text width.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message2.ChatMessage;

import com.fenrotor.video.live.chat.utility.UIHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MessageTextBinding extends ViewPairBinding {

    public long dirtyFlags;

    public MessageTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots, the LinearLayout root at 0 and the text view at 1, both found by tag because
        // no id map is passed.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private MessageTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, root, (TextView) os[1]);
        dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ((TextView) primaryView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        boolean result = true;
        // Any other id returns false, so the message is the only variable this layout accepts.
        if (52 == i) {
            secondaryView = (ChatMessage) o;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(52);
            this.requestRebind();
        } else {
            result = false;
        }
        return result;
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
        ChatMessage message = (ChatMessage) this.secondaryView;
        String messageId = null;
        // bit 1: message changed, bit 2: full rebind
        if ((dirty & 3)!=0) {
            if (message != null) {
                messageId = message.messageId;
            }
        }
        // Runs only when bit 2 is set, that is after invalidateAll. For example, a screen width of
        // 1080 gives (int)(1080 × 0.7) = 756 as the maximum width.
        if ((dirty & 2) != 0) {
            ((TextView) primaryView).setMaxWidth((int) (UIHelper.getScreenWidth(primaryView.getContext()) * 0.7f));
        }
        if ((dirty & 3) != 0) {
            // With no message set, messageId stays null and the text is set to null.
            TextViewBindingAdapter.setText((TextView) primaryView, messageId);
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
