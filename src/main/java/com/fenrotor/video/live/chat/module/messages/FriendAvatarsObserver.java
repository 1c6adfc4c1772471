/*
 * Turns each conversation-loader update into avatar URLs for the messages header. It reads the
 * list under the "video" key of the resource's map and skips blocked users. It then hands the URLs
 * to MessagesFragment.updateAvatars, or hands it null when there is no data.
 */
package com.fenrotor.video.live.chat.module.messages;

import androidx.lifecycle.Observer;

import com.fenrotor.video.live.chat.module.api.ApiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.videohistory.VideoHistoryItem;

import app.resource.Resource;

public final class FriendAvatarsObserver implements Observer {
    public final MessagesFragment fragment;

    public FriendAvatarsObserver(MessagesFragment messagesFragment) {
        this.fragment = messagesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList<String> arrayList;
        Resource resource = (Resource) obj;
        MessagesFragment messagesFragment = this.fragment;
        if (resource == null || resource.data == null) {
            arrayList = null;
        } else {
            // Expects data to be a Map whose "video" entry is a list of VideoHistoryItem. A
            // missing key gives null, with the same result as no data.
            List list = (List) ((Map) resource.data).get("video");
            if (list != null && !list.isEmpty()) {
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    VideoHistoryItem videoHistoryItem = (VideoHistoryItem) list.get(i);
                    // The size check runs before each add, so with avatarLimit 3 the sizes 0 to 3
                    // all pass and up to four URLs are collected. updateAvatars uses only the
                    // first three.
                    if (arrayList2.size() <= messagesFragment.avatarLimit) {
                        if (!ApiHelper.isBlocked(videoHistoryItem.getJid())) {
                            arrayList2.add(videoHistoryItem.profile.getAvatarUrl());
                        }
                    }
                }
                arrayList = arrayList2;
            } else {
                arrayList = null;
            }
        }
        MessagesFragment.updateAvatars(messagesFragment, arrayList);
    }
}
