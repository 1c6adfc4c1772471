/*
 * View holder that renders one AnchorItem as a 248dp-tall user card, keeping a RootSource listener
 * and a compact flag from its creator. Each bindItem call resets the layout params, wires the root
 * view and three images to click handlers that capture this holder and the item, and stores the
 * item. Only when the item and its user are present does it fill in status, nickname, age,
 * country, avatar and footer. Nickname and age go to separate text views, and no blurred cover is
 * loaded. Views skipped by a branch keep what an earlier bind set.
 */
package app.userlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BindingItemHolder;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import app.anchor.list.AnchorItem;
import app.billing.payment.ActionClickListener;
import app.billing.payment.MultiClickListener;
import app.chat.gift.ClickDispatchListener;
import app.databinding.ImageFilterBinding2;
import app.image.ImageLoader;
import model.AnchorStatus;
import app.ui.callbacks.RootSource;

public final class UserInfoViewHolder extends BindingItemHolder {
    public final boolean compact;
    /**
     * Replaced on every bind, even with null. ProfilePopupClickListener reads the avatar URL from
     * it at click time.
     */
    public AnchorItem item;
    public final RootSource listener;
    public final View rootView;

    public UserInfoViewHolder(ViewGroup viewGroup, RootSource rootSource, boolean compact) {
        super(viewGroup, R.layout.item_user_info);
        // The superclass binding is cast to ImageFilterBinding2, and every later view access in
        // this holder depends on that cast.
        this.rootView = ((ImageFilterBinding2) this.binding).getRoot();
        this.listener = rootSource;
        this.compact = compact;
    }

    @Override
    public final void bindItem(int i, Object userInfo) {
        AnchorItem anchorItem;
        String avatarURL;
        // The position argument is unused. A payload that is not an AnchorItem or null fails this
        // unchecked cast with ClassCastException.
        AnchorItem anchorItem2 = (AnchorItem) userInfo;
        Context context;
        // Layout params are rebuilt on every bind: full width, a fixed 248dp height, 5dp side
        // margins and 6dp top and bottom margins.
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceInfo.dpToPxApp(248));
        layoutParams.setMargins(DeviceInfo.dpToPxApp(5), DeviceInfo.dpToPxApp(6), DeviceInfo.dpToPxApp(5), DeviceInfo.dpToPxApp(6));
        View view = this.rootView;
        view.setLayoutParams(layoutParams);
        // Listeners are attached before the null check, so a null item or one without a user still
        // gets fresh handlers.
        view.setOnClickListener(new ClickDispatchListener(2, this, anchorItem2));
        ((ImageFilterBinding2) this.binding).secondImage.setOnClickListener(new MultiClickListener(4, this, anchorItem2));
        ((ImageFilterBinding2) this.binding).firstImage.setOnClickListener(new ActionClickListener(1, this, anchorItem2));
        ((ImageFilterBinding2) this.binding).thirdImage.setOnClickListener(new ProfilePopupClickListener(this, anchorItem2));
        this.item = anchorItem2;
        // The remaining steps need the item and its user. Without them the card keeps its previous
        // content.
        if (anchorItem2 != null && (anchorItem = this.item) != null && anchorItem.user != null) {
            View circleIndicator2 = ((ImageFilterBinding2) this.binding).divider;

            View linearLayoutCompat = ((ImageFilterBinding2) this.binding).linearLayout;
            int type = this.item.type;
            // Type 1 shows the status row and type 2 hides it. Other types leave its visibility
            // from the last bind.
            if (type == 1) {
                linearLayoutCompat.setVisibility(View.VISIBLE);
                AnchorStatus anchorStatus = this.item.presence;
                // A missing presence or context leaves the status dot and label unchanged.
                if (!(anchorStatus == null || (context = this.rootView.getContext()) == null)) {
                    TextView textView4 = ((ImageFilterBinding2) this.binding).fourthText;
                    // Ordinals 0 and 3 are shown as online, every other status as busy.
                    switch (anchorStatus.ordinal()) {
                        case 0:
                        case 3:
                            circleIndicator2.setBackgroundResource(R.drawable.anchor_online_status);
                            textView4.setText(R.string.status_online);
                            textView4.setTextColor(context.getResources().getColor(R.color.anchor_online));
                            break;
                        default:
                            circleIndicator2.setBackgroundResource(R.drawable.anchor_busy_status);
                            textView4.setText(R.string.status_busy);
                            textView4.setTextColor(context.getResources().getColor(R.color.anchor_busy));
                            break;
                    }
                }
            } else if (type == 2) {
                linearLayoutCompat.setVisibility(View.GONE);
            }
            String age = this.item.age;
            // For nickname " Ana " and age "24", thirdText shows "Ana" and firstText shows ", 24".
            // A null or empty age hides firstText rather than leaving a dangling separator.
            String trim = this.item.nickName.trim();
            TextView textView3 = ((ImageFilterBinding2) this.binding).thirdText;
            textView3.setText(trim);
            TextView textView2 = ((ImageFilterBinding2) this.binding).firstText;
            if (!TextUtils.isEmpty(age)) {
                textView2.setText(", " + age);
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.GONE);
            }
            String countryName = this.item.countryName;
            TextView textView5 = ((ImageFilterBinding2) this.binding).secondText;
            // A null, empty or blank country hides secondText. A non-blank value is shown
            // untrimmed.
            if (countryName == null || TextUtils.isEmpty(countryName.trim())) {
                textView5.setVisibility(View.GONE);
            } else {
                textView5.setVisibility(View.VISIBLE);
                textView5.setText(this.item.countryName);
            }
            if (!(this.compact || TextUtils.isEmpty(this.item.aboutMe))) {
            }
            String avatarUrl = this.item.avatarUrl;
            // An empty item URL falls back to the user's avatar, matching the popup listener's
            // choice.
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarURL = this.item.user.getAvatarURL();
            } else {
                avatarURL = avatarUrl;
            }
            // ImageLoader gets both image filter views and the chosen URL.
            ImageLoader.load(((ImageFilterBinding2) this.binding).firstImageFilter, ((ImageFilterBinding2) this.binding).secondImageFilter, avatarURL);
            // The footer shows the display name and is hidden when that name is null or empty.
            String displayName = anchorItem2.displayName;
            TextView fifthText = ((ImageFilterBinding2) this.binding).fifthText;
            if (TextUtils.isEmpty(displayName)) {
                fifthText.setVisibility(View.GONE);
            } else {
                fifthText.setVisibility(View.VISIBLE);
                fifthText.setText(displayName);
            }
        }
    }
}
