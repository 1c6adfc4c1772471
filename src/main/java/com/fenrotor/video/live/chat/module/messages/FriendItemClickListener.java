/*
 * Opens the chat screen for a friend row's contact, using the row view's context and passing
 * "friend_list" as both source arguments.
 */
package com.fenrotor.video.live.chat.module.messages;

import android.view.View;

import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;

import app.model.contact.CardContact;

public final class FriendItemClickListener implements View.OnClickListener {
    public final FriendViewHolder holder;
    public final CardContact item;

    public FriendItemClickListener(FriendViewHolder friendViewHolder, CardContact cardContact) {
        this.holder = friendViewHolder;
        this.item = cardContact;
    }

    @Override
    public void onClick(View view) {
        CardContact cardContact = this.item;
        String jid = cardContact.card.jid;
        // The contact is fixed when the row is bound. FriendViewHolder installs a fresh listener
        // on each bind, so a recycled row opens its current contact.
        YooMessageChatActivity.start(this.holder.itemView.getContext(), cardContact.card.jid, "friend_list", "friend_list");
    }
}
