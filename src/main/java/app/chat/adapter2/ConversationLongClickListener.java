package app.chat.adapter2;

import android.view.View;

import co.weldania.xmpp.XMPPManager;

import app.databinding.ProfileHeaderBinding3;

import app.model.contact.Contact;

import itembinder.BindingViewHolder;

public final class ConversationLongClickListener implements View.OnLongClickListener {

    public final ConversationItem owner;
    public final Contact message;
    public final BindingViewHolder<ProfileHeaderBinding3> holder;


    public ConversationLongClickListener(ConversationItem owner, Contact message, BindingViewHolder<ProfileHeaderBinding3> holder) {
        this.owner = owner;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (owner.listener != null && message.getThread() != null && !ConversationItem.isSameUser(message, owner.officialName) && !ConversationItem.isSameUser(message, XMPPManager.shared().getPayHelpServiceName())) {
            owner.listener.onItemClick(holder.binding.getRoot(), message);
        }
        return false;
    }
}
