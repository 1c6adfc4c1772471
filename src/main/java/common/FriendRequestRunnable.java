package common;

import androidx.fragment.app.Fragment;

import com.fenrotor.video.live.chat.model.FriendRelationship;

import app.databinding.LiveRoomBinding;

/**
 * Posted once a friend request made from the call screen comes back: kind 3 shows the new
 * relationship on the call's friend button, while the screen is still up.
 */
public final class FriendRequestRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object value;

    public FriendRequestRunnable(int kind, Object owner, Object holder, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 3 && ((Fragment) owner).isAdded()) {
            ((LiveRoomBinding) holder).friendShipView.updateFriendRelationship((FriendRelationship) value);
        }
    }
}
