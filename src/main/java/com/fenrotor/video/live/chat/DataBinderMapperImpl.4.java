package com.fenrotor.video.live.chat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AnchorCardBinding;
import app.databinding.AnchorItemBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.AvatarBinding2;
import app.databinding.BackgroundBinding;
import app.databinding.BadgeImageBinding;
import app.databinding.CardTextBinding;
import app.databinding.ChatInputBinding2;
import app.databinding.ChatItemBinding;
import app.databinding.ChatListItemBinding;
import app.databinding.CountryItemBinding2;
import app.databinding.FrameBinding3;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameOnlyBinding;
import app.databinding.FriendItemBinding;
import app.databinding.FriendListBinding;
import app.databinding.FriendRequestBinding;
import app.databinding.FriendRequestBinding2;
import app.databinding.GiftCountBinding;
import app.databinding.HeaderBinding;
import app.databinding.HistoryLogoBinding;
import app.databinding.IconPairBinding;
import app.databinding.IconTextRowBinding;
import app.databinding.ImageCropBindingImpl;
import app.databinding.ImageItemBinding;
import app.databinding.ItemPermissionStatusBinding;
import app.databinding.ItemVideoHistoryBinding;
import app.databinding.LikeHeaderBinding;
import app.databinding.LoadingBinding;
import app.databinding.LockedVideoItemBinding;
import app.databinding.PayItemBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.RadioItemBinding3;
import app.databinding.RecyclerItemBinding;
import app.databinding.ReportHeaderBinding;
import app.databinding.SendingAnimationBinding;
import app.databinding.SimpleCardBinding;
import app.databinding.StoreBinding;
import app.databinding.SubtitleBinding;
import app.databinding.TextBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextOnlyBinding2;
import app.databinding.TitleArrowBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.UserCardBinding2;
import app.databinding.UserItemBinding;
import app.databinding.UserItemBindingImpl;
import app.databinding.UserPriceItemBinding;
import app.databinding.VideoItemBinding;

