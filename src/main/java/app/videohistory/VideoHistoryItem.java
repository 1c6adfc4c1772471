/*
 * Holds one row of the video-call history: the call record, the other user's profile and user
 * entity, and their online status. The row is exposed through the account-target and jid-status
 * interfaces.
 */
package app.videohistory;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import com.fenrotor.video.live.chat.model.FriendRelationship;
import com.fenrotor.video.live.chat.model.UserProfile;

import app.messages.onlinestatus.JidStatusHolder;

import app.messages.onlinestatus.OnlineStatus;

import chat.sync.AccountTarget;

public final class VideoHistoryItem implements AccountTarget, JidStatusHolder {
    public VideoHistoryInfo info;
    /**
     * Starts as a new default status, so getOnlineStatus returns non-null until setOnlineStatus
     * replaces it. The setter stores whatever it is given.
     */
    public OnlineStatus onlineStatus = new OnlineStatus();
    public UserProfile profile;
    public User user;

    public VideoHistoryItem() {
        FriendRelationship friendRelationship = FriendRelationship.FRIEND;
    }

    @Override
    public final String getJid() {
        UserProfile userProfile = this.profile;
        // The profile's jid takes priority over the user's entity id. With neither set, the jid is
        // the empty string.
        return userProfile != null ? userProfile.getJId() : this.user != null ? this.user.getEntityID() : "";
    }

    @Override
    public final OnlineStatus getOnlineStatus() {
        return this.onlineStatus;
    }

    @Override
    public final void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public final void setSuperstar(int i) {
    }
}
