package com.fenrotor.video.live.chat;

import util.EventLogger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import app.databinding.DiscoverBinding;
import app.databinding.AboutUsBinding;
import app.databinding.MessageListBinding;
import app.databinding.ImageDialogBinding;
import app.databinding.BillingBinding;
import app.databinding.MessagesHeaderBinding;
import app.databinding.ListPageBinding;
import app.databinding.ConnectFragmentBinding;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.SingleConstraintBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.ChatContentBindingImpl;
import app.databinding.BillingWebBindingImpl;
import app.databinding.GenderSelectBindingImpl;
import app.databinding.AvatarEditBindingImpl;
import app.databinding.SingleFrameBindingImpl;
import app.databinding.WebGameBindingImpl;
import app.databinding.CountrySelectToolbarBinding;
import app.databinding.SkipGuideBinding;
import app.databinding.SearchPageBinding;
import app.databinding.AgeVerifyBinding;
import app.databinding.FrameContainerBinding3;
import app.databinding.CountryListBinding;
import app.databinding.DiscoveryTabBinding;
import app.databinding.ContainerLayoutBinding;
import app.databinding.ProfileCardBinding3;
import app.databinding.VipVideoBinding;
import app.databinding.PurchaseBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.MatchBinding;
import app.databinding.FrameBinding;
import app.databinding.ConstraintBinding;
import app.databinding.LinearBinding;
import app.databinding.LikeAnimationBinding;
import app.databinding.LikeAnimationAltBinding;
import app.databinding.CameraBinding;
import app.databinding.ProgressBinding2;
import app.databinding.CallScreenBinding;
import app.databinding.MessageItemBinding;
import app.databinding.ContactUsBinding;
import app.databinding.MiSettingBinding;
import app.databinding.GiftButtonBinding;
import app.databinding.ReceiverTextBinding;
import app.databinding.TextPairItemBinding;
import app.databinding.VideoMessageBinding;
import app.databinding.StickerCategoryBinding;
import app.databinding.StoryTipBinding;
import app.databinding.TranslatedMessageBindingImpl;
import app.databinding.VideoCallBindingImpl;
import app.databinding.RecorderBindingImpl;
import app.databinding.SendPictureBindingImpl;
import app.databinding.ChatActionBindingImpl;
import app.databinding.ChatStoryItemBinding;
import app.databinding.ReceiverPictureBinding;
import app.databinding.ChatTextItemBinding;
import app.databinding.VideoCallItemBinding;
import app.databinding.VoiceMessageItemBinding;
import app.databinding.FirstRechargeBinding;
import app.databinding.BadgeBindingImpl;
import app.databinding.CoinRewardBindingImpl;
import app.databinding.CoinPriceBindingImpl;
import app.databinding.ProductPriceBindingImpl;
import app.databinding.CountdownBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.ReceiverMessageBindingImpl;
import app.databinding.GiftFrameBindingImpl;
import app.databinding.GiftAvatarBindingImpl;
import app.databinding.CoinStoreBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.ProductInfoBinding;
import app.databinding.StickerItemBinding;
import app.databinding.PriceTitleBinding;
import app.databinding.ImageFrameBinding2;
import app.databinding.VideoChatBinding;
import app.databinding.TabFrameBinding;
import app.databinding.TabLayoutBinding2;
import app.databinding.IdPasswordDialogBinding;
import app.databinding.ShadowContainerBinding;
import app.databinding.BillingProgressHostBinding;
import app.databinding.DialogButtonsBinding2;
import app.databinding.CancelableDialogBinding;
import app.databinding.ClickableLayoutBinding;
import app.databinding.TaskStatusBinding;
import app.databinding.RechargeItemBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.TwoButtonDialogBinding;
import app.databinding.DiscountDialogBinding;
import app.databinding.ContactCardBinding;
import app.databinding.ConfirmDialogBinding5;
import app.databinding.FourTextDialogBinding;
import app.databinding.TitleCardBinding;
import app.databinding.LoginBinding2;
import app.databinding.FrameBinding2;
import app.databinding.MessageBubbleBinding;
import app.databinding.ViewPagerDialogBinding;
import app.databinding.GiftItemBinding2;
import app.databinding.ToolbarGroupBinding;
import app.databinding.ImageMessageItemBinding;
import app.databinding.CardMessageItemBinding;
import app.databinding.VipCardBinding;