/**
 * Maps layout ids to the generated binding constructors for data-binding views,
 * and checks each layout tag before creating a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
 /**
  * Builds the binding for one layout from its view and the tag found on that view. The tag is
  * checked before any constructor runs, so a view whose tag names a different layout fails here
  * with an exception rather than being handed to a binding for another layout. Only internalId
  * values 201 through 250 are handled. Any other value returns null without looking at the tag, so
  * a caller can try this method and move on when it yields nothing.
  */
 public static ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
            int internalId, Object tag) {
        // No case ends in break, because every case either returns a new binding or throws, so
        // control never falls into the next case. A new case must keep that shape. Otherwise a
        // mismatched tag would be tested against the following case's tag and could throw a
        // message naming the wrong layout.
        switch (internalId) {
        case 201 :
            // The comparison calls equals on the literal, so a null tag does not throw
            // NullPointerException here. It fails the match and reaches the
            // IllegalArgumentException below with "Received: null". Matching is exact and
            // case-sensitive, including the "layout/" prefix and the "_0" suffix.
            if ("layout/image_crop_layout_0".equals(tag)) {
                return new ImageCropBindingImpl(view, bindingComponent);
            }
            // The message names the layout this id expects and appends the tag actually received,
            // so one report shows both sides. For example, a view tagged for item_text arriving at
            // id 201 gives "The tag for image_crop_layout is invalid. Received:
            // layout/item_text_0".
            throw new IllegalArgumentException("The tag for image_crop_layout is invalid. Received: " + tag);
        case 202 :
            if ("layout/invoke_item_layout_0".equals(tag)) {
                return new PayItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for invoke_item_layout is invalid. Received: " + tag);
        case 203 :
            if ("layout/item_about_us_view_0".equals(tag)) {
                return new ArrowItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_about_us_view is invalid. Received: " + tag);
        case 204 :
            if ("layout/item_all_history_0".equals(tag)) {
                return new HistoryLogoBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_all_history is invalid. Received: " + tag);
        case 205 :
            if ("layout/item_blocked_user_0".equals(tag)) {
                return new UserItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
        case 206 :
            if ("layout/item_bottom_bar_0".equals(tag)) {
                return new BadgeImageBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_bottom_bar is invalid. Received: " + tag);
        case 207 :
            if ("layout/item_buy_store_view_0".equals(tag)) {
                return new StoreBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_buy_store_view is invalid. Received: " + tag);
        case 208 :
            if ("layout/item_chat_footer_0".equals(tag)) {
                return new ChatInputBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_chat_footer is invalid. Received: " + tag);
        case 209 :
            if ("layout/item_chat_header_0".equals(tag)) {
                return new ReportHeaderBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
        case 210 :
            if ("layout/item_conversation_0".equals(tag)) {
                return new ChatListItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        case 211 :
            if ("layout/item_detail_language_0".equals(tag)) {
                return new TextItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_detail_language is invalid. Received: " + tag);
        case 212 :
            if ("layout/item_detail_video_0".equals(tag)) {
                return new LockedVideoItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_detail_video is invalid. Received: " + tag);
        case 213 :
            if ("layout/item_discover_space_0".equals(tag)) {
                return new SimpleCardBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_discover_space is invalid. Received: " + tag);
        case 214 :
            if ("layout/item_divider_view_0".equals(tag)) {
                return new FrameOnlyBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_divider_view is invalid. Received: " + tag);
        case 215 :
            if ("layout/item_footer_view_0".equals(tag)) {
                return new FrameContainerBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_footer_view is invalid. Received: " + tag);
        case 216 :
            if ("layout/item_friend_0".equals(tag)) {
                return new FriendItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        case 217 :
            if ("layout/item_friend_action_0".equals(tag)) {
                return new CardTextBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_friend_action is invalid. Received: " + tag);
        case 218 :
            if ("layout/item_friend_action_msg_0".equals(tag)) {
                return new TextBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_friend_action_msg is invalid. Received: " + tag);
        case 219 :
            if ("layout/item_friend_request_item_0".equals(tag)) {
                return new FriendRequestBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_friend_request_item is invalid. Received: " + tag);
        case 220 :
            if ("layout/item_friends_footer_0".equals(tag)) {
                return new LoadingBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_friends_footer is invalid. Received: " + tag);
        case 221 :
            if ("layout/item_gift_0".equals(tag)) {
                return new RecyclerItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        case 222 :
            if ("layout/item_half_friends_0".equals(tag)) {
                return new FriendRequestBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_half_friends is invalid. Received: " + tag);
        case 223 :
            if ("layout/item_header_view_0".equals(tag)) {
                return new FrameBinding3(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_header_view is invalid. Received: " + tag);
        case 224 :
            if ("layout/item_image_0".equals(tag)) {
                return new AvatarBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        case 225 :
            if ("layout/item_language_header_0".equals(tag)) {
                return new BackgroundBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_language_header is invalid. Received: " + tag);
        case 226 :
            if ("layout/item_language_status_0".equals(tag)) {
                return new TextOnlyBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_language_status is invalid. Received: " + tag);
        case 227 :
            if ("layout/item_like_0".equals(tag)) {
                return new UserPriceItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
        case 228 :
            if ("layout/item_message_divice_0".equals(tag)) {
                return new SubtitleBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_message_divice is invalid. Received: " + tag);
        case 229 :
            if ("layout/item_message_load_0".equals(tag)) {
                return new SendingAnimationBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_message_load is invalid. Received: " + tag);
        case 230 :
            if ("layout/item_message_vcard_0".equals(tag)) {
                return new UserCardBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_message_vcard is invalid. Received: " + tag);
        case 231 :
            if ("layout/item_mine_0".equals(tag)) {
                return new IconPairBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        case 232 :
            if ("layout/item_online_friends_0".equals(tag)) {
                return new FriendListBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_online_friends is invalid. Received: " + tag);
        case 233 :
            if ("layout/item_permission_status_0".equals(tag)) {
                return new ItemPermissionStatusBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_permission_status is invalid. Received: " + tag);
        case 234 :
            if ("layout/item_phone_binding_0".equals(tag)) {
                return new IconTextRowBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_phone_binding is invalid. Received: " + tag);
        case 235 :
            if ("layout/item_photo_video_view_0".equals(tag)) {
                return new VideoItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_photo_video_view is invalid. Received: " + tag);
        case 236 :
            if ("layout/item_preview_header_0".equals(tag)) {
                return new HeaderBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_preview_header is invalid. Received: " + tag);
        case 237 :
            if ("layout/item_radio_0".equals(tag)) {
                return new RadioItemBinding3(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
        case 238 :
            if ("layout/item_received_gift_0".equals(tag)) {
                return new GiftCountBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_received_gift is invalid. Received: " + tag);
        case 239 :
            // The binding class name need not resemble the layout name, as this case pairs
            // item_recharge_supprot with ChatItemBinding. Within each case, the tag string, the
            // layout name in the message and the constructor are the only link between layout and
            // binding. Renaming a layout or a binding class therefore means changing all three
            // together.
            if ("layout/item_recharge_supprot_0".equals(tag)) {
                return new ChatItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_recharge_supprot is invalid. Received: " + tag);
        case 240 :
            if ("layout/item_select_country_0".equals(tag)) {
                return new CountryItemBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
        case 241 :
            if ("layout/item_setting_view_0".equals(tag)) {
                return new TitleArrowBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_setting_view is invalid. Received: " + tag);
        // "item_setting_view" here and "item_settings_view" in the next case differ by one letter
        // and build different types: TitleArrowBinding for 241 and ProfileDetailBinding for 242.
        // Editing either tag must keep the two strings distinct.
        case 242 :
            if ("layout/item_settings_view_0".equals(tag)) {
                return new ProfileDetailBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_settings_view is invalid. Received: " + tag);
        case 243 :
            if ("layout/item_single_anchor_0".equals(tag)) {
                return new AnchorItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_single_anchor is invalid. Received: " + tag);
        case 244 :
            if ("layout/item_sticker_image_0".equals(tag)) {
                return new ImageItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_sticker_image is invalid. Received: " + tag);
        case 245 :
            if ("layout/item_text_0".equals(tag)) {
                return new TextItemBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        case 246 :
            if ("layout/item_user_banner_0".equals(tag)) {
                return new PhotoItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_user_banner is invalid. Received: " + tag);
        case 247 :
            if ("layout/item_user_info_0".equals(tag)) {
                return new AnchorCardBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        case 248 :
            if ("layout/item_video_history_0".equals(tag)) {
                return new ItemVideoHistoryBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
        // The check compares whole strings, so "layout/item_video_history_0" and
        // "layout/item_video_history_2_0" never match each other. Id 248 accepts only the first
        // and id 249 only the second, even though one name is a prefix of the other.
        case 249 :
            if ("layout/item_video_history_2_0".equals(tag)) {
                return new UserItemBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_video_history_2 is invalid. Received: " + tag);
        case 250 :
            if ("layout/item_view_header_0".equals(tag)) {
                return new LikeHeaderBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_view_header is invalid. Received: " + tag);
        }
        // Reached only for ids outside 201 through 250. Returning null marks the id as unhandled
        // here. This is distinct from the exception thrown for a handled id whose tag does not
        // match.
        return null;
    }

}
