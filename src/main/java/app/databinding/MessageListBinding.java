/*
 * Binds the message list layout. Eight ids fill slots 1–8 of a nine-slot array, and slot 0 is the
 * root FrameLayout, stored as rootLayout. Only head_view reaches ContentBindingBase, through its
 * Space overload, which leaves the other base fields null. The remaining views are cast only to
 * check their types. messageListDirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.header.MessageChatHeader;
import com.fenrotor.video.live.chat.ui.widgets.EmptyView;

public final class MessageListBinding extends ContentBindingBase {
    public static final SparseIntArray messageListIdMap = new SparseIntArray();
    /**
     * Slot 0 of the bindings array, which is the layout root.
     */
    public final FrameLayout rootLayout;
    public long messageListDirtyFlags = -1;

    static {
        messageListIdMap.put(R.id.head_view, 1);
        messageListIdMap.put(R.id.header, 2);
        messageListIdMap.put(R.id.refresh, 3);
        messageListIdMap.put(R.id.view_root, 4);
        messageListIdMap.put(R.id.game_view, 5);
        messageListIdMap.put(R.id.empty_head_view, 6);
        messageListIdMap.put(R.id.progress_bar, 7);
        messageListIdMap.put(R.id.view_empty, 8);
    }

    public MessageListBinding(View rootView, DataBindingComponent bindingComponent) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, messageListIdMap));
    }

    // The views are mapped once and handed over here.
    private MessageListBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 is head_view, and it ends up in ContentBindingBase.rootView, so rootView here is
        // a Space, not the layout root.
        super(bindingComponent, rootView, (Space) bindings[1]);
        Space emptyHeadSpace = (Space) bindings[6];
        // Each cast throws ClassCastException if the layout's view has a different type, for
        // example if view_root were not a SwipeRefreshLayout.
        WebView gameWebView = (WebView) bindings[5];
        MessageChatHeader chatHeader = (MessageChatHeader) bindings[2];
        ProgressBar loadingBar = (ProgressBar) bindings[7];
        ImageView refreshImage = (ImageView) bindings[3];
        EmptyView emptyStateView = (EmptyView) bindings[8];
        SwipeRefreshLayout rootRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.messageListDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction (-1) or after invalidateAll (1) until executeBindings
            // writes 0.
            if (this.messageListDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.messageListDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int field, Object value) {
        // No observable fields are registered, so changes are ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted.
        return true;
    }
}