/**
 * Maps a layout resource id plus the tag found on an inflated root view to the binding class for
 * that layout. Lookup takes two steps. First, layoutIds turns the resource id into a local index
 * starting at 1. Then the index and the tag together pick the constructor. Index 0 is never a real
 * entry: it marks a layout this mapper does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id and valued by the local index the switch below dispatches on.
     * SparseIntArray.get returns 0 for a missing key, so a layout that was never put here reads as
     * 0 and is treated as unknown. The 380 is an initial capacity, not a limit, because the array
     * grows as entries are added. Indexes stored here must stay within 1 to 400, because the block
     * switch only has cases 0 through 7; an index above 400 returns null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(380);

    /**
     * Builds the binding for a layout with a single root view. Returns null when the layout id is
     * unknown or its index is outside 1..400. Throws when the view has no tag, or when the tag
     * does not match the layout the index names. The DataBindingComponent is passed unchanged to
     * every binding constructor.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent extensionId, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Zero is the miss value of the sparse array, and negative values are rejected the same
        // way. A null result means this mapper does not handle the layout, not that binding
        // failed.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the id lookup has succeeded. So an unregistered layout
        // returns null even when its view has no tag. A registered layout whose root has lost its
        // tag fails loudly instead of quietly yielding no binding.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in blocks of 50; blocks past the second are delegated to helpers.
        switch ((localizedLayoutId - 1) / 50) {
            // The block number is (index - 1) / 50, which gives 0 for 1..50, 1 for 51..100, 2 for
            // 101..150 and so on up to 7 for 351..400. For example, index 137 gives 136 / 50 = 2,
            // and index 100 gives 99 / 50 = 1. The minus one keeps 50 in block 0 and 100 in block
            // 1. Without it, index 50 would land in block 1, where no case matches it, and it
            // would return null.
            case 0:
                // Within a block, the full index rather than an offset selects the case. The
                // labels here therefore run from 1 to 50, and in the next block from 51 to 100.
                switch (localizedLayoutId) {
                    case 1:
                        // Each entry accepts exactly one tag string of the form "layout/<name>_0",
                        // compared with equals on the tag object. A tag that is not a String, or a
                        // String naming some other layout, fails this check. The literal has to
                        // match the tag data binding puts on the layout's root. Renaming a layout
                        // file means updating this string, the error message below, and the
                        // matching key in LayoutPathMap together.
                        if ("layout/actionbar_discover_0".equals(tag)) {
                            return new DiscoverBinding(view, extensionId);
                        }
                        // A mismatched tag throws instead of returning null. The index says this
                        // layout is known, so any other tag means the view did not come from this
                        // layout and must not be bound to this class. The received tag is passed
                        // along for the message, so the failure shows which tag actually arrived.
                        throw new IllegalArgumentException(EventLogger.concat("The tag for actionbar_discover is invalid. Received: ", tag));
                    case 2:
                        if ("layout/activity_about_us_0".equals(tag)) {
                            return new AboutUsBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_about_us is invalid. Received: ", tag));
                    case 3:
                        if ("layout/activity_activity_page_0".equals(tag)) {
                            return new MessageListBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_activity_page is invalid. Received: ", tag));
                    case 4:
                        if ("layout/activity_base_fragment_0".equals(tag)) {
                            return new ImageDialogBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_base_fragment is invalid. Received: ", tag));
                    case 5:
                        if ("layout/activity_billing_verify_layout_0".equals(tag)) {
                            return new BillingBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_billing_verify_layout is invalid. Received: ", tag));
                    case 6:
                        if ("layout/activity_card_match_success_0".equals(tag)) {
                            return new FrameContainerBinding3(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_card_match_success is invalid. Received: ", tag));
                    case 7:
                        if ("layout/activity_check_in_0".equals(tag)) {
                            return new GiftFrameBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_check_in is invalid. Received: ", tag));
                    case 8:
                        if ("layout/activity_complete_profile_0".equals(tag)) {
                            return new FrameBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_complete_profile is invalid. Received: ", tag));
                    case 9:
                        if ("layout/activity_contact_us_0".equals(tag)) {
                            return new ContactUsBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_contact_us is invalid. Received: ", tag));
                    case 10:
                        if ("layout/activity_container_0".equals(tag)) {
                            return new FrameBinding2(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_container is invalid. Received: ", tag));
                    case 11:
                        if ("layout/activity_display_picture_0".equals(tag)) {
                            return new ImageFrameBinding2(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_display_picture is invalid. Received: ", tag));
                    case 12:
                        if ("layout/activity_home_0".equals(tag)) {
                            return new HomeBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_home is invalid. Received: ", tag));
                    case 13:
                        if ("layout/activity_language_edit_0".equals(tag)) {
                            return new ToolbarGroupBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_language_edit is invalid. Received: ", tag));
                    case 14:
                        if ("layout/activity_language_preference_0".equals(tag)) {
                            return new SkipGuideBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_language_preference is invalid. Received: ", tag));
                    case 15:
                        if ("layout/activity_like_shipment_0".equals(tag)) {
                            return new MessagesHeaderBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_like_shipment is invalid. Received: ", tag));
                    case 16:
                        if ("layout/activity_list_0".equals(tag)) {
                            return new ListPageBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_list is invalid. Received: ", tag));
                    case 17:
                        if ("layout/activity_live_0".equals(tag)) {
                            return new ConnectFragmentBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_live is invalid. Received: ", tag));
                    case 18:
                        if ("layout/activity_login_0".equals(tag)) {
                            return new LoginBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_login is invalid. Received: ", tag));
                    case 19:
                        if ("layout/activity_message_chat_0".equals(tag)) {
                            return new ChatContentBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_message_chat is invalid. Received: ", tag));
                    case 20:
                        if ("layout/activity_message_video_history_0".equals(tag)) {
                            return new ToolbarFragmentBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_message_video_history is invalid. Received: ", tag));
                    case 21:
                        if ("layout/activity_mine_user_edit_0".equals(tag)) {
                            return new SingleConstraintBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_mine_user_edit is invalid. Received: ", tag));
                    case 22:
                        if ("layout/activity_my_story_0".equals(tag)) {
                            return new SingleFrameBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_my_story is invalid. Received: ", tag));
                    case 23:
                        if ("layout/activity_payment_history_0".equals(tag)) {
                            return new BillingWebBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_payment_history is invalid. Received: ", tag));
                    case 24:
                        if ("layout/activity_post_story_0".equals(tag)) {
                            return new SingleFrameBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_post_story is invalid. Received: ", tag));
                    case 25:
                        if ("layout/activity_register_age_0".equals(tag)) {
                            return new AgeVerifyBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_register_age is invalid. Received: ", tag));
                    case 26:
                        if ("layout/activity_register_gender_0".equals(tag)) {
                            return new GenderSelectBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_register_gender is invalid. Received: ", tag));
                    case 27:
                        if ("layout/activity_register_name_0".equals(tag)) {
                            return new AvatarEditBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_register_name is invalid. Received: ", tag));
                    case 28:
                        if ("layout/activity_result_page_0".equals(tag)) {
                            return new WebGameBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_result_page is invalid. Received: ", tag));
                    case 29:
                        if ("layout/activity_search_0".equals(tag)) {
                            return new SearchPageBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_search is invalid. Received: ", tag));
                    case 30:
                        if ("layout/activity_select_cities_0".equals(tag)) {
                            return new CountrySelectToolbarBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_select_cities is invalid. Received: ", tag));
                    case 31:
                        if ("layout/activity_select_country_0".equals(tag)) {
                            return new CountryListBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_select_country is invalid. Received: ", tag));
                    case 32:
                        if ("layout/activity_setting_0".equals(tag)) {
                            return new MiSettingBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_setting is invalid. Received: ", tag));
                    case 33:
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new DiscoveryTabBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_splash is invalid. Received: ", tag));
                    case 34:
                        if ("layout/activity_story_send_gift_0".equals(tag)) {
                            return new ProfileCardBinding3(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_story_send_gift is invalid. Received: ", tag));
                    case 35:
                        if ("layout/activity_transparent_actions_0".equals(tag)) {
                            return new ContainerLayoutBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_transparent_actions is invalid. Received: ", tag));
                    case 36:
                        if ("layout/activity_video_photo_0".equals(tag)) {
                            return new ViewPagerDialogBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_video_photo is invalid. Received: ", tag));
                    case 37:
                        if ("layout/activity_violation_0".equals(tag)) {
                            return new ConstraintBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_violation is invalid. Received: ", tag));
                    case 38:
                        if ("layout/activity_vip_recommend_0".equals(tag)) {
                            return new VipVideoBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_vip_recommend is invalid. Received: ", tag));
                    case 39:
                        if ("layout/activity_vip_sub_0".equals(tag)) {
                            return new PurchaseBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_vip_sub is invalid. Received: ", tag));
                    case 40:
                        if ("layout/activity_web_container_0".equals(tag)) {
                            return new FragmentContainerBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for activity_web_container is invalid. Received: ", tag));
                    case 41:
                        if ("layout/anchor_online_layout_0".equals(tag)) {
                            return new MatchBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for anchor_online_layout is invalid. Received: ", tag));
                    case 42:
                        if ("layout/app_toast_0".equals(tag)) {
                            return new MessageItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for app_toast is invalid. Received: ", tag));
                    case 43:
                        if ("layout/app_toast2_0".equals(tag)) {
                            return new CardMessageItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for app_toast2 is invalid. Received: ", tag));
                    case 44:
                        if ("layout/bottom_select_dialog_0".equals(tag)) {
                            return new LinearBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for bottom_select_dialog is invalid. Received: ", tag));
                    case 45:
                        if ("layout/button_card_like_0".equals(tag)) {
                            return new LikeAnimationBinding(view, extensionId);
                        }
                        // button_card_like is the only entry here that accepts a second tag.
                        // "layout-ldrtl/" is the right-to-left layout-direction resource
                        // qualifier, and that variant gets its own binding class. The plain tag is
                        // tested first. Either tag succeeds, and only a tag matching neither one
                        // throws. Adding another qualified variant of any layout needs another
                        // branch like this one, or that variant's views will be rejected as
                        // invalid.
                        if ("layout-ldrtl/button_card_like_0".equals(tag)) {
                            return new LikeAnimationAltBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for button_card_like is invalid. Received: ", tag));
                    case 46:
                        if ("layout/calling_layout_0".equals(tag)) {
                            return new CallScreenBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for calling_layout is invalid. Received: ", tag));
                    case 47:
                        if ("layout/camera_layout_0".equals(tag)) {
                            return new CameraBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for camera_layout is invalid. Received: ", tag));
                    case 48:
                        if ("layout/camera_preview_layout_0".equals(tag)) {
                            return new CameraPreviewBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for camera_preview_layout is invalid. Received: ", tag));
                    case 49:
                        if ("layout/card_match_progress_0".equals(tag)) {
                            return new ProgressBinding2(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for card_match_progress is invalid. Received: ", tag));
                    case 50:
                        if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                            return new ProductInfoBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_rec_viloate is invalid. Received: ", tag));
                    default:
                        return null;
                }
            // Same pattern as block 0, covering indexes 51 to 100. Each case either returns the
            // binding for its one accepted tag or throws with the tag it received.
            case 1:
                switch (localizedLayoutId) {
                    case 51:
                        if ("layout/chat_item_receiver_askfor_gift_pic_0".equals(tag)) {
                            return new MessageBubbleBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_askfor_gift_pic is invalid. Received: ", tag));
                    case 52:
                        if ("layout/chat_item_receiver_chat_invite_0".equals(tag)) {
                            return new ChatActionBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_chat_invite is invalid. Received: ", tag));
                    case 53:
                        if ("layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                            return new GiftButtonBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_demand_gift is invalid. Received: ", tag));
                    case 54:
                        if ("layout/chat_item_receiver_extra_text_0".equals(tag)) {
                            return new ReceiverTextBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_extra_text is invalid. Received: ", tag));
                    case 55:
                        if ("layout/chat_item_receiver_gift_0".equals(tag)) {
                            return new GiftAvatarBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_gift is invalid. Received: ", tag));
                    case 56:
                        if ("layout/chat_item_receiver_manager_0".equals(tag)) {
                            return new TextPairItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_manager is invalid. Received: ", tag));
                    case 57:
                        if ("layout/chat_item_receiver_picture_0".equals(tag)) {
                            return new ReceiverMessageBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_picture is invalid. Received: ", tag));
                    case 58:
                        if ("layout/chat_item_receiver_sticker_0".equals(tag)) {
                            return new StickerCategoryBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_sticker is invalid. Received: ", tag));
                    case 59:
                        if ("layout/chat_item_receiver_story_call_0".equals(tag)) {
                            return new VideoMessageBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_story_call is invalid. Received: ", tag));
                    case 60:
                        if ("layout/chat_item_receiver_story_qa_0".equals(tag)) {
                            return new StoryTipBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_story_qa is invalid. Received: ", tag));
                    case 61:
                        if ("layout/chat_item_receiver_text_0".equals(tag)) {
                            return new TranslatedMessageBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_text is invalid. Received: ", tag));
                    case 62:
                        if ("layout/chat_item_receiver_video_0".equals(tag)) {
                            return new ReceiverPictureBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_video is invalid. Received: ", tag));
                    case 63:
                        if ("layout/chat_item_receiver_video_call_0".equals(tag)) {
                            return new VideoCallBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_video_call is invalid. Received: ", tag));
                    case 64:
                        if ("layout/chat_item_receiver_voice_0".equals(tag)) {
                            return new RecorderBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_receiver_voice is invalid. Received: ", tag));
                    case 65:
                        if ("layout/chat_item_send_gift_0".equals(tag)) {
                            return new GiftItemBinding2(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_send_gift is invalid. Received: ", tag));
                    case 66:
                        if ("layout/chat_item_send_picture_0".equals(tag)) {
                            return new SendPictureBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_send_picture is invalid. Received: ", tag));
                    case 67:
                        if ("layout/chat_item_send_sticker_0".equals(tag)) {
                            return new StickerItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_send_sticker is invalid. Received: ", tag));
                    case 68:
                        if ("layout/chat_item_send_story_rose_view_0".equals(tag)) {
                            return new ChatStoryItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_send_story_rose_view is invalid. Received: ", tag));
                    case 69:
                        if ("layout/chat_item_send_text_0".equals(tag)) {
                            return new ChatTextItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_send_text is invalid. Received: ", tag));
                    case 70:
                        if ("layout/chat_item_send_video_0".equals(tag)) {
                            return new ImageMessageItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_send_video is invalid. Received: ", tag));
                    case 71:
                        if ("layout/chat_item_send_video_call_0".equals(tag)) {
                            return new VideoCallItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_send_video_call is invalid. Received: ", tag));
                    case 72:
                        if ("layout/chat_item_send_voice_0".equals(tag)) {
                            return new VoiceMessageItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_send_voice is invalid. Received: ", tag));
                    case 73:
                        if ("layout/coin_store_count_down_layout_0".equals(tag)) {
                            return new CountdownBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for coin_store_count_down_layout is invalid. Received: ", tag));
                    case 74:
                        if ("layout/coin_store_first_recharge_layout_0".equals(tag)) {
                            return new FirstRechargeBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for coin_store_first_recharge_layout is invalid. Received: ", tag));
                    case 75:
                        if ("layout/coin_store_header_layout_0".equals(tag)) {
                            return new ProductPriceBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for coin_store_header_layout is invalid. Received: ", tag));
                    case 76:
                        if ("layout/coin_store_item_desc_layout_0".equals(tag)) {
                            return new BadgeBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for coin_store_item_desc_layout is invalid. Received: ", tag));
                    case 77:
                        if ("layout/coin_store_item_layout_0".equals(tag)) {
                            return new CoinRewardBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for coin_store_item_layout is invalid. Received: ", tag));
                    case 78:
                        if ("layout/coin_store_item_layout_live_0".equals(tag)) {
                            return new CoinPriceBindingImpl(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for coin_store_item_layout_live is invalid. Received: ", tag));
                    case 79:
                        if ("layout/coin_store_layout_0".equals(tag)) {
                            return new CoinStoreBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for coin_store_layout is invalid. Received: ", tag));
                    case 80:
                        if ("layout/coin_store_live_header_layout_0".equals(tag)) {
                            return new PriceTitleBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for coin_store_live_header_layout is invalid. Received: ", tag));
                    case 81:
                        if ("layout/consume_free_message_remain_item_0".equals(tag)) {
                            return new VipCardBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for consume_free_message_remain_item is invalid. Received: ", tag));
                    case 82:
                        if ("layout/conversation_layout_0".equals(tag)) {
                            return new VideoChatBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for conversation_layout is invalid. Received: ", tag));
                    case 83:
                        if ("layout/custom_toolbar_message_view_0".equals(tag)) {
                            return new TabFrameBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for custom_toolbar_message_view is invalid. Received: ", tag));
                    case 84:
                        if ("layout/custom_toolbar_view_0".equals(tag)) {
                            return new TabLayoutBinding2(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for custom_toolbar_view is invalid. Received: ", tag));
                    case 85:
                        if ("layout/dialog_account_info_0".equals(tag)) {
                            return new IdPasswordDialogBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_account_info is invalid. Received: ", tag));
                    case 86:
                        if ("layout/dialog_account_login_0".equals(tag)) {
                            return new LoginBinding2(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_account_login is invalid. Received: ", tag));
                    case 87:
                        if ("layout/dialog_balance_not_enough_0".equals(tag)) {
                            return new TitleCardBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_balance_not_enough is invalid. Received: ", tag));
                    case 88:
                        if ("layout/dialog_base_0".equals(tag)) {
                            return new ShadowContainerBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_base is invalid. Received: ", tag));
                    case 89:
                        if ("layout/dialog_base_center_0".equals(tag)) {
                            return new FourTextDialogBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_base_center is invalid. Received: ", tag));
                    case 90:
                        if ("layout/dialog_billing_progress_0".equals(tag)) {
                            return new BillingProgressHostBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_billing_progress is invalid. Received: ", tag));
                    case 91:
                        if ("layout/dialog_block_0".equals(tag)) {
                            return new ContactCardBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_block is invalid. Received: ", tag));
                    case 92:
                        if ("layout/dialog_block_confirm_0".equals(tag)) {
                            return new DialogButtonsBinding2(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_block_confirm is invalid. Received: ", tag));
                    case 93:
                        if ("layout/dialog_bottom_0".equals(tag)) {
                            return new CancelableDialogBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_bottom is invalid. Received: ", tag));
                    case 94:
                        if ("layout/dialog_cancel_deletion_0".equals(tag)) {
                            return new ClickableLayoutBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_cancel_deletion is invalid. Received: ", tag));
                    case 95:
                        if ("layout/dialog_choose_payment_result_0".equals(tag)) {
                            return new TaskStatusBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_choose_payment_result is invalid. Received: ", tag));
                    case 96:
                        if ("layout/dialog_connection_conflict_0".equals(tag)) {
                            return new RechargeItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_connection_conflict is invalid. Received: ", tag));
                    case 97:
                        if ("layout/dialog_count_down_0".equals(tag)) {
                            return new DiscountDialogBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_count_down is invalid. Received: ", tag));
                    case 98:
                        if ("layout/dialog_delete_friends_0".equals(tag)) {
                            return new TwoButtonDialogBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_delete_friends is invalid. Received: ", tag));
                    case 99:
                        if ("layout/dialog_delete_layout_0".equals(tag)) {
                            return new ConfirmDialogBinding5(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_delete_layout is invalid. Received: ", tag));
                    case 100:
                        if ("layout/dialog_facebook_migrate_0".equals(tag)) {
                            return new LoginDialogBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_facebook_migrate is invalid. Received: ", tag));
                    default:
                        return null;
                }
            // Indexes 101 to 400 go to six helpers of 50 indexes each, in block order: the
            // getDataBinder overload that takes the tag, then createBinding, getDataBinder2,
            // bindByLayoutTag, createBinding2 and createBinding3. The tag has already been checked
            // non-null at this point. The helpers receive the full index, not an offset within the
            // block. Moving a layout to another index in a different block means moving its case
            // into the matching helper as well.
            case 2:
                return getDataBinder(extensionId, view, localizedLayoutId, tag);
            case 3:
                return createBinding(extensionId, view, localizedLayoutId, tag);
            case 4:
                return getDataBinder2(extensionId, view, localizedLayoutId, tag);
            case 5:
                return bindByLayoutTag(extensionId, view, localizedLayoutId, tag);
            case 6:
                return createBinding2(extensionId, view, localizedLayoutId, tag);
            case 7:
                return createBinding3(extensionId, view, localizedLayoutId, tag);
            // Block 8 and up, meaning index 401 and above, has no handler, so those indexes return
            // null without any tag comparison.
            default:
                return null;
        }
    }

    /**
     * Variant for a layout whose root inflates to several views. Only the first view's tag is
     * read. It returns null for an empty array, for an unregistered layout, or when the first view
     * carries a tag. The only other outcome is the exception, so no binding object is ever built
     * here. A null array or a null first element throws NullPointerException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent extensionId, View[] viewArr, int layoutId) {
        // The order of these tests matters. The length test comes first so viewArr[0] is only read
        // when the array has an element. The registry test comes before the tag test, so an
        // unknown layout returns null whatever its views carry.
        if (viewArr.length == 0 || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. Returns 0 for a null tag or a tag
     * that is not in LayoutPathMap. This matches the zero that layoutIds gives for a miss, so
     * callers can apply the same "0 means unknown" rule to both lookups.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap accepts a null key, so without this check a null tag would go through the
        // lookup. Returning 0 here gives a null tag the same result as an unknown one.
        if (tag == null) {
            return 0;
        }
        // Map.get returns null for a missing key. The null check below keeps that null from being
        // unboxed into an int, which would throw NullPointerException.
        Integer tmpVal2 = LayoutPathMap.layoutPathIds.get(tag);
        if (tmpVal2 != null) {
            return tmpVal2;
        }
        return 0;
    }

    /**
     * Holder class for the tag-to-id map. Because it is a separate nested class, its static field
     * is initialized the first time getLayoutId reaches the lookup, not when DataBinderMapperImpl
     * itself loads. The getDataBinder methods shown here never touch it.
     */
    public static final class LayoutPathMap {
        /**
         * Keys are tag strings and values are layout resource ids, the reverse direction of
         * layoutIds. 382 is only the initial capacity. A value of 0 could not be told apart from a
         * miss in getLayoutId, so every stored id should be nonzero. A null value would fail the
         * same null test and also read as 0.
         */
        public static final HashMap<String, Integer> layoutPathIds = new HashMap<>(382);
    }
}
