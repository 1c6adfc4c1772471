/*
 * Binds the video chat screen: a ConstraintLayout root whose ids cover a mask, icon, name,
 * birthday, country, close and report icons, friend view, gift prompt, message list, gift and
 * emoji panels, footer, lottie and countdown view, twenty of which go to LiveRoomBinding.
 * Construction maps twenty-four slots, tags the root with this binding and sets dirty bit 8.
 * setVariable casts the fragment, profile or relationship without keeping it, and onFieldChange
 * flags bit 1 for a UserProfile change. executeBindings clears all bits without touching the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.model.FriendRelationship;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.fenrotor.video.live.chat.module.live.view.CountDownChatView;
import com.fenrotor.video.live.chat.module.live.view.EmojisView;
import com.fenrotor.video.live.chat.module.live.view.GiftsView;
import com.fenrotor.video.live.chat.module.live.view.VideoChatFooter;
import com.fenrotor.video.live.chat.ui.widgets.FriendShipView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

import app.call.VideoChatFragment;

/**
 * Binds the video chat layout. setVariable accepts ids 6, 56 and 12, and onFieldChange marks dirty only for
 * local field 0.
 */
public final class VideoChatBinding
extends LiveRoomBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.conversation_mask_top, 1);
        viewIds.put(R.id.top_space, 2);
        viewIds.put(R.id.iv_icon, 3);
        viewIds.put(R.id.video_parent, 4);
        viewIds.put(R.id.space_end, 5);
        viewIds.put(R.id.video_name, 6);
        viewIds.put(R.id.video_birthday, 7);
        viewIds.put(R.id.country, 8);
        viewIds.put(R.id.iv_close, 9);
        viewIds.put(R.id.iv_report, 10);
        viewIds.put(R.id.friend_view, 11);
        viewIds.put(R.id.space, 12);
        viewIds.put(R.id.ask_gift_view, 13);
        viewIds.put(R.id.ask_gift_text_view, 14);
        viewIds.put(R.id.ask_gift_send_view, 15);
        viewIds.put(R.id.ask_gift_image_view, 16);
        viewIds.put(R.id.recycle_view, 17);
        viewIds.put(R.id.friend_toast_tip, 18);
        viewIds.put(R.id.gifts_view, 19);
        viewIds.put(R.id.emoji_view, 20);
        viewIds.put(R.id.video_chat_footer, 21);
        viewIds.put(R.id.breathe_lottie, 22);
        viewIds.put(R.id.count_down_view, 23);
    }

    public VideoChatBinding(View view, DataBindingComponent bindingComponent) {
        // Twenty-four slots: the root at index 0 and the twenty-three ids of viewIds at 1 to 23.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewIds));
    }

    private VideoChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slots 16, 15, 14 and 13, the ask_gift views,
        // come first, and slot 6, video_name, comes last.
        super(bindingComponent, root, (ImageView)bindings[16], (TextView)bindings[15], (TextView)bindings[14], (ConstraintLayout)bindings[13], (LottieAnimationView)bindings[22], (View)bindings[1], (CountDownChatView)bindings[23], (AppCompatTextView)bindings[8], (EmojisView)bindings[20], (TextView)bindings[18], (FriendShipView)bindings[11], (GiftsView)bindings[19], (ImageView)bindings[10], (RoundedImageView)bindings[3], (ImageView)bindings[9], (MessageChatRecycleView)bindings[17], (Space)bindings[2], (TextView)bindings[7], (VideoChatFooter)bindings[21], (TextView)bindings[6]);
        // space, space_end and video_parent are only cast here, so a layout with other types at
        // those ids throws ClassCastException.
        Space space = (Space)bindings[12];
        Space space2 = (Space)bindings[5];
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[4];
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // setVariable(6, fragment) and setVariable(56, profile) return true after their casts,
        // while setVariable(3, x) returns false. A value of the wrong type for an accepted id
        // throws ClassCastException, while null passes every cast.
        boolean bl = 6 == variableId;
        if (bl) {
            VideoChatFragment videoChatFragment = (VideoChatFragment)variable;
        } else {
            boolean bl2 = 56 == variableId;
            if (bl2) {
                UserProfile userProfile = (UserProfile)variable;
            } else {
                bl2 = 12 == variableId;
                if (bl2) {
                    FriendRelationship friendRelationship = (FriendRelationship)variable;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Empty override of the superclass's refreshViews; nothing here updates the views.
     */
    @Override
    public final void refreshViews() {}

    @Override
    public final boolean hasPendingBindings() {
        VideoChatBinding videoChatBinding = this;
        synchronized (videoChatBinding) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        VideoChatBinding videoChatBinding = this;
        synchronized (videoChatBinding) {
            // Clears bit 8 from invalidateAll and bit 1 from onFieldChange together, so
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        VideoChatBinding videoChatBinding = this;
        synchronized (videoChatBinding) {
            // Bit 8 here is separate from bit 1 set by onFieldChange. invalidateAll followed by onFieldChange(0, 0, p)
            // leaves 8 | 1 = 9.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Any other local field is rejected before the cast, so only field 0 is treated as a
        // UserProfile.
        if (localFieldId != 0) return false;
        // The cast throws ClassCastException for a non-UserProfile object; null passes.
        UserProfile userProfile = (UserProfile)object;
        // Only fieldId 0 sets bit 1. onFieldChange(0, 0, p) returns true, while onFieldChange(0,
        // 5, p) returns false and leaves dirtyFlags unchanged.
        if (fieldId == 0) {
            VideoChatBinding videoChatBinding = this;
            synchronized (videoChatBinding) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        // No requestRebind here; the library's field-change handling requests one when this
        // returns true.
        return changed;
    }
}
