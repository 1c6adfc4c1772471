/*
 * Binds the chat screen. The constructor maps the inflated tree into twenty slots: the ids in
 * viewIds, plus one included title-bar layout whose own binding fills slot 2. It passes them to
 * the base binding in the order that constructor expects, then links the included binding back to
 * this one. After that, hasPendingBindings, executeBindings and invalidateAll each handle
 * dirtyFlags and then reach the inner binding. Changes reported by the included binding set bit
 * 0x1 through onFieldChange; invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.fenrotor.video.live.chat.module.chat.footer.MessageChatFooter;
import com.fenrotor.video.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.fenrotor.video.live.chat.module.chat.footer.sticker.EmojisView;
import com.fenrotor.video.live.chat.module.chat.header.MessageChatHeader;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.recorder.RecorderView;

public final class MessageChatBinding extends ChatFragmentBinding{

    // Included layouts and child view ids with their index in the mapped bindings
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Sized for the same twenty slots that are later passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        String[] includedNames = new String[] {"layout_friend_apply"};
        // The view in slot 1 hosts the include, and the included layout's binding is placed in
        // slot 2; the name and layout id say which layout is expected there.
        includedLayouts.setIncludes(1, new int[]{2},
                new int[]{R.layout.layout_friend_apply},
                includedNames);
        // Slots 0 to 2 hold the root, the include host and the included binding, so plain views
        // start at 3.
        viewIds.put(R.id.panel_content, 3);
        viewIds.put(R.id.chat_gift, 4);
        viewIds.put(R.id.chat_sticker, 5);
        viewIds.put(R.id.emoji_view, 6);
        viewIds.put(R.id.shadow_gift, 7);
        viewIds.put(R.id.bg, 8);
        // This id comes from another package's R class, unlike the rest.
        viewIds.put(net.garrimex.R.id.content, 9);
        viewIds.put(R.id.recycle_view, 10);
        viewIds.put(R.id.video, 11);
        viewIds.put(R.id.chat_footer, 12);
        viewIds.put(R.id.tip_container, 13);
        viewIds.put(R.id.chat_header, 14);
        viewIds.put(R.id.record_view, 15);
        viewIds.put(R.id.tv_voice_record_tip, 16);
        viewIds.put(R.id.tv_translation_tip, 17);
        viewIds.put(R.id.tv_recorder_tip, 18);
        viewIds.put(R.id.webp_anim_view, 19);
    }
    /**
     * Stored here because the base constructor takes no LinearLayout for slot 9.
     */
    public final LinearLayout contentLayout;
    // Non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    public MessageChatBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, includedLayouts, viewIds));
    }

    private MessageChatBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers; slot 8 (bg) comes
        // first and the included binding from slot 2 is seventh. Swapping two entries of the same
        // type, such as the FrameLayouts from slots 5, 3, 1, 0 and 13, would still compile but
        // bind the wrong views.
        super(bindingComponent, view,
                (View) bindings[8],
                (MessageChatFooter) bindings[12],
                (MessageGiftsView) bindings[4],
                (MessageChatHeader) bindings[14],
                (FrameLayout) bindings[5],
                (EmojisView) bindings[6],
                (TitleBarBinding2) bindings[2],
                (FrameLayout) bindings[3],
                (RecorderView) bindings[15],
                (MessageChatRecycleView) bindings[10],
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[0],
                (View) bindings[7],
                (FrameLayout) bindings[13],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (AppearLottieAnimationView) bindings[11],
                (ImageView) bindings[19]
        );
        // Mapped view the base binding does not keep
        this.contentLayout = (LinearLayout) bindings[9];
        // innerBinding is read from the base binding, and the link is skipped when it is null.
        ViewDataBinding binding0 = this.innerBinding;
        if(binding0 != null) {
            // Marks this binding as the child's container, so the child can reach its parent when
            // it needs a rebind.
            binding0.mContainingBinding = this;
        }
        // Clears the mapping tags on the two containers held by the base binding.
        this.stickerContainer.setTag(null);
        this.giftContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the inner binding is asked afterwards, outside
            // it, so a pending child also makes this binding report pending.
            if(this.dirtyFlags != 0) return true;
        }
        if(this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(innerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and stays separate from the 0x1 bit set by child
            // changes.
            dirtyFlags = 0x2L;
        }
        // Invalidates the included title bar too, so a full refresh covers both levels.
        this.innerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variable, Object childBinding) {
        switch(localFieldId) {
            case 0 :
                // Local field 0 is the included title-bar binding; any other id is declined.
                return onChangeNotification((TitleBarBinding2) childBinding, variable);
            default:
                return false;
        }
    }

    private boolean onChangeNotification(TitleBarBinding2 notification, int variable) {
        switch(variable) {
            // Only property id 0 from the child sets bit 0x1, and returning true tells the caller
            // a rebind is needed; any other id falls through and returns false.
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
        return true;
    }
}
