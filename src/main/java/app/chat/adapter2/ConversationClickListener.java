package app.chat.adapter2;

import android.view.View;

import app.databinding.ProfileHeaderBinding3;

import app.model.contact.Contact;

import itembinder.BindingViewHolder;

public final class ConversationClickListener implements View.OnClickListener {

    public final ConversationItem owner;
    public final Contact message;
    public final BindingViewHolder<ProfileHeaderBinding3> holder;


    public ConversationClickListener(ConversationItem owner, Contact message, BindingViewHolder<ProfileHeaderBinding3> holder) {
        this.owner = owner;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onItemSelected(message);
            holder.binding.descText.setVisibility(View.INVISIBLE);
            holder.binding.viewModel.count = 0;
        }
    }
}
