/*
 * Click handler for a SingleAnchorViewHolder's third icon. It builds a ReportPopup for the bound
 * anchor from its jid, nickname, an avatar URL and the source tag "discovery", then calls
 * showAsDropDown on the clicked view.
 */
package app.userlist;

import android.text.TextUtils;
import android.view.View;

import app.anchor.list.AnchorItem;
import app.chain.popup.ReportPopup;

public final class AnchorPopupClickListener implements View.OnClickListener {
    public final SingleAnchorViewHolder holder;
    public final AnchorItem item;

    public AnchorPopupClickListener(SingleAnchorViewHolder singleAnchorViewHolder, AnchorItem anchorItem) {
        this.holder = singleAnchorViewHolder;
        this.item = anchorItem;
    }

    @Override
    public void onClick(View view) {
        String avatarURL;
        SingleAnchorViewHolder singleAnchorViewHolder = this.holder;
        // The avatar is read from the holder's current item, falling back to its user's URL when
        // empty. The jid and nickname come from the item captured at construction.
        String avatarUrl = singleAnchorViewHolder.item.avatarUrl;
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarURL = singleAnchorViewHolder.item.user.getAvatarURL();
        } else {
            avatarURL = avatarUrl;
        }
        new ReportPopup(view.getContext(), this.item.jid, this.item.nickName, avatarURL, "discovery").showAsDropDown(view);
    }
}
