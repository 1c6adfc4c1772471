/*
 * Binds one friend contact to a row of the friend list. The row shows a name line with nickname
 * and age, a country line that is hidden when no name resolves, a circular avatar and an online
 * indicator. Each bind also installs a new click listener that opens the chat with that contact.
 * The session id given at construction is passed to the age calculation.
 */
package com.fenrotor.video.live.chat.module.messages;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder;
import com.fenrotor.video.live.chat.utility.DateUtils;

import app.databinding.AvatarItemBinding2;

import app.model.contact.CardContact;

import app.profile.CountryNames;

import app.account2.SessionManager;

public final class FriendViewHolder extends BaseViewHolder {
    public final long sessionId;

    public FriendViewHolder(ViewGroup viewGroup, long sessionId) {
        super(viewGroup, R.layout.item_friend);
        this.sessionId = sessionId;
    }

    @Override
    public final void bindData(int i, Object item) {
        CardContact cardContact = (CardContact) item;
        VCProto.VCard vcard = cardContact.card.vcard;
        // Set before the binding check, so the row stays clickable even when no binding is found.
        this.itemView.setOnClickListener(new FriendItemClickListener(this, cardContact));
        // DataBindingUtil.bind returns null for a view that is not a data-binding layout, and then
        // only the click listener is applied.
        AvatarItemBinding2 itemFriendBinding = (AvatarItemBinding2) DataBindingUtil.bind(this.itemView);
        if (itemFriendBinding != null) {
            // The name line shows the nickname alone when the age cannot be computed
            try {
                // Any failure while parsing the birth date or computing the age falls to the
                // catch. The catch, like an age of 0, shows the nickname alone: "nick" instead of
                // "nick, 24".
                int age = DateUtils.getAge(sessionId, UserProfile.Birthday.parseFormatedString(vcard.dateOfBirth));
                TextView textView = itemFriendBinding.descText;
                if (age == 0) {
                    textView.setText(vcard.nickName);
                } else {
                    textView.setText(vcard.nickName + ", " + age);
                }
            } catch (Exception ignored) {
                itemFriendBinding.descText.setText(vcard.nickName);
            }
            String name = CountryNames.getCountryName(vcard.countryCode);
            TextView countryText = itemFriendBinding.nameText;
            // Whitespace-only names count as empty, so the line is hidden rather than left blank.
            if (name == null || TextUtils.isEmpty(name.trim())) {
                countryText.setVisibility(View.GONE);
            } else {
                countryText.setVisibility(View.VISIBLE);
                countryText.setText(name);
            }
            String jid = cardContact.card.jid;
            ImageBindingAdapter.loadCircleImage(itemFriendBinding.avatarView, SessionManager.SessionHelper.pickAvatar(jid, vcard.coverUrl, vcard.avatarUrl));
            int status = cardContact.onlineStatus.getStatus();
            View view = itemFriendBinding.imageView;
            // Status 0 hides the indicator, and 1 or 2 show it. Any other value leaves the
            // visibility from the previous bind, which a recycled row can carry over.
            switch (status) {
                case 0:
                    view.setVisibility(View.GONE);
                    return;
                case 1:
                case 2:
                    view.setVisibility(View.VISIBLE);
                    return;
                default:
                    return;
            }
        }
    }
}
