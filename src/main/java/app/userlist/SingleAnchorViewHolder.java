/*
 * View holder that renders one AnchorItem as a 180dp-tall card, with the DiscoveryFragment kept as
 * its RootSource listener. Each bindItem call resets the layout params, wires the root view and
 * three icons to click handlers that capture this holder and the item, and stores the item. Only
 * when the item and its user are present does it fill in status, name and age, country, avatar,
 * blurred cover and footer. Views skipped by a branch keep whatever an earlier bind left on them,
 * because RecyclerView reuses holders.
 */
package app.userlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.discovery.DiscoveryFragment;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BindingItemHolder;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import app.anchor.list.AnchorItem;
import app.billing.payment.MultiClickListener;
import app.billing.select.ViewClickDispatcher;
import app.chat.gift.ClickDispatchListener;
import app.databinding.ProfileDetailBinding;
import app.image.ImageLoader;
import com.bumptech.glide.Glide;
import model.AnchorStatus;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.ui.callbacks.RootSource;

public final class SingleAnchorViewHolder extends BindingItemHolder {
    /**
     * Overwritten on every bind, even with null. AnchorPopupClickListener reads the avatar URL
     * from this field when it is clicked.
     */
    public AnchorItem item;
    public final RootSource listener;
    public final View rootView;

    public SingleAnchorViewHolder(ViewGroup viewGroup, DiscoveryFragment discoveryFragment) {
        super(viewGroup, R.layout.item_single_anchor);
        // The superclass binding is cast to ProfileDetailBinding, and every later access to the
        // card's views relies on that cast.
        this.rootView = ((ProfileDetailBinding) this.binding).getRoot();
        // Stored as the RootSource callback, so the fragment passed in must implement that
        // interface.
        this.listener = discoveryFragment;
    }

    @Override
    public final void bindItem(int i, Object userInfo) {
        AnchorItem anchorItem;
        String avatarURL;
        // The position argument is unused. The payload is cast unchecked, so anything other than
        // an AnchorItem or null throws ClassCastException.
        AnchorItem anchorItem2 = (AnchorItem) userInfo;
        Context context;
        // Layout params are rebuilt on every bind: full width, a fixed 180dp height, 5dp side
        // margins and 6dp top and bottom margins.
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceInfo.dpToPxApp(180));
        layoutParams.setMargins(DeviceInfo.dpToPxApp(5), DeviceInfo.dpToPxApp(6), DeviceInfo.dpToPxApp(5), DeviceInfo.dpToPxApp(6));
        View view = this.rootView;
        view.setLayoutParams(layoutParams);
        // Click listeners are attached before the null check, so they are rebound to the new item
        // even when it is null or has no user.
        view.setOnClickListener(new ViewClickDispatcher(5, this, anchorItem2));
        ((ProfileDetailBinding) this.binding).secondIcon.setOnClickListener(new ClickDispatchListener(3, this, anchorItem2));
        ((ProfileDetailBinding) this.binding).firstIcon.setOnClickListener(new MultiClickListener(5, this, anchorItem2));
        ((ProfileDetailBinding) this.binding).thirdIcon.setOnClickListener(new AnchorPopupClickListener(this, anchorItem2));
        this.item = anchorItem2;
        // Everything below needs both the item and its user. Otherwise the card keeps the content
        // of its previous bind.
        if (anchorItem2 != null && (anchorItem = this.item) != null && anchorItem.user != null) {
            View circleIndicator2 = ((ProfileDetailBinding) this.binding).divider;
            View linearLayoutCompat = ((ProfileDetailBinding) this.binding).actionContainer;
            int type = this.item.type;
            // Type 1 shows the status row and type 2 hides it. Any other type leaves the row's
            // visibility as the previous bind set it.
            if (type == 1) {
                linearLayoutCompat.setVisibility(View.VISIBLE);
                AnchorStatus anchorStatus = this.item.presence;
                // With no presence or no context, the status dot and label are left as they were.
                if (!(anchorStatus == null || (context = this.rootView.getContext()) == null)) {
                    TextView textView3 = ((ProfileDetailBinding) this.binding).actionText;
                    // Ordinals 0 and 3 are shown as online, every other status as busy.
                    switch (anchorStatus.ordinal()) {
                        case 0:
                        case 3:
                            circleIndicator2.setBackgroundResource(R.drawable.anchor_online_status);
                            textView3.setText(R.string.status_online);
                            textView3.setTextColor(context.getResources().getColor(R.color.anchor_online));
                            break;
                        default:
                            circleIndicator2.setBackgroundResource(R.drawable.anchor_busy_status);
                            textView3.setText(R.string.status_busy);
                            textView3.setTextColor(context.getResources().getColor(R.color.anchor_busy));
                            break;
                    }
                }
            } else if (type == 2) {
                linearLayoutCompat.setVisibility(View.GONE);
            }
            String age = this.item.age;
            StringBuilder sb = new StringBuilder();
            // For nickname " Ana " and age "24" the subtitle reads "Ana, 24". With a null age it
            // reads "Ana, ", keeping the separator.
            sb.append(this.item.nickName.trim());
            sb.append(", ");
            sb.append(age != null ? age : "");
            String nameAndAge = sb.toString();
            TextView textView2 = ((ProfileDetailBinding) this.binding).subtitleText;
            textView2.setText(nameAndAge);
            String countryName = this.item.countryName;
            TextView textView = ((ProfileDetailBinding) this.binding).titleText;
            // A null, empty or whitespace-only country hides the title. Otherwise the untrimmed
            // country name is shown.
            if (countryName == null || TextUtils.isEmpty(countryName.trim())) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(this.item.countryName);
            }
            String avatarUrl = this.item.avatarUrl;
            // An empty item URL falls back to the user's avatar, the same choice the popup
            // listener makes at click time.
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarURL = this.item.user.getAvatarURL();
            } else {
                avatarURL = avatarUrl;
            }
            // ImageLoader receives both the badge and thumbnail views together with the chosen
            // URL.
            ImageLoader.load(((ProfileDetailBinding) this.binding).badgeImage, ((ProfileDetailBinding) this.binding).thumbImage, avatarURL);
            ImageFilterView imageFilterView3 = ((ProfileDetailBinding) this.binding).coverImage;

            // The cover loads only when the view exists and a URL was found. It shows white while
            // loading and is blurred with radius 20 at sampling factor 8.
            if (!(imageFilterView3 == null || TextUtils.isEmpty(avatarURL))) {
                Glide.with(imageFilterView3.getContext()).load(avatarURL).placeholder(R.color.white).transform(new BlurTransformation(20, 8))
                        .into(imageFilterView3);
            }
            // anchorItem2 is the same object as this.item here, so the footer shows the bound
            // item's display name and is hidden when that name is null or empty.
            String displayName = anchorItem2.displayName;
            TextView footerText = ((ProfileDetailBinding) this.binding).footerText;
            if (TextUtils.isEmpty(displayName)) {
                footerText.setVisibility(View.GONE);
            } else {
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(displayName);
            }
        }
    }
}
