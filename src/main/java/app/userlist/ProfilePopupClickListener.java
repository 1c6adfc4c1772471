/*
 * Click handler for a UserInfoViewHolder's third image. It opens a ReportPopup for the bound
 * anchor with source tag "discovery" and calls showAsDropDown on the clicked view.
 */
package app.userlist;

import android.text.TextUtils;
import android.view.View;

import app.anchor.list.AnchorItem;
import app.chain.popup.ReportPopup;

public final class ProfilePopupClickListener implements View.OnClickListener {
    public final UserInfoViewHolder holder;
    public final AnchorItem item;

    public ProfilePopupClickListener(UserInfoViewHolder userInfoViewHolder, AnchorItem anchorItem) {
        this.holder = userInfoViewHolder;
        this.item = anchorItem;
    }

    @Override
    public void onClick(View view) {
        String avatarURL;
        UserInfoViewHolder userInfoViewHolder = this.holder;
        // The avatar comes from the holder's current item, with its user's URL as fallback when
        // empty. The jid and nickname come from the captured item.
        String avatarUrl = userInfoViewHolder.item.avatarUrl;
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarURL = userInfoViewHolder.item.user.getAvatarURL();
        } else {
            avatarURL = avatarUrl;
        }
        new ReportPopup(view.getContext(), this.item.jid, this.item.nickName, avatarURL, "discovery").showAsDropDown(view);
    }
}
