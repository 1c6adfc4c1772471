/*
 * Holds a friends-list response together with two maps keyed by jid, one for friend entries and
 * one for their status.
 */
package com.fenrotor.video.live.chat.module.messages;

import android.util.ArrayMap;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;

public final class FriendListState {
    public VeegoProto.GetAllFriendsListResponse friendsResponse;
    public ArrayMap friendsByJid;
    public ArrayMap friendStatusByJid;
}
