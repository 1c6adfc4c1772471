/*
 * Builds the ViewDataBinding object for a root view, given the view and its layout resource id, as
 * the data binding library's DataBinderMapper requires. The static layoutIds table turns the
 * resource id into a dense index from 1 to 380. getDataBinder splits that index into blocks of
 * fifty and binds the first two blocks inline. It hands the rest to six static helpers, and each
 * case there compares the view's tag with one exact string before calling one binding constructor.
 * LayoutPathMap holds the reverse direction, tag to resource id, for getLayoutId. An index, a case
 * and a tag must agree for any layout to bind.
 */
package com.fenrotor.video.live.chat;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import util.EventLogger;
import util.Hashing;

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
import app.databinding.ActionTextBinding2;
import app.databinding.AnchorDialogBinding;
import app.databinding.CallingBinding;
import app.databinding.CardReportBinding;
import app.databinding.CardTextBinding2;
import app.databinding.ChatOptionsBinding;
import app.databinding.CoinsDialogBinding;
import app.databinding.ConfirmCancelBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.ConfirmDialogBinding4;
import app.databinding.ConfirmDialogBinding6;
import app.databinding.ConfirmDialogBinding7;
import app.databinding.ConfirmDialogBinding8;
import app.databinding.DialogListBinding;
import app.databinding.DualButtonBinding;
import app.databinding.EditNicknameBinding;
import app.databinding.ErrorRetryBinding;
import app.databinding.ExpandableTextBinding;
import app.databinding.FragmentDeleteStoryReminderBinding;
import app.databinding.FragmentDetailVideoBinding;
import app.databinding.InteractDialogBinding;
import app.databinding.LearnMoreIncludeBinding;
import app.databinding.LikeTitleBinding;
import app.databinding.LoginDialogBinding2;
import app.databinding.LottieLikeBinding;
import app.databinding.MediaPickerBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.MyStartDialogBinding;
import app.databinding.OkDialogBinding;
import app.databinding.OkNotDialogBinding;
import app.databinding.PayStatusBinding;
import app.databinding.PendingStatusBinding;
import app.databinding.ProgressImageBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.RechargeDialogBinding2;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RefreshListBinding;
import app.databinding.ReportDialogBinding;
import app.databinding.RetryViewBinding;
import app.databinding.TitleBodyDialogBinding;
import app.databinding.UnlockDialogBinding3;
import app.databinding.UnlockDialogBinding4;
import app.databinding.UploadRetryBinding;
import app.databinding.VideoCallBinding;
import app.databinding.VideoCallBinding4;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoSkuDialogBinding;
import app.databinding.WalletCardBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.AvatarScrollBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.RequestPanelBinding;
import app.databinding.CancelDialogBinding;
import app.databinding.CardItemBinding;
import app.databinding.ContainerBinding;
import app.databinding.CustomListBinding;
import app.databinding.DiscoverBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.FriendRequestBinding3;
import app.databinding.GenderPickerBinding;
import app.databinding.HelpDetailBinding;
import app.databinding.HistoryPagerBinding;
import app.databinding.ImageFilterBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.IndexIndicatorBinding;
import app.databinding.LinearBinding2;
import app.databinding.ListDescBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.MaintenanceBinding2;
import app.databinding.MessageChatBinding;
import app.databinding.MessageListBinding2;
import app.databinding.MessagesBinding;
import app.databinding.OneRecyclerBinding2;
import app.databinding.PayGuideBinding;
import app.databinding.PolicyBinding;
import app.databinding.PostEditBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ReportMenuBinding;
import app.databinding.RewardUnlockBinding;
import app.databinding.RoundedImageBinding;
import app.databinding.SearchTabPagerBinding;
import app.databinding.SelectListBinding;
import app.databinding.SlidingTabsBinding;
import app.databinding.TabPagerFragmentBinding;
import app.databinding.TabViewPagerBinding;
import app.databinding.TextItemBinding3;
import app.databinding.TimePickerDialogBinding;
import app.databinding.TipsCardBinding;
import app.databinding.TipsDialogBinding;
import app.databinding.ToolbarWindowsBinding;
import app.databinding.UnlockDialogBinding;
import app.databinding.UnlockDialogBinding2;
import app.databinding.UserCardBinding;
import app.databinding.VideoCallBinding2;
import app.databinding.ViewPagerBinding;
import app.databinding.ViewPagerIndicatorBinding;
import app.databinding.GameViewBinding;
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
import app.databinding.IconTextBinding;
import app.databinding.UserCardBinding2;
import app.databinding.UserItemBinding;
import app.databinding.UserItemBindingImpl;
import app.databinding.UserPriceItemBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.FilterPriceItemBinding;
import app.databinding.VideoThumbBinding;
import app.databinding.PayUnlockBinding;
import app.databinding.MatchSexRandomBinding;
import app.databinding.AnchorInfoBinding;
import app.databinding.EmptyResultBinding;
import app.databinding.MatchSelectDialogBinding;
import app.databinding.CircleAnimBinding;
import app.databinding.MatchShimmerBinding;
import app.databinding.RoundedImageBinding2;
import app.databinding.VideoLayoutBinding;
import app.databinding.ScreenShotBinding;
import app.databinding.TwoTitleBinding;
import app.databinding.EmptyViewBindingImpl;
import app.databinding.FriendRequestBindingImpl;
import app.databinding.MigrateDialogBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ConfirmBinding;
import app.databinding.UserProfileHeaderBinding;
import app.databinding.SettingItemBinding;
import app.databinding.MoreListBinding;
import app.databinding.LoadingFailedBinding;
import app.databinding.SpaceBinding;
import app.databinding.ContentViewBinding;
import app.databinding.LottieViewsBinding;
import app.databinding.SignInBinding;
import app.databinding.VideoCardBinding;
import app.databinding.MatchBinding2;
import app.databinding.ProfileActivityBinding;
import app.databinding.VipSubscribeBinding;
import app.databinding.FourImageBinding2;
import app.databinding.ConnectingBinding;
import app.databinding.ProgressBinding3;
import app.databinding.BusyStatusBinding;
import app.databinding.EmptyStateBinding3;
import app.databinding.ShapeImageBinding;
import app.databinding.WalletBinding;
import app.databinding.SexFilterBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.LoadingBinding2;
import app.databinding.PermissionRequestBinding;
import app.databinding.RequestPromptBinding;
import app.databinding.RequestPromptBinding2;
import app.databinding.MatchFragmentBinding;
import app.databinding.RandomItemBinding;
import app.databinding.PriceTagBinding;
import app.databinding.PriceItemBinding;
import app.databinding.AvatarItemBinding3;
import app.databinding.NoNetworkBinding;
import app.databinding.TabPagerBinding;
import app.databinding.CoinRechargeBinding;
import app.databinding.FilterItemBinding;
import app.databinding.CoinsRechargeBinding;
import app.databinding.MoreActionsBinding;
import app.databinding.BeautyPanelBinding;
import app.databinding.StoryListBinding;
import app.databinding.ProfileCoinBinding;
import app.databinding.ReportBlockBinding;
import app.databinding.LoadingAnimBinding;
import app.databinding.EmojiBinding;
import app.databinding.TabBadgeBinding;
import app.databinding.SingleLinearBinding;
import app.databinding.GiftBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.UnlockBindingImpl;
import app.databinding.GiftBindingImpl;
import app.databinding.PopwindowUnblockConversationBinding;
import app.databinding.EmojiCategoryBinding;
import app.databinding.TranslationMessageBinding;
import app.databinding.PublishPostBinding;
import app.databinding.VideoChatItemBinding;
import app.databinding.TextItemBinding4;
import app.databinding.EmojiItemBinding;
import app.databinding.CitySelectBinding;
import app.databinding.TitleBarBinding3;
import app.databinding.MessageTextBinding;
import app.databinding.RatingFeedbackBinding;
import app.databinding.AppItemBinding;
import app.databinding.ImageDescriptionBinding;
import app.databinding.UpgradeDialogBinding;
import app.databinding.PagerIndicatorBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.CountryItemBinding;
import app.databinding.HeaderRefreshBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.AnchorProfileBinding;
import app.databinding.BillingWebBinding;
import app.databinding.ListItemBinding;
import app.databinding.ChatInputBinding;
import app.databinding.CountDownBinding;
import app.databinding.AnchorItemBinding2;
import app.databinding.ChatInputBinding3;
import app.databinding.ThumbBinding;
import app.databinding.BackupBinding;
import app.databinding.TagFlexBinding;
import app.databinding.SingleTextBinding6;
import app.databinding.PayListBinding;
import app.databinding.UserItemBinding2;
import app.databinding.ContactListBinding;
import app.databinding.AlbumLockBinding;
import app.databinding.AppearLottieBinding;
import app.databinding.TagsBinding;
import app.databinding.AppearLottieBinding3;
import app.databinding.DiscountMinuteBinding;
import app.databinding.SendStatusBinding;
import app.databinding.TitleBarBinding;
import app.databinding.AlbumCoverBinding;
import app.databinding.PropPanelBinding;
import app.databinding.TipsBinding;
import app.databinding.ResultRetryBindingImpl;
import app.databinding.ViewEmptyStoryBinding;
import app.databinding.ViewTranslationStateBinding;
import app.databinding.FriendRecyclerBinding2;
import app.databinding.GiftScrollBinding;
import app.databinding.FrameImageBinding2;
import app.databinding.GiftMessageBinding;
import app.databinding.SettingItemBinding2;
import app.databinding.TabsFragmentBinding;
import app.databinding.SendRoseBinding;
import app.databinding.TitleRecyclerBinding;
import app.databinding.RecorderBinding2;
import app.databinding.WindowsBinding;
import app.databinding.RecordingVoiceBinding;
import app.databinding.TextContentBinding;
import app.databinding.AlbumCoverBinding2;
import app.databinding.ChatListBinding;
import app.databinding.SettingItemBinding3;
import app.databinding.BillingFragmentBinding;
import app.databinding.WebContentBinding;
import app.databinding.GemsPriceBinding;

// Static table that maps layout resource IDs to integer codes, filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id, the R.layout value handed to getDataBinder, to a dense index
   * from 1 to 380. The 380 passed to the constructor is only the starting capacity of the
   * SparseIntArray. SparseIntArray keeps its keys sorted and finds them by binary search. Its get
   * returns 0 for a key that was never put, so the indexes start at 1 and 0 can mean an unknown
   * layout. The reference is final, and the static block below fills the contents once.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(380);

  static {
    // Index 1 opens the first block of fifty. Each index put here needs a case with the same
    // number in getDataBinder or in one of its helpers, and that case must test the tag of this
    // same layout. The index alone picks the method that runs, through (index - 1) / 50. If one
    // resource id were put twice, SparseIntArray would keep only the later value for that key, and
    // the earlier index would never come back from a lookup.
    layoutIds.put(R.layout.actionbar_discover, 1);
    layoutIds.put(R.layout.activity_about_us, 2);
    // activity_activity_page gets index 3 and is bound inline in block 0, where it builds
    // MessageListBinding. The similarly named view_activity_page is a separate layout at index
    // 348, handled by getBindingForLayouts301To350 with HeaderRefreshBinding. The two share no
    // entry or case, so a change to one leaves the other untouched.
    layoutIds.put(R.layout.activity_activity_page, 3);
    layoutIds.put(R.layout.activity_base_fragment, 4);
    layoutIds.put(R.layout.activity_billing_verify_layout, 5);
    layoutIds.put(R.layout.activity_card_match_success, 6);
    layoutIds.put(R.layout.activity_check_in, 7);
    layoutIds.put(R.layout.activity_complete_profile, 8);
    layoutIds.put(R.layout.activity_contact_us, 9);
    layoutIds.put(R.layout.activity_container, 10);
    layoutIds.put(R.layout.activity_display_picture, 11);
    // activity_home gets index 12. getDataBinder computes (12 - 1) / 50 = 0, so it is bound in the
    // first inline switch, where case 12 builds HomeBindingImpl. Moving it to an index above 50
    // would also mean moving its case out of that switch.
    layoutIds.put(R.layout.activity_home, 12);
    layoutIds.put(R.layout.activity_language_edit, 13);
    layoutIds.put(R.layout.activity_language_preference, 14);
    layoutIds.put(R.layout.activity_like_shipment, 15);
    layoutIds.put(R.layout.activity_list, 16);
    layoutIds.put(R.layout.activity_live, 17);
    layoutIds.put(R.layout.activity_login, 18);
    layoutIds.put(R.layout.activity_message_chat, 19);
    layoutIds.put(R.layout.activity_message_video_history, 20);
    layoutIds.put(R.layout.activity_mine_user_edit, 21);
    layoutIds.put(R.layout.activity_my_story, 22);
    layoutIds.put(R.layout.activity_payment_history, 23);
    layoutIds.put(R.layout.activity_post_story, 24);
    layoutIds.put(R.layout.activity_register_age, 25);
    layoutIds.put(R.layout.activity_register_gender, 26);
    layoutIds.put(R.layout.activity_register_name, 27);
    layoutIds.put(R.layout.activity_result_page, 28);
    layoutIds.put(R.layout.activity_search, 29);
    layoutIds.put(R.layout.activity_select_cities, 30);
    layoutIds.put(R.layout.activity_select_country, 31);
    layoutIds.put(R.layout.activity_setting, 32);
    layoutIds.put(R.layout.activity_splash, 33);
    layoutIds.put(R.layout.activity_story_send_gift, 34);
    layoutIds.put(R.layout.activity_transparent_actions, 35);
    layoutIds.put(R.layout.activity_video_photo, 36);
    layoutIds.put(R.layout.activity_violation, 37);
    layoutIds.put(R.layout.activity_vip_recommend, 38);
    layoutIds.put(R.layout.activity_vip_sub, 39);
    layoutIds.put(R.layout.activity_web_container, 40);
    layoutIds.put(R.layout.anchor_online_layout, 41);
    // app_toast at 42, app_toast2 at 43 and toast at 330 are three separate layouts. The first two
    // are bound inline in block 0, with MessageItemBinding and CardMessageItemBinding. Index 330
    // goes to getBindingForLayouts301To350, because 329 / 50 = 6, and builds TextItemBinding4.
    layoutIds.put(R.layout.app_toast, 42);
    layoutIds.put(R.layout.app_toast2, 43);
    layoutIds.put(R.layout.bottom_select_dialog, 44);
    // button_card_like is the one layout in block 0 with two accepted tags. Case 45 takes both
    // layout/button_card_like_0 and layout-ldrtl/button_card_like_0. Both variants share this
    // single resource id and so this single index, so one entry here serves both. LayoutPathMap
    // instead needs one key for each tag string.
    layoutIds.put(R.layout.button_card_like, 45);
    layoutIds.put(R.layout.calling_layout, 46);
    layoutIds.put(R.layout.camera_layout, 47);
    layoutIds.put(R.layout.camera_preview_layout, 48);
    layoutIds.put(R.layout.card_match_progress, 49);
    // Index 50 is the last one in the first inline block, since (50 - 1) / 50 = 0. A layout placed
    // at index 51 crosses into block 1, so its case belongs in the second inline switch, not the
    // first.
    layoutIds.put(R.layout.chat_item_rec_viloate, 50);
    // Index 51 starts block 1, because (51 - 1) / 50 is exactly 1. Block edges fall after 50, 100,
    // 150 and so on. An index just past one of these edges is the easiest one to place in the
    // wrong switch.
    layoutIds.put(R.layout.chat_item_receiver_askfor_gift_pic, 51);
    layoutIds.put(R.layout.chat_item_receiver_chat_invite, 52);
    layoutIds.put(R.layout.chat_item_receiver_demand_gift, 53);
    layoutIds.put(R.layout.chat_item_receiver_extra_text, 54);
    layoutIds.put(R.layout.chat_item_receiver_gift, 55);
    layoutIds.put(R.layout.chat_item_receiver_manager, 56);
    layoutIds.put(R.layout.chat_item_receiver_picture, 57);
    layoutIds.put(R.layout.chat_item_receiver_sticker, 58);
    layoutIds.put(R.layout.chat_item_receiver_story_call, 59);
    layoutIds.put(R.layout.chat_item_receiver_story_qa, 60);
    layoutIds.put(R.layout.chat_item_receiver_text, 61);
    layoutIds.put(R.layout.chat_item_receiver_video, 62);
    layoutIds.put(R.layout.chat_item_receiver_video_call, 63);
    layoutIds.put(R.layout.chat_item_receiver_voice, 64);
    layoutIds.put(R.layout.chat_item_send_gift, 65);
    layoutIds.put(R.layout.chat_item_send_picture, 66);
    layoutIds.put(R.layout.chat_item_send_sticker, 67);
    layoutIds.put(R.layout.chat_item_send_story_rose_view, 68);
    layoutIds.put(R.layout.chat_item_send_text, 69);
    layoutIds.put(R.layout.chat_item_send_video, 70);
    layoutIds.put(R.layout.chat_item_send_video_call, 71);
    layoutIds.put(R.layout.chat_item_send_voice, 72);
    layoutIds.put(R.layout.coin_store_count_down_layout, 73);
    layoutIds.put(R.layout.coin_store_first_recharge_layout, 74);
    layoutIds.put(R.layout.coin_store_header_layout, 75);
    layoutIds.put(R.layout.coin_store_item_desc_layout, 76);
    layoutIds.put(R.layout.coin_store_item_layout, 77);
    layoutIds.put(R.layout.coin_store_item_layout_live, 78);
    layoutIds.put(R.layout.coin_store_layout, 79);
    layoutIds.put(R.layout.coin_store_live_header_layout, 80);
    layoutIds.put(R.layout.consume_free_message_remain_item, 81);
    // conversation_layout at 82 is bound inline in block 1 and builds VideoChatBinding. The lookup
    // uses only the number stored here, so renaming the layout file changes
    // R.layout.conversation_layout and the tag, not the index.
    layoutIds.put(R.layout.conversation_layout, 82);
    layoutIds.put(R.layout.custom_toolbar_message_view, 83);
    layoutIds.put(R.layout.custom_toolbar_view, 84);
    layoutIds.put(R.layout.dialog_account_info, 85);
    layoutIds.put(R.layout.dialog_account_login, 86);
    layoutIds.put(R.layout.dialog_balance_not_enough, 87);
    layoutIds.put(R.layout.dialog_base, 88);
    layoutIds.put(R.layout.dialog_base_center, 89);
    layoutIds.put(R.layout.dialog_billing_progress, 90);
    layoutIds.put(R.layout.dialog_block, 91);
    layoutIds.put(R.layout.dialog_block_confirm, 92);
    layoutIds.put(R.layout.dialog_bottom, 93);
    layoutIds.put(R.layout.dialog_cancel_deletion, 94);
    layoutIds.put(R.layout.dialog_choose_payment_result, 95);
    layoutIds.put(R.layout.dialog_connection_conflict, 96);
    layoutIds.put(R.layout.dialog_count_down, 97);
    layoutIds.put(R.layout.dialog_delete_friends, 98);
    layoutIds.put(R.layout.dialog_delete_layout, 99);
    // Index 100 is the highest one still bound inline: (100 - 1) / 50 = 1. From 101 on, the
    // instance getDataBinder only forwards to static helpers.
    layoutIds.put(R.layout.dialog_facebook_migrate, 100);
    // dialog_learn_more at 101 is the first layout bound outside the instance method. (101 - 1) /
    // 50 = 2, and block 2 calls the static four-argument getDataBinder.
    layoutIds.put(R.layout.dialog_learn_more, 101);
    layoutIds.put(R.layout.dialog_like_page, 102);
    layoutIds.put(R.layout.dialog_login_reminder, 103);
    layoutIds.put(R.layout.dialog_logout_reminder, 104);
    layoutIds.put(R.layout.dialog_manager_message_success, 105);
    layoutIds.put(R.layout.dialog_migrate_success, 106);
    layoutIds.put(R.layout.dialog_miss_call_tip, 107);
    layoutIds.put(R.layout.dialog_pay_error, 108);
    layoutIds.put(R.layout.dialog_payment_pending, 109);
    layoutIds.put(R.layout.dialog_payment_success, 110);
    layoutIds.put(R.layout.dialog_payment_success2, 111);
    layoutIds.put(R.layout.dialog_permission_request, 112);
    layoutIds.put(R.layout.dialog_progress, 113);
    layoutIds.put(R.layout.dialog_recharge_coins, 114);
    layoutIds.put(R.layout.dialog_remove_friend, 115);
    layoutIds.put(R.layout.dialog_report, 116);
    layoutIds.put(R.layout.dialog_request_notify, 117);
    layoutIds.put(R.layout.dialog_retry, 118);
    layoutIds.put(R.layout.dialog_roes_exchange, 119);
    layoutIds.put(R.layout.dialog_share, 120);
    layoutIds.put(R.layout.dialog_skip, 121);
    layoutIds.put(R.layout.dialog_story_line_question, 122);
    layoutIds.put(R.layout.dialog_tip_create_account, 123);
    layoutIds.put(R.layout.dialog_video_chat_close, 124);
    layoutIds.put(R.layout.dialog_vip_gift, 125);
    layoutIds.put(R.layout.dialog_vip_sub, 126);
    layoutIds.put(R.layout.discover_layout, 127);
    // empty_view at 128 and view_empty at 356 are different layouts with their own indexes. 128
    // goes to the static getDataBinder and builds RecyclerLayoutBinding. 356 goes to
    // createBinding3, since 355 / 50 = 7, and builds ResultRetryBindingImpl.
    layoutIds.put(R.layout.empty_view, 128);
    layoutIds.put(R.layout.error_view, 129);
    layoutIds.put(R.layout.evaluate_dialog_layout, 130);
    layoutIds.put(R.layout.evaluate_dialog_layout2, 131);
    layoutIds.put(R.layout.exit_fill_user_dialog, 132);
    layoutIds.put(R.layout.expand_text_view, 133);
    layoutIds.put(R.layout.fix_image_item, 134);
    layoutIds.put(R.layout.fragment_add_friend_reminder, 135);
    layoutIds.put(R.layout.fragment_anchor_list, 136);
    layoutIds.put(R.layout.fragment_anchor_video, 137);
    layoutIds.put(R.layout.fragment_back_story_reminder, 138);
    layoutIds.put(R.layout.fragment_check_face_dialog, 139);
    layoutIds.put(R.layout.fragment_choose_photo_dialog, 140);
    layoutIds.put(R.layout.fragment_complete_profile, 141);
    layoutIds.put(R.layout.fragment_connecting, 142);
    layoutIds.put(R.layout.fragment_conversation_list, 143);
    layoutIds.put(R.layout.fragment_delete_story_reminder, 144);
    layoutIds.put(R.layout.fragment_detail_video, 145);
    layoutIds.put(R.layout.fragment_face_connect, 146);
    layoutIds.put(R.layout.fragment_failed_story_reminder, 147);
    layoutIds.put(R.layout.fragment_fake_connecting, 148);
    layoutIds.put(R.layout.fragment_free_chat_over, 149);
    layoutIds.put(R.layout.fragment_friend_call_reminder, 150);
    // The value 151 for fragment_friend_list is also held by the constant
    // LAYOUT_FRAGMENTFRIENDLIST, which createBinding uses as a case label. If the two numbers
    // drift apart, createBinding either finds no case for this index and returns null, or reaches
    // the case of another layout and throws on the tag.
    layoutIds.put(R.layout.fragment_friend_list, 151);
    layoutIds.put(R.layout.fragment_friend_recommend_dialog, 152);
    layoutIds.put(R.layout.fragment_gift, 153);
    layoutIds.put(R.layout.fragment_history, 154);
    layoutIds.put(R.layout.fragment_image, 155);
    layoutIds.put(R.layout.fragment_inview_story_reminder, 156);
    layoutIds.put(R.layout.fragment_language_preference_dialog, 157);
    layoutIds.put(R.layout.fragment_live, 158);
    layoutIds.put(R.layout.fragment_maintanance_dialog, 159);
    layoutIds.put(R.layout.fragment_maintanance_prepare_dialog, 160);
    layoutIds.put(R.layout.fragment_message_anchor, 161);
    layoutIds.put(R.layout.fragment_message_content, 162);
    layoutIds.put(R.layout.fragment_message_video_history, 163);
    layoutIds.put(R.layout.fragment_messages, 164);
    layoutIds.put(R.layout.fragment_mine, 165);
    layoutIds.put(R.layout.fragment_mine_detail, 166);
    layoutIds.put(R.layout.fragment_mine_edit_gender, 167);
    layoutIds.put(R.layout.fragment_mine_edit_name, 168);
    layoutIds.put(R.layout.fragment_mine_header_image, 169);
    layoutIds.put(R.layout.fragment_mine_header_video, 170);
    layoutIds.put(R.layout.fragment_mine_user_edit, 171);
    layoutIds.put(R.layout.fragment_new_anchor_list, 172);
    layoutIds.put(R.layout.fragment_new_discovery, 173);
    layoutIds.put(R.layout.fragment_new_mine_viewer, 174);
    layoutIds.put(R.layout.fragment_nofriend_dialog, 175);
    layoutIds.put(R.layout.fragment_pager, 176);
    layoutIds.put(R.layout.fragment_parent_discover, 177);
    layoutIds.put(R.layout.fragment_permission_dialog, 178);
    layoutIds.put(R.layout.fragment_permission_settings_dialog, 179);
    layoutIds.put(R.layout.fragment_phone_bind_dialog, 180);
    layoutIds.put(R.layout.fragment_report_dialog, 181);
    layoutIds.put(R.layout.fragment_show, 182);
    layoutIds.put(R.layout.fragment_sticker, 183);
    layoutIds.put(R.layout.fragment_story_list, 184);
    layoutIds.put(R.layout.fragment_term_of_service_dialog, 185);
    layoutIds.put(R.layout.fragment_unlock_gift_pic_message, 186);
    layoutIds.put(R.layout.fragment_unlock_message, 187);
    layoutIds.put(R.layout.fragment_unlock_reminder, 188);
    layoutIds.put(R.layout.fragment_viewpager, 189);
    layoutIds.put(R.layout.fragment_violation_dialog, 190);
    layoutIds.put(R.layout.fragment_violation_user_dialog, 191);
    layoutIds.put(R.layout.fragment_waiting, 192);
    layoutIds.put(R.layout.fragment_web_inner, 193);
    layoutIds.put(R.layout.free_evaluate_dialog_layout, 194);
    layoutIds.put(R.layout.friend_content, 195);
    layoutIds.put(R.layout.guide_page_view, 196);
    layoutIds.put(R.layout.head_item, 197);
    layoutIds.put(R.layout.header_detail, 198);
    layoutIds.put(R.layout.header_upload_photo, 199);
    layoutIds.put(R.layout.home_bottom_bar, 200);
    // Index 201 sends image_crop_layout to getDataBinder2, because (201 - 1) / 50 = 4. Index 200,
    // home_bottom_bar just above, still gives 199 / 50 = 3 and stays with createBinding.
    layoutIds.put(R.layout.image_crop_layout, 201);
    layoutIds.put(R.layout.invoke_item_layout, 202);
    layoutIds.put(R.layout.item_about_us_view, 203);
    layoutIds.put(R.layout.item_all_history, 204);
    layoutIds.put(R.layout.item_blocked_user, 205);
    layoutIds.put(R.layout.item_bottom_bar, 206);
    layoutIds.put(R.layout.item_buy_store_view, 207);
    layoutIds.put(R.layout.item_chat_footer, 208);
    layoutIds.put(R.layout.item_chat_header, 209);
    layoutIds.put(R.layout.item_conversation, 210);
    layoutIds.put(R.layout.item_detail_language, 211);
    layoutIds.put(R.layout.item_detail_video, 212);
    // item_discover_space at 213 falls in block 4: 212 / 50 = 4. Its case in getDataBinder2 builds
    // SimpleCardBinding once the tag matches.
    layoutIds.put(R.layout.item_discover_space, 213);
    layoutIds.put(R.layout.item_divider_view, 214);
    layoutIds.put(R.layout.item_footer_view, 215);
    layoutIds.put(R.layout.item_friend, 216);
    layoutIds.put(R.layout.item_friend_action, 217);
    layoutIds.put(R.layout.item_friend_action_msg, 218);
    layoutIds.put(R.layout.item_friend_request_item, 219);
    layoutIds.put(R.layout.item_friends_footer, 220);
    layoutIds.put(R.layout.item_gift, 221);
    layoutIds.put(R.layout.item_half_friends, 222);
    layoutIds.put(R.layout.item_header_view, 223);
    layoutIds.put(R.layout.item_image, 224);
    layoutIds.put(R.layout.item_language_header, 225);
    layoutIds.put(R.layout.item_language_status, 226);
    layoutIds.put(R.layout.item_like, 227);
    layoutIds.put(R.layout.item_message_divice, 228);
    layoutIds.put(R.layout.item_message_load, 229);
    layoutIds.put(R.layout.item_message_vcard, 230);
    layoutIds.put(R.layout.item_mine, 231);
    layoutIds.put(R.layout.item_online_friends, 232);
    layoutIds.put(R.layout.item_permission_status, 233);
    layoutIds.put(R.layout.item_phone_binding, 234);
    layoutIds.put(R.layout.item_photo_video_view, 235);
    layoutIds.put(R.layout.item_preview_header, 236);
    layoutIds.put(R.layout.item_radio, 237);
    layoutIds.put(R.layout.item_received_gift, 238);
    layoutIds.put(R.layout.item_recharge_supprot, 239);
    layoutIds.put(R.layout.item_select_country, 240);
    // item_setting_view at 241 and item_settings_view at 242 differ by one letter but are separate
    // layouts with separate tags. 241 builds TitleArrowBinding and 242 builds IconTextBinding. The
    // tag comparison is an exact string match, so neither tag reaches the other binding.
    layoutIds.put(R.layout.item_setting_view, 241);
    layoutIds.put(R.layout.item_settings_view, 242);
    layoutIds.put(R.layout.item_single_anchor, 243);
    layoutIds.put(R.layout.item_sticker_image, 244);
    layoutIds.put(R.layout.item_text, 245);
    layoutIds.put(R.layout.item_user_banner, 246);
    layoutIds.put(R.layout.item_user_info, 247);
    layoutIds.put(R.layout.item_video_history, 248);
    layoutIds.put(R.layout.item_video_history_2, 249);
    layoutIds.put(R.layout.item_view_header, 250);
    // Index 251 opens the range of bindByLayoutTag: (251 - 1) / 50 = 5.
    layoutIds.put(R.layout.item_web_jump, 251);
    layoutIds.put(R.layout.item_windows, 252);
    layoutIds.put(R.layout.layout_anchor_video_locked, 253);
    layoutIds.put(R.layout.layout_billing_progress, 254);
    layoutIds.put(R.layout.layout_call_error_view, 255);
    layoutIds.put(R.layout.layout_card_cover, 256);
    layoutIds.put(R.layout.layout_card_view_image, 257);
    layoutIds.put(R.layout.layout_create_order_failed, 258);
    layoutIds.put(R.layout.layout_emoji_unlock, 259);
    layoutIds.put(R.layout.layout_empty_data, 260);
    layoutIds.put(R.layout.layout_face_cover, 261);
    layoutIds.put(R.layout.layout_face_loading, 262);
    layoutIds.put(R.layout.layout_friend_apply, 263);
    layoutIds.put(R.layout.layout_friend_empty, 264);
    layoutIds.put(R.layout.layout_home_tab, 265);
    layoutIds.put(R.layout.layout_item_divider, 266);
    layoutIds.put(R.layout.layout_live_view_image, 267);
    layoutIds.put(R.layout.layout_match_icons, 268);
    layoutIds.put(R.layout.layout_message_gift, 269);
    layoutIds.put(R.layout.layout_one_empty, 270);
    layoutIds.put(R.layout.layout_one_loading, 271);
    layoutIds.put(R.layout.layout_phone_bind_failed, 272);
    layoutIds.put(R.layout.layout_phone_bind_success, 273);
    layoutIds.put(R.layout.layout_phone_bind_warning, 274);
    layoutIds.put(R.layout.layout_profile_image_view, 275);
    layoutIds.put(R.layout.layout_profle_info, 276);
    layoutIds.put(R.layout.layout_show_list_match_entry, 277);
    layoutIds.put(R.layout.layout_show_support, 278);
    layoutIds.put(R.layout.layout_video_history_empty, 279);
    layoutIds.put(R.layout.learn_more_content, 280);
    // loading_layout at 281 and loading_view at 282 sit next to each other in bindByLayoutTag.
    // They build LoadingFailedBinding and LottieViewsBinding, chosen by their separate cases.
    layoutIds.put(R.layout.loading_layout, 281);
    layoutIds.put(R.layout.loading_view, 282);
    layoutIds.put(R.layout.match_connect_page, 283);
    layoutIds.put(R.layout.match_page_initial, 284);
    layoutIds.put(R.layout.match_progress, 285);
    layoutIds.put(R.layout.match_select_female_layout, 286);
    layoutIds.put(R.layout.match_select_layout_both, 287);
    layoutIds.put(R.layout.match_select_layout_female, 288);
    layoutIds.put(R.layout.match_select_layout_male, 289);
    layoutIds.put(R.layout.match_select_male_layout, 290);
    layoutIds.put(R.layout.match_select_random_layout, 291);
    layoutIds.put(R.layout.match_sex_filter_layout, 292);
    layoutIds.put(R.layout.matching_progress, 293);
    layoutIds.put(R.layout.message_header, 294);
    layoutIds.put(R.layout.migrate_dialog, 295);
    layoutIds.put(R.layout.mine_info_layout, 296);
    layoutIds.put(R.layout.mine_space_layout, 297);
    layoutIds.put(R.layout.mine_title_view, 298);
    layoutIds.put(R.layout.mine_user_info_layout, 299);
    layoutIds.put(R.layout.no_network_view, 300);
    // Index 301 opens the range of getBindingForLayouts301To350: (301 - 1) / 50 = 6. That method's
    // name states its range, so an index above 350 routed there would reach no case.
    layoutIds.put(R.layout.no_recommend_empty_view, 301);
    layoutIds.put(R.layout.notify_become_friend, 302);
    layoutIds.put(R.layout.notify_receive_friend_request, 303);
    layoutIds.put(R.layout.para_mine_item_layout, 304);
    layoutIds.put(R.layout.pay_fragment, 305);
    layoutIds.put(R.layout.pick_gallery_dialog_item, 306);
    layoutIds.put(R.layout.pick_gallery_layout, 307);
    layoutIds.put(R.layout.pment_invoke_layout, 308);
    layoutIds.put(R.layout.popup_window_message_opr, 309);
    layoutIds.put(R.layout.popup_window_report_opr, 310);
    layoutIds.put(R.layout.popwindow_delete_conversation, 311);
    layoutIds.put(R.layout.popwindow_message_long_click, 312);
    layoutIds.put(R.layout.popwindow_unblock_conversation, 313);
    layoutIds.put(R.layout.post_story_fragment, 314);
    layoutIds.put(R.layout.profile_video_message_call, 315);
    layoutIds.put(R.layout.radio_group_profile, 316);
    layoutIds.put(R.layout.rating_dialog, 317);
    layoutIds.put(R.layout.recommend_item_layout, 318);
    layoutIds.put(R.layout.recycleview_header_profile, 319);
    layoutIds.put(R.layout.search_item_layout, 320);
    layoutIds.put(R.layout.select_p_fragment, 321);
    layoutIds.put(R.layout.shared_anchor_dialog, 322);
    layoutIds.put(R.layout.sticker_item, 323);
    layoutIds.put(R.layout.sticker_layout, 324);
    layoutIds.put(R.layout.story_view, 325);
    layoutIds.put(R.layout.switch_language_view, 326);
    layoutIds.put(R.layout.tab_item_text_message, 327);
    // tab_sticker at 328 is in block 6, since 327 / 50 = 6, and its case builds UnlockBindingImpl.
    // The binding class comes only from that case and not from this entry.
    layoutIds.put(R.layout.tab_sticker, 328);
    layoutIds.put(R.layout.tab_video_emoji, 329);
    layoutIds.put(R.layout.toast, 330);
    layoutIds.put(R.layout.toolbar, 331);
    layoutIds.put(R.layout.u_item_select_layout, 332);
    layoutIds.put(R.layout.upgrade_dialog_layout, 333);
    layoutIds.put(R.layout.user_info_webview_layout, 334);
    // video_chat_footer at 335 and video_chat_footer_open at 336 are two layouts. They build
    // ChatInputBinding and ChatInputBinding3. A third, item_chat_footer at 208, builds
    // ChatInputBinding2.
    layoutIds.put(R.layout.video_chat_footer, 335);
    layoutIds.put(R.layout.video_chat_footer_open, 336);
    layoutIds.put(R.layout.video_emoji_item, 337);
    layoutIds.put(R.layout.video_emojis, 338);
    layoutIds.put(R.layout.video_gifts, 339);
    layoutIds.put(R.layout.video_prop_item, 340);
    layoutIds.put(R.layout.video_received_emoji_item_view, 341);
    layoutIds.put(R.layout.video_received_gift_item_view, 342);
    layoutIds.put(R.layout.video_received_text_item_view, 343);
    layoutIds.put(R.layout.video_sent_emoji_item_view, 344);
    layoutIds.put(R.layout.video_sent_gift_item_view, 345);
    layoutIds.put(R.layout.video_sent_text_item_view, 346);
    layoutIds.put(R.layout.video_widgets_fragment, 347);
    layoutIds.put(R.layout.view_activity_page, 348);
    // view_alarm at 349 builds CountDownBinding. Several count-down layouts get other classes:
    // view_count_down at 354 gets DiscountMinuteBinding, dialog_count_down at 97
    // DiscountDialogBinding and coin_store_count_down_layout at 73 CountdownBindingImpl.
    layoutIds.put(R.layout.view_alarm, 349);
    // view_album at 350 is still in block 6, since (350 - 1) / 50 = 6 and not 7. It is the last
    // layout of getBindingForLayouts301To350.
    layoutIds.put(R.layout.view_album, 350);
    // view_album_image at 351 moves to block 7 and so to createBinding3: 350 / 50 = 7.
    layoutIds.put(R.layout.view_album_image, 351);
    layoutIds.put(R.layout.view_album_video, 352);
    layoutIds.put(R.layout.view_city_group, 353);
    layoutIds.put(R.layout.view_count_down, 354);
    layoutIds.put(R.layout.view_detail_video, 355);
    layoutIds.put(R.layout.view_empty, 356);
    layoutIds.put(R.layout.view_empty_story, 357);
    layoutIds.put(R.layout.view_friend_list, 358);
    layoutIds.put(R.layout.view_image_view, 359);
    layoutIds.put(R.layout.view_message_sticker, 360);
    layoutIds.put(R.layout.view_message_with_scroll, 361);
    layoutIds.put(R.layout.view_received_gifts, 362);
    layoutIds.put(R.layout.view_recorder, 363);
    layoutIds.put(R.layout.view_recorder_wave, 364);
    layoutIds.put(R.layout.view_recycler, 365);
    layoutIds.put(R.layout.view_refresh, 366);
    layoutIds.put(R.layout.view_refresh_footer, 367);
    layoutIds.put(R.layout.view_send_state, 368);
    layoutIds.put(R.layout.view_slide_title, 369);
    layoutIds.put(R.layout.view_story_sticker, 370);
    layoutIds.put(R.layout.view_tips_available, 371);
    layoutIds.put(R.layout.view_translation_state, 372);
    // view_trumpet_queue has two accepted tags, the layout-tr variant and the plain one. Both
    // arrive through this single index, 373, at one case in createBinding3, which picks a
    // different binding class for each tag.
    layoutIds.put(R.layout.view_trumpet_queue, 373);
    layoutIds.put(R.layout.view_user_item, 374);
    layoutIds.put(R.layout.view_user_item_hint, 375);
    layoutIds.put(R.layout.view_video_chat_alarm, 376);
    layoutIds.put(R.layout.view_windows, 377);
    layoutIds.put(R.layout.warning_tip, 378);
    layoutIds.put(R.layout.web_payment_layout, 379);
    // 380 is the highest index. Block 7 could hold indexes up to 400, since (400 - 1) / 50 is
    // still 7. Index 401 or more would reach the default of the block switch and give null, so
    // going past 400 needs another helper and another case in that switch.
    layoutIds.put(R.layout.webview_layout, 380);
  }


    /**
     * Entry point for a binding with a single root view. The layout resource id goes through
     * layoutIds to a dense index, and an unknown layout gives null before the tag is read. A known
     * layout with no tag throws RuntimeException. A known layout whose tag differs from the
     * expected string gets IllegalArgumentException from its case. Indexes 1 to 100 are bound in
     * the nested switches below and all others in the static helpers, which receive the tag
     * already fetched here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent extensionId, View view, int layoutId) {
        // localizedLayoutId holds the dense index, not a resource id. SparseIntArray.get returns 0
        // for any key that was never put. So any layout resource id missing from layoutIds, like
        // any other int, comes back as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The check runs before the tag is read, so a view of a layout outside the table gives
        // null instead of an exception, whatever its tag. It also keeps nonpositive values away
        // from the block arithmetic. In Java integer division (0 - 1) / 50 is 0, so an index of 0
        // would otherwise land in block 0. The table holds only 1 to 380, so the below-zero part
        // matters only if a negative index is ever put.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read once here and handed to every case and helper, so all comparisons see
        // the same value. The cases compare it with String.equals on a literal. That gives false
        // for any object that is not an equal String, so a non-String tag fails every case and
        // throws.
        Object tag = view.getTag();
        // A missing tag for a known layout raises a plain RuntimeException. A present but wrong
        // tag raises IllegalArgumentException from the matching case. Both are unchecked, and this
        // class catches neither.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in blocks of 50; blocks past the second are delegated to helpers.
        switch ((localizedLayoutId - 1) / 50) {
            // Worked block numbers: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0 and index
            // 51 gives 50 / 50 = 1. So this branch holds indexes 1 to 50. The inner switch again
            // matches the full index.
            case 0:
                // Every index from 1 to 50 has a case below, and layoutIds holds nothing outside 1
                // to 380. The inner default is therefore reached only if the table gains an index
                // in this range without a case.
                switch (localizedLayoutId) {
                    // Case 1, actionbar_discover, shows the pattern every case follows: test the
                    // expected tag, build the binding from the view and the component, or throw.
                    // This case is the only place that pairs this layout with DiscoverBinding.
                    case 1:
                        // The expected tag has the form folder/<name>_0, with the resource folder
                        // first and the layout file name next. The same string is a key in
                        // LayoutPathMap, so a rename must change the case, the map key and the
                        // message together.
                        if ("layout/actionbar_discover_0".equals(tag)) {
                            // The constructor takes the root view first and the
                            // DataBindingComponent, here named extensionId, second. Every case in
                            // this file uses that order.
                            return new DiscoverBinding(view, extensionId);
                        }
                        // The message is built by EventLogger.concat from a fixed prefix naming
                        // the layout and the received tag object. A log then shows which tag
                        // arrived in place of the expected one.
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
                    // activity_container at 10 builds FrameBinding2, while
                    // activity_complete_profile at 8 builds FrameBinding and item_header_view at
                    // 223 builds FrameBinding3. The numbered frame classes are distinct types, so
                    // two cases that look alike cannot share a constructor.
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
                    // activity_home at 12 builds HomeBindingImpl. The mapper treats Impl and plain
                    // binding classes the same way: it calls the two-argument constructor directly
                    // and returns the object as a ViewDataBinding.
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
                            // app_toast2 at 43 builds CardMessageItemBinding, while app_toast at
                            // 42 builds MessageItemBinding. Adjacent indexes with near-identical
                            // names still map to unrelated classes, so check this switch before
                            // assuming a class for a layout.
                            return new CardMessageItemBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for app_toast2 is invalid. Received: ", tag));
                    case 44:
                        if ("layout/bottom_select_dialog_0".equals(tag)) {
                            return new LinearBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for bottom_select_dialog is invalid. Received: ", tag));
                    // Case 45 tests two tags in turn: the plain layout folder first, then
                    // layout-ldrtl. The strings differ, so at most one can match, and the order
                    // changes only which comparison runs first. ldrtl is Android's resource
                    // qualifier for right-to-left layout direction, so the variant that was
                    // inflated picks the binding class.
                    case 45:
                        if ("layout/button_card_like_0".equals(tag)) {
                            return new LikeAnimationBinding(view, extensionId);
                        }
                        // A view inflated from the right-to-left variant of button_card_like
                        // yields LikeAnimationAltBinding instead of LikeAnimationBinding. The
                        // concrete class returned for index 45 therefore depends on which layout
                        // folder the view came from.
                        if ("layout-ldrtl/button_card_like_0".equals(tag)) {
                            return new LikeAnimationAltBinding(view, extensionId);
                        }
                        // Reached when the tag matches neither variant. The message names only
                        // button_card_like, not which of the two tags was expected.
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
                    // Index 50 is the last inline case of block 0. Its tag, class and message all
                    // repeat the layout name chat_item_rec_viloate exactly as the resource and the
                    // LayoutPathMap key spell it, since equals compares the whole string.
                    case 50:
                        if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                            return new ProductInfoBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for chat_item_rec_viloate is invalid. Received: ", tag));
                    // Every index 1 to 50 has a case above, so this null comes back only when the
                    // inner switch meets an index in this block that it has no case for.
                    default:
                        return null;
                }
            // Block 1 holds indexes 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, while 101
            // already gives 2.
            case 1:
                switch (localizedLayoutId) {
                    // Index 51 is the lowest in this block. The inner switch matches the full
                    // index, so this label is 51 and not 1.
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
                            // chat_item_receiver_picture at 57 builds ReceiverMessageBindingImpl,
                            // while chat_item_receiver_video at 62 builds ReceiverPictureBinding.
                            // The pairing is only what these cases say, so confirm it here before
                            // relying on a class name for a layout.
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
                            // chat_item_receiver_text at 61 builds TranslatedMessageBindingImpl,
                            // while chat_item_send_text at 69 builds ChatTextItemBinding. The
                            // received and sent text items return different classes.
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
                            // coin_store_count_down_layout at 73 builds CountdownBindingImpl. This
                            // is not the same class as CountDownBinding, which view_alarm at 349
                            // returns. Java names are case-sensitive, so the two spellings are two
                            // distinct types.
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
                            // dialog_account_info at 85 builds IdPasswordDialogBinding, and the
                            // neighbouring dialog_account_login at 86 builds LoginBinding2. Each
                            // dialog's class is fixed by its own case.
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
                            // dialog_count_down at 97 builds DiscountDialogBinding. With the case
                            // for 73 and the cases at 349 and 354, four count-down layouts get
                            // four different classes.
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
                    // Index 100 is the last case bound inline; dialog_facebook_migrate builds
                    // LoginDialogBinding here.
                    case 100:
                        if ("layout/dialog_facebook_migrate_0".equals(tag)) {
                            return new LoginDialogBinding(view, extensionId);
                        }
                        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_facebook_migrate is invalid. Received: ", tag));
                    // Every index 51 to 100 has a case above, so this null appears only for an
                    // index in the block with no case.
                    default:
                        return null;
                }
            // Indexes 101 to 400 go to six helpers of 50 indexes each, in block order: the
            // getDataBinder overload that takes the tag, then createBinding, getDataBinder2,
            // bindByLayoutTag, getBindingForLayouts301To350 and createBinding3. The tag has already been checked
            // non-null at this point. The helpers receive the full index, not an offset within the
            // block. Moving a layout to another index in a different block means moving its case
            // into the matching helper as well.
            case 2:
                // Indexes 101 to 150. This call resolves to the static four-argument getDataBinder
                // and not to the overridden instance method, because Java chooses the overload by
                // its parameter list. For example, index 137 gives 136 / 50 = 2 and reaches the
                // fragment_anchor_video case there.
                return getDataBinder(extensionId, view, localizedLayoutId, tag);
            case 3:
                // Indexes 151 to 200. For example, fragment_pager at 176 gives 175 / 50 = 3.
                return createBinding(extensionId, view, localizedLayoutId, tag);
            case 4:
                // Indexes 201 to 250. For example, item_permission_status at 233 gives 232 / 50 =
                // 4.
                return getDataBinder2(extensionId, view, localizedLayoutId, tag);
            case 5:
                // Indexes 251 to 300. For example, match_connect_page at 283 gives 282 / 50 = 5.
                return bindByLayoutTag(extensionId, view, localizedLayoutId, tag);
            case 6:
                // Indexes 301 to 350. For example, search_item_layout at 320 gives 319 / 50 = 6.
                return getBindingForLayouts301To350(extensionId, view, localizedLayoutId, tag);
            case 7:
                // Indexes 351 to 400, of which only 351 to 380 exist. For example,
                // view_trumpet_queue at 373 gives 372 / 50 = 7.
                return createBinding3(extensionId, view, localizedLayoutId, tag);
            // Block 8 would need an index of 401 or more, and layoutIds holds none. This null
            // appears only if such an index is added without a branch.
            default:
                return null;
        }
    }

    /**
     * Overload for a binding that spans several root views. It returns null when the array is
     * empty, when the layout is not in layoutIds, or when the first view has a tag; no view after
     * the first is examined. The remaining case, a known layout whose first view has no tag,
     * throws with the same text as the single-view path. For no input does this method build a
     * binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent extensionId, View[] viewArr, int layoutId) {
        // The conditions run left to right with short-circuit ||, so viewArr[0] is read only after
        // the length check shows the array has a view. The layoutIds test uses the same
        // 0-for-unknown rule as the single-view method.
        if (viewArr.length == 0 || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only when the array has at least one view, the layout has an index, and
        // viewArr[0].getTag() is null.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string, such as layout/activity_home_0, to its layout resource id.
     * Both tags of a two-variant layout give one id: layout/view_trumpet_queue_0 and
     * layout-tr/view_trumpet_queue_0 both give R.layout.view_trumpet_queue. A string that differs
     * in folder or suffix from every key gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Null returns before LayoutPathMap is touched. If the first call passes null, the nested
        // class is not initialized yet and its map is not built.
        if (tag == null) {
            return 0;
        }
        // The first read of LayoutPathMap.layoutPathIds runs the nested class's static
        // initializer, which fills the map; later calls only read it. Java runs a class
        // initializer once, under the class initialization lock, so threads making the first call
        // together all see the filled map.
        Integer tmpVal2 = LayoutPathMap.layoutPathIds.get(tag);
        if (tmpVal2 != null) {
            // Auto-unboxing turns the Integer into the int result. The null test just above keeps
            // a missing key from causing a NullPointerException here.
            return tmpVal2;
        }
        return 0;
    }

  /**
   * Static helper for indexes 101 to 150. Block 2 of the instance getDataBinder calls it with a
   * tag already known to be non-null. It shares the instance method's name but takes a fourth
   * parameter, the tag. A direct call with a null tag throws no NullPointerException, since each
   * case calls equals on a literal, but it throws IllegalArgumentException for any index it
   * handles.
   */
  public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The switch matches the full index, so the first label is 101, not 1. An index outside 101 to
    // 150 finds no label and leaves the switch to reach the null at the end.
    switch (layoutId) {
      // Each braced case body ends in return or throw, so control never falls into the next case
      // even with no break statements.
      case  101: {
        if ("layout/dialog_learn_more_0".equals(tag)) {
          return new LearnMoreIncludeBinding(view, bindingComponent);
        }
        // As in the inline cases, EventLogger.concat receives the prefix with the layout name and
        // the received tag.
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_learn_more is invalid. Received: ", tag));
      }
      case  102: {
        if ("layout/dialog_like_page_0".equals(tag)) {
          return new OkNotDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_like_page is invalid. Received: ", tag));
      }
      case  103: {
        if ("layout/dialog_login_reminder_0".equals(tag)) {
          return new TitleBodyDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_login_reminder is invalid. Received: ", tag));
      }
      // dialog_logout_reminder at 104 builds ConfirmDialogBinding3. Other dialogs in this range
      // use ConfirmDialogBinding4 at 108, 8 at 110, 6 at 117, 7 at 132 and the plain
      // ConfirmDialogBinding at 138, with 5 at 99 and 2 at 258. The suffix chosen in each case is
      // part of the mapping, and the classes are not interchangeable.
      case  104: {
        if ("layout/dialog_logout_reminder_0".equals(tag)) {
          return new ConfirmDialogBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_logout_reminder is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/dialog_manager_message_success_0".equals(tag)) {
          return new MessageDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_manager_message_success is invalid. Received: ", tag));
      }
      case  106: {
        if ("layout/dialog_migrate_success_0".equals(tag)) {
          return new OkDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_migrate_success is invalid. Received: ", tag));
      }
      case  107: {
        if ("layout/dialog_miss_call_tip_0".equals(tag)) {
          return new AnchorDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_miss_call_tip is invalid. Received: ", tag));
      }
      case  108: {
        if ("layout/dialog_pay_error_0".equals(tag)) {
          return new ConfirmDialogBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_pay_error is invalid. Received: ", tag));
      }
      case  109: {
        if ("layout/dialog_payment_pending_0".equals(tag)) {
          return new PendingStatusBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_payment_pending is invalid. Received: ", tag));
      }
      case  110: {
        if ("layout/dialog_payment_success_0".equals(tag)) {
          return new ConfirmDialogBinding8(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_payment_success is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/dialog_payment_success2_0".equals(tag)) {
          return new PayStatusBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_payment_success2 is invalid. Received: ", tag));
      }
      case  112: {
        if ("layout/dialog_permission_request_0".equals(tag)) {
          return new DialogListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_permission_request is invalid. Received: ", tag));
      }
      case  113: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new ProgressOverlayBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_progress is invalid. Received: ", tag));
      }
      case  114: {
        if ("layout/dialog_recharge_coins_0".equals(tag)) {
          return new RechargeDialogBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_recharge_coins is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/dialog_remove_friend_0".equals(tag)) {
          return new CardTextBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_remove_friend is invalid. Received: ", tag));
      }
      case  116: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new ReportDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_report is invalid. Received: ", tag));
      }
      case  117: {
        if ("layout/dialog_request_notify_0".equals(tag)) {
          return new ConfirmDialogBinding6(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_request_notify is invalid. Received: ", tag));
      }
      case  118: {
        if ("layout/dialog_retry_0".equals(tag)) {
          return new RetryViewBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_retry is invalid. Received: ", tag));
      }
      case  119: {
        if ("layout/dialog_roes_exchange_0".equals(tag)) {
          return new WalletCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_roes_exchange is invalid. Received: ", tag));
      }
      case  120: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ChatOptionsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_share is invalid. Received: ", tag));
      }
      case  121: {
        if ("layout/dialog_skip_0".equals(tag)) {
          return new DualButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_skip is invalid. Received: ", tag));
      }
      case  122: {
        if ("layout/dialog_story_line_question_0".equals(tag)) {
          return new ActionTextBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_story_line_question is invalid. Received: ", tag));
      }
      case  123: {
        if ("layout/dialog_tip_create_account_0".equals(tag)) {
          return new LoginDialogBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_tip_create_account is invalid. Received: ", tag));
      }
      case  124: {
        if ("layout/dialog_video_chat_close_0".equals(tag)) {
          return new ConfirmCancelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_video_chat_close is invalid. Received: ", tag));
      }
      case  125: {
        if ("layout/dialog_vip_gift_0".equals(tag)) {
          return new CoinsDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_vip_gift is invalid. Received: ", tag));
      }
      case  126: {
        if ("layout/dialog_vip_sub_0".equals(tag)) {
          return new VideoSkuDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_vip_sub is invalid. Received: ", tag));
      }
      case  127: {
        if ("layout/discover_layout_0".equals(tag)) {
          return new CardReportBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for discover_layout is invalid. Received: ", tag));
      }
      case  128: {
        if ("layout/empty_view_0".equals(tag)) {
          // empty_view at 128 builds RecyclerLayoutBinding. It is one of many cases where the
          // binding class name gives no hint of the layout, so the tag string is the reliable
          // link.
          return new RecyclerLayoutBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for empty_view is invalid. Received: ", tag));
      }
      case  129: {
        if ("layout/error_view_0".equals(tag)) {
          return new ErrorRetryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for error_view is invalid. Received: ", tag));
      }
      case  130: {
        if ("layout/evaluate_dialog_layout_0".equals(tag)) {
          return new LottieLikeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for evaluate_dialog_layout is invalid. Received: ", tag));
      }
      case  131: {
        if ("layout/evaluate_dialog_layout2_0".equals(tag)) {
          return new LikeTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for evaluate_dialog_layout2 is invalid. Received: ", tag));
      }
      case  132: {
        if ("layout/exit_fill_user_dialog_0".equals(tag)) {
          return new ConfirmDialogBinding7(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for exit_fill_user_dialog is invalid. Received: ", tag));
      }
      case  133: {
        if ("layout/expand_text_view_0".equals(tag)) {
          return new ExpandableTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for expand_text_view is invalid. Received: ", tag));
      }
      case  134: {
        if ("layout/fix_image_item_0".equals(tag)) {
          return new ProgressImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fix_image_item is invalid. Received: ", tag));
      }
      case  135: {
        if ("layout/fragment_add_friend_reminder_0".equals(tag)) {
          return new MyStartDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_add_friend_reminder is invalid. Received: ", tag));
      }
      case  136: {
        if ("layout/fragment_anchor_list_0".equals(tag)) {
          return new RecyclerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_anchor_list is invalid. Received: ", tag));
      }
      case  137: {
        if ("layout/fragment_anchor_video_0".equals(tag)) {
          return new VideoPlayerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_anchor_video is invalid. Received: ", tag));
      }
      case  138: {
        if ("layout/fragment_back_story_reminder_0".equals(tag)) {
          return new ConfirmDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_back_story_reminder is invalid. Received: ", tag));
      }
      case  139: {
        if ("layout/fragment_check_face_dialog_0".equals(tag)) {
          return new UploadRetryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_check_face_dialog is invalid. Received: ", tag));
      }
      case  140: {
        if ("layout/fragment_choose_photo_dialog_0".equals(tag)) {
          return new MediaPickerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_choose_photo_dialog is invalid. Received: ", tag));
      }
      case  141: {
        if ("layout/fragment_complete_profile_0".equals(tag)) {
          return new EditNicknameBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_complete_profile is invalid. Received: ", tag));
      }
      case  142: {
        if ("layout/fragment_connecting_0".equals(tag)) {
          // fragment_connecting at 142 builds VideoCallBinding. fragment_fake_connecting at 148
          // builds VideoCallBinding4 and fragment_live at 158 builds VideoCallBinding2, so three
          // related screens return three distinct types.
          return new VideoCallBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_connecting is invalid. Received: ", tag));
      }
      case  143: {
        if ("layout/fragment_conversation_list_0".equals(tag)) {
          return new RefreshListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_conversation_list is invalid. Received: ", tag));
      }
      case  144: {
        if ("layout/fragment_delete_story_reminder_0".equals(tag)) {
          return new FragmentDeleteStoryReminderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_delete_story_reminder is invalid. Received: ", tag));
      }
      case  145: {
        if ("layout/fragment_detail_video_0".equals(tag)) {
          return new FragmentDetailVideoBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_detail_video is invalid. Received: ", tag));
      }
      case  146: {
        if ("layout/fragment_face_connect_0".equals(tag)) {
          return new CallingBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_face_connect is invalid. Received: ", tag));
      }
      case  147: {
        if ("layout/fragment_failed_story_reminder_0".equals(tag)) {
          return new UnlockDialogBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_failed_story_reminder is invalid. Received: ", tag));
      }
      case  148: {
        if ("layout/fragment_fake_connecting_0".equals(tag)) {
          return new VideoCallBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_fake_connecting is invalid. Received: ", tag));
      }
      case  149: {
        if ("layout/fragment_free_chat_over_0".equals(tag)) {
          return new InteractDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_free_chat_over is invalid. Received: ", tag));
      }
      // Index 150 is the last one here: (150 - 1) / 50 = 2, while 151 already gives 3 and goes to
      // createBinding.
      case  150: {
        if ("layout/fragment_friend_call_reminder_0".equals(tag)) {
          return new UnlockDialogBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_friend_call_reminder is invalid. Received: ", tag));
      }
    }
    // Through the dispatcher every index this method gets has a case, since all of 101 to 150 are
    // covered above. The null comes back only on a direct call with an index outside that range.
    return null;
  }

  /**
   * The constants LAYOUT_FRAGMENTFRIENDLIST to LAYOUT_HOMEBOTTOMBAR hold indexes 151 to 200 in the
   * order of layoutIds. They are static final ints set from literals, so they are compile-time
   * constants, which Java requires for the case labels in createBinding. Declaring them after that
   * method is allowed, since constant values do not depend on textual order.
   */
  private static final int LAYOUT_FRAGMENTFRIENDLIST = 151;

  private static final int LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG = 152;

  private static final int LAYOUT_FRAGMENTGIFT = 153;

  private static final int LAYOUT_FRAGMENTHISTORY = 154;

  private static final int LAYOUT_FRAGMENTIMAGE = 155;

  private static final int LAYOUT_FRAGMENTINVIEWSTORYREMINDER = 156;

  private static final int LAYOUT_FRAGMENTLANGUAGEPREFERENCEDIALOG = 157;

  /**
   * LAYOUT_FRAGMENTLIVE must equal the value put for R.layout.fragment_live in layoutIds. The
   * dispatcher routes by the table value, while createBinding matches on this constant.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 158;

  private static final int LAYOUT_FRAGMENTMAINTANANCEDIALOG = 159;

  private static final int LAYOUT_FRAGMENTMAINTANANCEPREPAREDIALOG = 160;

  private static final int LAYOUT_FRAGMENTMESSAGEANCHOR = 161;

  private static final int LAYOUT_FRAGMENTMESSAGECONTENT = 162;

  private static final int LAYOUT_FRAGMENTMESSAGEVIDEOHISTORY = 163;

  private static final int LAYOUT_FRAGMENTMESSAGES = 164;

  private static final int LAYOUT_FRAGMENTMINE = 165;

  private static final int LAYOUT_FRAGMENTMINEDETAIL = 166;

  private static final int LAYOUT_FRAGMENTMINEEDITGENDER = 167;

  private static final int LAYOUT_FRAGMENTMINEEDITNAME = 168;

  private static final int LAYOUT_FRAGMENTMINEHEADERIMAGE = 169;

  private static final int LAYOUT_FRAGMENTMINEHEADERVIDEO = 170;

  private static final int LAYOUT_FRAGMENTMINEUSEREDIT = 171;

  private static final int LAYOUT_FRAGMENTNEWANCHORLIST = 172;

  private static final int LAYOUT_FRAGMENTNEWDISCOVERY = 173;

  private static final int LAYOUT_FRAGMENTNEWMINEVIEWER = 174;

  /**
   * Two constants with the same value would be rejected by the compiler as duplicate case labels
   * in createBinding. That catches one kind of slip, but not a constant that disagrees with
   * layoutIds.
   */
  private static final int LAYOUT_FRAGMENTNOFRIENDDIALOG = 175;

  private static final int LAYOUT_FRAGMENTPAGER = 176;

  private static final int LAYOUT_FRAGMENTPARENTDISCOVER = 177;

  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 178;

  private static final int LAYOUT_FRAGMENTPERMISSIONSETTINGSDIALOG = 179;

  private static final int LAYOUT_FRAGMENTPHONEBINDDIALOG = 180;

  private static final int LAYOUT_FRAGMENTREPORTDIALOG = 181;

  private static final int LAYOUT_FRAGMENTSHOW = 182;

  private static final int LAYOUT_FRAGMENTSTICKER = 183;

  private static final int LAYOUT_FRAGMENTSTORYLIST = 184;

  private static final int LAYOUT_FRAGMENTTERMOFSERVICEDIALOG = 185;

  private static final int LAYOUT_FRAGMENTUNLOCKGIFTPICMESSAGE = 186;

  private static final int LAYOUT_FRAGMENTUNLOCKMESSAGE = 187;

  private static final int LAYOUT_FRAGMENTUNLOCKREMINDER = 188;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 189;

  private static final int LAYOUT_FRAGMENTVIOLATIONDIALOG = 190;

  private static final int LAYOUT_FRAGMENTVIOLATIONUSERDIALOG = 191;

  private static final int LAYOUT_FRAGMENTWAITING = 192;

  private static final int LAYOUT_FRAGMENTWEBINNER = 193;

  private static final int LAYOUT_FREEEVALUATEDIALOGLAYOUT = 194;

  private static final int LAYOUT_FRIENDCONTENT = 195;

  private static final int LAYOUT_GUIDEPAGEVIEW = 196;

  private static final int LAYOUT_HEADITEM = 197;

  private static final int LAYOUT_HEADERDETAIL = 198;

  private static final int LAYOUT_HEADERUPLOADPHOTO = 199;

  /**
   * 200 is the top of block 3: (200 - 1) / 50 = 3. A constant set to 201 would still compile, but
   * createBinding would never receive it, because the dispatcher sends 201 to getDataBinder2.
   */
  private static final int LAYOUT_HOMEBOTTOMBAR = 200;

  /**
   * Creates the binding for one of the layouts 151 to 200 after checking the view's tag;
   * returns null for any other layout id.
   */
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // The labels are the LAYOUT_* constants, which equal the indexes in layoutIds. Indexes outside
    // 151 to 200 match no label, and the method returns null.
    switch(layoutId) {
      case  LAYOUT_FRAGMENTFRIENDLIST: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new LinearBinding2(view, bindingComponent);
        }
        // This helper builds its message with string concatenation rather than EventLogger.concat.
        // Under Java's concatenation rules a null tag prints as the text null, so a direct call
        // with a null tag still gets a readable message.
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG: {
        if ("layout/fragment_friend_recommend_dialog_0".equals(tag)) {
          return new ActionSheetBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_recommend_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFT: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new ViewPagerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new HistoryPagerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new ImageFrameBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVIEWSTORYREMINDER: {
        if ("layout/fragment_inview_story_reminder_0".equals(tag)) {
          return new CancelDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_inview_story_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGEPREFERENCEDIALOG: {
        if ("layout/fragment_language_preference_dialog_0".equals(tag)) {
          return new SelectListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_language_preference_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new VideoCallBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTANANCEDIALOG: {
        if ("layout/fragment_maintanance_dialog_0".equals(tag)) {
          return new MaintenanceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_maintanance_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTANANCEPREPAREDIALOG: {
        if ("layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
          return new MaintenanceBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_maintanance_prepare_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEANCHOR: {
        if ("layout/fragment_message_anchor_0".equals(tag)) {
          return new MessageListBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_message_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECONTENT: {
        if ("layout/fragment_message_content_0".equals(tag)) {
          return new MessageChatBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_message_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEVIDEOHISTORY: {
        if ("layout/fragment_message_video_history_0".equals(tag)) {
          return new OneRecyclerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_message_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new MessagesBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new PayGuideBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEDETAIL: {
        if ("layout/fragment_mine_detail_0".equals(tag)) {
          return new ProfileHeaderBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEEDITGENDER: {
        if ("layout/fragment_mine_edit_gender_0".equals(tag)) {
          return new GenderPickerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_edit_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEEDITNAME: {
        if ("layout/fragment_mine_edit_name_0".equals(tag)) {
          return new PostEditBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEHEADERIMAGE: {
        if ("layout/fragment_mine_header_image_0".equals(tag)) {
          return new ImageFilterBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_header_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEHEADERVIDEO: {
        if ("layout/fragment_mine_header_video_0".equals(tag)) {
          return new ImageOverlayBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_header_video is invalid. Received: " + tag);
      }
      // fragment_mine_user_edit at 171 builds EditProfileBinding, while activity_mine_user_edit at
      // 21 builds SingleConstraintBinding. Two layouts with nearly the same name get unrelated
      // classes.
      case  LAYOUT_FRAGMENTMINEUSEREDIT: {
        if ("layout/fragment_mine_user_edit_0".equals(tag)) {
          return new EditProfileBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_user_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWANCHORLIST: {
        if ("layout/fragment_new_anchor_list_0".equals(tag)) {
          return new CustomListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_new_anchor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWDISCOVERY: {
        if ("layout/fragment_new_discovery_0".equals(tag)) {
          return new DiscoverBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_new_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMINEVIEWER: {
        if ("layout/fragment_new_mine_viewer_0".equals(tag)) {
          return new PolicyBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_new_mine_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOFRIENDDIALOG: {
        if ("layout/fragment_nofriend_dialog_0".equals(tag)) {
          return new CardItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_nofriend_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGER: {
        if ("layout/fragment_pager_0".equals(tag)) {
          return new TabPagerFragmentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTDISCOVER: {
        if ("layout/fragment_parent_discover_0".equals(tag)) {
          return new SearchTabPagerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSIONDIALOG: {
        if ("layout/fragment_permission_dialog_0".equals(tag)) {
          return new RequestPanelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSIONSETTINGSDIALOG: {
        if ("layout/fragment_permission_settings_dialog_0".equals(tag)) {
          return new ListDescBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEBINDDIALOG: {
        if ("layout/fragment_phone_bind_dialog_0".equals(tag)) {
          return new ButtonCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_bind_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTDIALOG: {
        if ("layout/fragment_report_dialog_0".equals(tag)) {
          return new ReportMenuBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_report_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOW: {
        if ("layout/fragment_show_0".equals(tag)) {
          return new ToolbarWindowsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKER: {
        if ("layout/fragment_sticker_0".equals(tag)) {
          return new ViewPagerIndicatorBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYLIST: {
        if ("layout/fragment_story_list_0".equals(tag)) {
          return new SlidingTabsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_story_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMOFSERVICEDIALOG: {
        if ("layout/fragment_term_of_service_dialog_0".equals(tag)) {
          return new HelpDetailBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_term_of_service_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNLOCKGIFTPICMESSAGE: {
        if ("layout/fragment_unlock_gift_pic_message_0".equals(tag)) {
          return new RewardUnlockBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_gift_pic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNLOCKMESSAGE: {
        if ("layout/fragment_unlock_message_0".equals(tag)) {
          return new UnlockDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNLOCKREMINDER: {
        if ("layout/fragment_unlock_reminder_0".equals(tag)) {
          return new UnlockDialogBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new TabViewPagerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIOLATIONDIALOG: {
        if ("layout/fragment_violation_dialog_0".equals(tag)) {
          return new TipsDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_violation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIOLATIONUSERDIALOG: {
        if ("layout/fragment_violation_user_dialog_0".equals(tag)) {
          return new TipsCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_violation_user_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITING: {
        if ("layout/fragment_waiting_0".equals(tag)) {
          return new AvatarScrollBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBINNER: {
        if ("layout/fragment_web_inner_0".equals(tag)) {
          return new GameViewBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_web_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_FREEEVALUATEDIALOGLAYOUT: {
        if ("layout/free_evaluate_dialog_layout_0".equals(tag)) {
          return new TimePickerDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for free_evaluate_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRIENDCONTENT: {
        if ("layout/friend_content_0".equals(tag)) {
          return new FriendRequestBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for friend_content is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEPAGEVIEW: {
        if ("layout/guide_page_view_0".equals(tag)) {
          return new IndexIndicatorBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for guide_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADITEM: {
        if ("layout/head_item_0".equals(tag)) {
          return new RoundedImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDETAIL: {
        if ("layout/header_detail_0".equals(tag)) {
          return new UserCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for header_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERUPLOADPHOTO: {
        if ("layout/header_upload_photo_0".equals(tag)) {
          return new TextItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for header_upload_photo is invalid. Received: " + tag);
      }
      // home_bottom_bar at 200 closes this helper; index 201 goes to getDataBinder2.
      case  LAYOUT_HOMEBOTTOMBAR: {
        if ("layout/home_bottom_bar_0".equals(tag)) {
          return new ContainerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for home_bottom_bar is invalid. Received: " + tag);
      }
    }
    // Returned for indexes outside 151 to 200, which reach here only by a direct call. A call with
    // the wrong range therefore gives null, not an exception.
    return null;
  }

  /**
   * Maps layout ids to the generated binding constructors for data-binding views,
   * and checks each layout tag before creating a binding.
   */
 public static ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
            int internalId, Object tag) {
        // Unlike the braced cases elsewhere, these labels have no braces. Each one still ends in
        // return or throw, so control never runs into the following label.
        switch (internalId) {
        // image_crop_layout at 201 is the first index here, brought by (201 - 1) / 50 = 4.
        case 201 :
            if ("layout/image_crop_layout_0".equals(tag)) {
                return new ImageCropBindingImpl(view, bindingComponent);
            }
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
        // item_blocked_user at 205 builds UserItemBinding, item_video_history_2 at 249 builds
        // UserItemBindingImpl and shared_anchor_dialog at 322 builds UserItemBinding2. These are
        // three separate classes with nearly the same name.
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
        // item_permission_status at 233 builds ItemPermissionStatusBinding, one of the few cases
        // whose class name follows the layout name. The constructor call is the same whether the
        // names follow each other or not.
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
                // item_setting_view at 241 builds TitleArrowBinding. It differs by one letter from
                // item_settings_view at 242, whose case builds IconTextBinding. equals compares
                // the full string, so neither tag reaches the other case's class.
                return new TitleArrowBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_setting_view is invalid. Received: " + tag);
        case 242 :
            if ("layout/item_settings_view_0".equals(tag)) {
                return new IconTextBinding(view, bindingComponent);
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
        // The tag layout/item_video_history_2_0 differs from the tag for 248 only by _2 before the
        // _0 suffix. A whole-string comparison keeps each tag to its own case.
        case 249 :
            if ("layout/item_video_history_2_0".equals(tag)) {
                return new UserItemBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_video_history_2 is invalid. Received: " + tag);
        // item_view_header at 250 is the last index of this helper: (250 - 1) / 50 = 4.
        case 250 :
            if ("layout/item_view_header_0".equals(tag)) {
                return new LikeHeaderBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_view_header is invalid. Received: " + tag);
        }
        // All fifty indexes 201 to 250 have a case above, so this null comes only from a direct
        // call with an index outside that range.
        return null;
    }

  /**
   * Turns a numeric layout id and the tag on a root view into one concrete ViewDataBinding. Each id
   * from 251 to 300 is tied to exactly one tag string and one binding class. Binding class names do
   * not follow layout names; for example, 251 item_web_jump builds a SettingItemBinding. The pairing
   * exists only in this switch, so renumbering a case or swapping a class changes which binding a
   * layout gets.
   */
  // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
  public static ViewDataBinding bindByLayoutTag(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // The parameter internalId carries the same dense index as elsewhere. The labels are full
    // indexes from 251 to 300.
    switch(internalId) {
        case  251: {
          if ("layout/item_web_jump_0".equals(tag)) {
            return new SettingItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for item_web_jump is invalid. Received: ", tag));
        }
        case  252: {
          if ("layout/item_windows_0".equals(tag)) {
            return new VideoCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for item_windows is invalid. Received: ", tag));
        }
        case  253: {
          if ("layout/layout_anchor_video_locked_0".equals(tag)) {
            return new VipSubscribeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_anchor_video_locked is invalid. Received: ", tag));
        }
        case  254: {
          if ("layout/layout_billing_progress_0".equals(tag)) {
            return new ProgressBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_billing_progress is invalid. Received: ", tag));
        }
        case  255: {
          if ("layout/layout_call_error_view_0".equals(tag)) {
            return new BusyStatusBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_call_error_view is invalid. Received: ", tag));
        }
        case  256: {
          if ("layout/layout_card_cover_0".equals(tag)) {
            return new EmptyStateBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_card_cover is invalid. Received: ", tag));
        }
        case  257: {
          if ("layout/layout_card_view_image_0".equals(tag)) {
            return new ShapeImageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_card_view_image is invalid. Received: ", tag));
        }
        case  258: {
          if ("layout/layout_create_order_failed_0".equals(tag)) {
            return new ConfirmDialogBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_create_order_failed is invalid. Received: ", tag));
        }
        case  259: {
          if ("layout/layout_emoji_unlock_0".equals(tag)) {
            return new PayUnlockBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_emoji_unlock is invalid. Received: ", tag));
        }
        case  260: {
          if ("layout/layout_empty_data_0".equals(tag)) {
            return new EmptyResultBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_empty_data is invalid. Received: ", tag));
        }
        case  261: {
          if ("layout/layout_face_cover_0".equals(tag)) {
            return new CircleAnimBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_face_cover is invalid. Received: ", tag));
        }
        case  262: {
          if ("layout/layout_face_loading_0".equals(tag)) {
            return new VideoLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_face_loading is invalid. Received: ", tag));
        }
        case  263: {
          if ("layout/layout_friend_apply_0".equals(tag)) {
            return new FriendRequestBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_friend_apply is invalid. Received: ", tag));
        }
        case  264: {
          if ("layout/layout_friend_empty_0".equals(tag)) {
            return new EmptyStateBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_friend_empty is invalid. Received: ", tag));
        }
        case  265: {
          if ("layout/layout_home_tab_0".equals(tag)) {
            return new MoreListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_home_tab is invalid. Received: ", tag));
        }
        case  266: {
          if ("layout/layout_item_divider_0".equals(tag)) {
            return new ContentViewBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_item_divider is invalid. Received: ", tag));
        }
        case  267: {
          if ("layout/layout_live_view_image_0".equals(tag)) {
            return new AvatarItemBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_live_view_image is invalid. Received: ", tag));
        }
        case  268: {
          if ("layout/layout_match_icons_0".equals(tag)) {
            return new FourImageBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_match_icons is invalid. Received: ", tag));
        }
        case  269: {
          if ("layout/layout_message_gift_0".equals(tag)) {
            return new WalletBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_message_gift is invalid. Received: ", tag));
        }
        case  270: {
          if ("layout/layout_one_empty_0".equals(tag)) {
            return new EmptyStateBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_one_empty is invalid. Received: ", tag));
        }
        case  271: {
          if ("layout/layout_one_loading_0".equals(tag)) {
            return new LoadingBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_one_loading is invalid. Received: ", tag));
        }
        case  272: {
          if ("layout/layout_phone_bind_failed_0".equals(tag)) {
            return new PermissionRequestBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_phone_bind_failed is invalid. Received: ", tag));
        }
        case  273: {
          if ("layout/layout_phone_bind_success_0".equals(tag)) {
            return new RequestPromptBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_phone_bind_success is invalid. Received: ", tag));
        }
        case  274: {
          if ("layout/layout_phone_bind_warning_0".equals(tag)) {
            return new RequestPromptBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_phone_bind_warning is invalid. Received: ", tag));
        }
        case  275: {
          if ("layout/layout_profile_image_view_0".equals(tag)) {
            return new VideoThumbBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_profile_image_view is invalid. Received: ", tag));
        }
        case  276: {
          if ("layout/layout_profle_info_0".equals(tag)) {
            return new AnchorInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_profle_info is invalid. Received: ", tag));
        }
        case  277: {
          if ("layout/layout_show_list_match_entry_0".equals(tag)) {
            return new MatchShimmerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_show_list_match_entry is invalid. Received: ", tag));
        }
        case  278: {
          if ("layout/layout_show_support_0".equals(tag)) {
            return new ScreenShotBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_show_support is invalid. Received: ", tag));
        }
        case  279: {
          if ("layout/layout_video_history_empty_0".equals(tag)) {
            return new EmptyViewBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for layout_video_history_empty is invalid. Received: ", tag));
        }
        case  280: {
          if ("layout/learn_more_content_0".equals(tag)) {
            return new ConfirmBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for learn_more_content is invalid. Received: ", tag));
        }
        case  281: {
          if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingFailedBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for loading_layout is invalid. Received: ", tag));
        }
        case  282: {
          if ("layout/loading_view_0".equals(tag)) {
            return new LottieViewsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for loading_view is invalid. Received: ", tag));
        }
        case  283: {
          if ("layout/match_connect_page_0".equals(tag)) {
            return new MatchBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_connect_page is invalid. Received: ", tag));
        }
        case  284: {
          if ("layout/match_page_initial_0".equals(tag)) {
            return new MatchFragmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_page_initial is invalid. Received: ", tag));
        }
        case  285: {
          if ("layout/match_progress_0".equals(tag)) {
            return new ConnectingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_progress is invalid. Received: ", tag));
        }
        // Indexes 286 to 291 are six match_select layouts whose names differ mainly in word order.
        // For example, match_select_female_layout at 286 builds SexFilterBinding, while
        // match_select_layout_female at 288 builds PriceTagBinding. Each has its own tag and
        // class, so edit these cases by index, not by a quick read of the name.
        case  286: {
          if ("layout/match_select_female_layout_0".equals(tag)) {
            return new SexFilterBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_select_female_layout is invalid. Received: ", tag));
        }
        case  287: {
          if ("layout/match_select_layout_both_0".equals(tag)) {
            return new RandomItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_select_layout_both is invalid. Received: ", tag));
        }
        case  288: {
          if ("layout/match_select_layout_female_0".equals(tag)) {
            return new PriceTagBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_select_layout_female is invalid. Received: ", tag));
        }
        case  289: {
          if ("layout/match_select_layout_male_0".equals(tag)) {
            return new PriceItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_select_layout_male is invalid. Received: ", tag));
        }
        // match_select_male_layout at 290 builds FilterPriceItemBinding, while
        // match_select_layout_male at 289 builds PriceItemBinding.
        case  290: {
          if ("layout/match_select_male_layout_0".equals(tag)) {
            return new FilterPriceItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_select_male_layout is invalid. Received: ", tag));
        }
        case  291: {
          if ("layout/match_select_random_layout_0".equals(tag)) {
            return new MatchSexRandomBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_select_random_layout is invalid. Received: ", tag));
        }
        case  292: {
          if ("layout/match_sex_filter_layout_0".equals(tag)) {
            return new MatchSelectDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_sex_filter_layout is invalid. Received: ", tag));
        }
        case  293: {
          if ("layout/matching_progress_0".equals(tag)) {
            return new RoundedImageBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for matching_progress is invalid. Received: ", tag));
        }
        case  294: {
          if ("layout/message_header_0".equals(tag)) {
            return new TwoTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for message_header is invalid. Received: ", tag));
        }
        case  295: {
          if ("layout/migrate_dialog_0".equals(tag)) {
            return new MigrateDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for migrate_dialog is invalid. Received: ", tag));
        }
        case  296: {
          if ("layout/mine_info_layout_0".equals(tag)) {
            return new UserProfileHeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for mine_info_layout is invalid. Received: ", tag));
        }
        case  297: {
          if ("layout/mine_space_layout_0".equals(tag)) {
            return new SpaceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for mine_space_layout is invalid. Received: ", tag));
        }
        case  298: {
          if ("layout/mine_title_view_0".equals(tag)) {
            return new SignInBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for mine_title_view is invalid. Received: ", tag));
        }
        case  299: {
          if ("layout/mine_user_info_layout_0".equals(tag)) {
            return new ProfileActivityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for mine_user_info_layout is invalid. Received: ", tag));
        }
        // no_network_view at 300 ends this range. Index 301 goes to getBindingForLayouts301To350.
        case  300: {
          if ("layout/no_network_view_0".equals(tag)) {
            return new NoNetworkBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for no_network_view is invalid. Received: ", tag));
        }
    }
    // Reached only for an index with no case. Through the dispatcher that never happens, since 251
    // to 300 are all covered.
    return null;
  }

  /**
   * Mapper from layout ids to their binding classes. This block covers ids 301 to 350 only, and
   * gives null instead of an exception for any id outside it.
   */
    // Creates the binding for layouts 301 to 350 after checking that the view's tag matches the layout.
    public static ViewDataBinding getBindingForLayouts301To350(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // This helper writes the test the other way round: it throws first when the tag differs
        // and constructs afterwards, which gives the same outcome as the positive form used
        // elsewhere. The cases are unbraced labels, each ending in throw or return.
        switch (layoutId) {
            case 301:
                if (!"layout/no_recommend_empty_view_0".equals(tag)) {
                    // The message here comes from EventLogger.buildMessage instead of
                    // EventLogger.concat. Both get the same two arguments, the prefix and the
                    // received tag.
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for no_recommend_empty_view is invalid. Received: ", tag));
                }
                // Reached only when the tag equals layout/no_recommend_empty_view_0.
                return new ImageDescriptionBinding(view, bindingComponent);
            case 302:
                if (!"layout/notify_become_friend_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for notify_become_friend is invalid. Received: ", tag));
                }
                return new NotificationItemBinding(view, bindingComponent);
            case 303:
                if (!"layout/notify_receive_friend_request_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for notify_receive_friend_request is invalid. Received: ", tag));
                }
                return new NotificationItemBinding2(view, bindingComponent);
            case 304:
                if (!"layout/para_mine_item_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for para_mine_item_layout is invalid. Received: ", tag));
                }
                return new ListItemBinding(view, bindingComponent);
            case 305:
                if (!"layout/pay_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for pay_fragment is invalid. Received: ", tag));
                }
                return new BackupBinding(view, bindingComponent);
            case 306:
                if (!"layout/pick_gallery_dialog_item_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for pick_gallery_dialog_item is invalid. Received: ", tag));
                }
                return new SingleTextBinding6(view, bindingComponent);
            case 307:
                if (!"layout/pick_gallery_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for pick_gallery_layout is invalid. Received: ", tag));
                }
                return new ContactListBinding(view, bindingComponent);
            case 308:
                if (!"layout/pment_invoke_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for pment_invoke_layout is invalid. Received: ", tag));
                }
                return new CoinRechargeBinding(view, bindingComponent);
            case 309:
                if (!"layout/popup_window_message_opr_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for popup_window_message_opr is invalid. Received: ", tag));
                }
                return new MoreActionsBinding(view, bindingComponent);
            case 310:
                if (!"layout/popup_window_report_opr_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for popup_window_report_opr is invalid. Received: ", tag));
                }
                return new ReportBlockBinding(view, bindingComponent);
            case 311:
                if (!"layout/popwindow_delete_conversation_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for popwindow_delete_conversation is invalid. Received: ", tag));
                }
                return new SingleLinearBinding(view, bindingComponent);
            case 312:
                if (!"layout/popwindow_message_long_click_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for popwindow_message_long_click is invalid. Received: ", tag));
                }
                // popwindow_message_long_click at 312 builds RecyclerBindingImpl, while
                // fragment_anchor_list at 136 builds RecyclerBinding. The Impl suffix marks a
                // separate class in this mapping.
                return new RecyclerBindingImpl(view, bindingComponent);
            case 313:
                if (!"layout/popwindow_unblock_conversation_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for popwindow_unblock_conversation is invalid. Received: ", tag));
                }
                return new PopwindowUnblockConversationBinding(view, bindingComponent);
            case 314:
                if (!"layout/post_story_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for post_story_fragment is invalid. Received: ", tag));
                }
                return new PublishPostBinding(view, bindingComponent);
            case 315:
                if (!"layout/profile_video_message_call_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for profile_video_message_call is invalid. Received: ", tag));
                }
                return new VideoChatItemBinding(view, bindingComponent);
            case 316:
                if (!"layout/radio_group_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for radio_group_profile is invalid. Received: ", tag));
                }
                return new CitySelectBinding(view, bindingComponent);
            case 317:
                if (!"layout/rating_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for rating_dialog is invalid. Received: ", tag));
                }
                return new RatingFeedbackBinding(view, bindingComponent);
            case 318:
                if (!"layout/recommend_item_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for recommend_item_layout is invalid. Received: ", tag));
                }
                return new CountryItemBinding(view, bindingComponent);
            case 319:
                if (!"layout/recycleview_header_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for recycleview_header_profile is invalid. Received: ", tag));
                }
                return new AnchorProfileBinding(view, bindingComponent);
            case 320:
                if (!"layout/search_item_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for search_item_layout is invalid. Received: ", tag));
                }
                return new AnchorItemBinding2(view, bindingComponent);
            case 321:
                if (!"layout/select_p_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for select_p_fragment is invalid. Received: ", tag));
                }
                return new PayListBinding(view, bindingComponent);
            case 322:
                if (!"layout/shared_anchor_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for shared_anchor_dialog is invalid. Received: ", tag));
                }
                return new UserItemBinding2(view, bindingComponent);
            case 323:
                if (!"layout/sticker_item_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for sticker_item is invalid. Received: ", tag));
                }
                return new FilterItemBinding(view, bindingComponent);
            case 324:
                if (!"layout/sticker_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for sticker_layout is invalid. Received: ", tag));
                }
                return new BeautyPanelBinding(view, bindingComponent);
            case 325:
                if (!"layout/story_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for story_view is invalid. Received: ", tag));
                }
                return new StoryListBinding(view, bindingComponent);
            case 326:
                if (!"layout/switch_language_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for switch_language_view is invalid. Received: ", tag));
                }
                return new LoadingAnimBinding(view, bindingComponent);
            case 327:
                if (!"layout/tab_item_text_message_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for tab_item_text_message is invalid. Received: ", tag));
                }
                return new TabBadgeBinding(view, bindingComponent);
            case 328:
                if (!"layout/tab_sticker_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for tab_sticker is invalid. Received: ", tag));
                }
                return new UnlockBindingImpl(view, bindingComponent);
            case 329:
                if (!"layout/tab_video_emoji_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for tab_video_emoji is invalid. Received: ", tag));
                }
                return new EmojiCategoryBinding(view, bindingComponent);
            case 330:
                if (!"layout/toast_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for toast is invalid. Received: ", tag));
                }
                // toast at 330 builds TextItemBinding4, a different class from those of app_toast
                // at 42 and app_toast2 at 43.
                return new TextItemBinding4(view, bindingComponent);
            case 331:
                if (!"layout/toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for toolbar is invalid. Received: ", tag));
                }
                return new TitleBarBinding3(view, bindingComponent);
            case 332:
                if (!"layout/u_item_select_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for u_item_select_layout is invalid. Received: ", tag));
                }
                return new AppItemBinding(view, bindingComponent);
            case 333:
                if (!"layout/upgrade_dialog_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for upgrade_dialog_layout is invalid. Received: ", tag));
                }
                return new UpgradeDialogBinding(view, bindingComponent);
            case 334:
                if (!"layout/user_info_webview_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for user_info_webview_layout is invalid. Received: ", tag));
                }
                // user_info_webview_layout at 334 builds BillingWebBinding, while
                // activity_payment_history at 23 builds BillingWebBindingImpl. The two classes are
                // distinct, and each layout gets only its own.
                return new BillingWebBinding(view, bindingComponent);
            case 335:
                if (!"layout/video_chat_footer_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_chat_footer is invalid. Received: ", tag));
                }
                return new ChatInputBinding(view, bindingComponent);
            case 336:
                if (!"layout/video_chat_footer_open_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_chat_footer_open is invalid. Received: ", tag));
                }
                return new ChatInputBinding3(view, bindingComponent);
            case 337:
                if (!"layout/video_emoji_item_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_emoji_item is invalid. Received: ", tag));
                }
                return new ThumbBinding(view, bindingComponent);
            case 338:
                if (!"layout/video_emojis_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_emojis is invalid. Received: ", tag));
                }
                return new TabPagerBinding(view, bindingComponent);
            case 339:
                if (!"layout/video_gifts_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_gifts is invalid. Received: ", tag));
                }
                return new CoinsRechargeBinding(view, bindingComponent);
            case 340:
                if (!"layout/video_prop_item_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_prop_item is invalid. Received: ", tag));
                }
                return new ProfileCoinBinding(view, bindingComponent);
            case 341:
                if (!"layout/video_received_emoji_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_received_emoji_item_view is invalid. Received: ", tag));
                }
                return new EmojiBinding(view, bindingComponent);
            case 342:
                if (!"layout/video_received_gift_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_received_gift_item_view is invalid. Received: ", tag));
                }
                // video_received_gift_item_view at 342 builds GiftBindingImpl, while
                // video_sent_gift_item_view at 345 builds GiftBinding. Received and sent gift
                // views return different classes.
                return new GiftBindingImpl(view, bindingComponent);
            case 343:
                if (!"layout/video_received_text_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_received_text_item_view is invalid. Received: ", tag));
                }
                return new TranslationMessageBinding(view, bindingComponent);
            case 344:
                if (!"layout/video_sent_emoji_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_sent_emoji_item_view is invalid. Received: ", tag));
                }
                return new EmojiItemBinding(view, bindingComponent);
            case 345:
                if (!"layout/video_sent_gift_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_sent_gift_item_view is invalid. Received: ", tag));
                }
                return new GiftBinding(view, bindingComponent);
            case 346:
                if (!"layout/video_sent_text_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_sent_text_item_view is invalid. Received: ", tag));
                }
                return new MessageTextBinding(view, bindingComponent);
            case 347:
                if (!"layout/video_widgets_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_widgets_fragment is invalid. Received: ", tag));
                }
                return new PagerIndicatorBinding(view, bindingComponent);
            case 348:
                if (!"layout/view_activity_page_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for view_activity_page is invalid. Received: ", tag));
                }
                return new HeaderRefreshBinding(view, bindingComponent);
            case 349:
                if (!"layout/view_alarm_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for view_alarm is invalid. Received: ", tag));
                }
                return new CountDownBinding(view, bindingComponent);
            // view_album at 350 is the last index here; view_album_image at 351 is handled by
            // createBinding3.
            case 350:
                if (!"layout/view_album_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for view_album is invalid. Received: ", tag));
                }
                return new TagFlexBinding(view, bindingComponent);
        }
        // Returned for any index outside 301 to 350. All fifty in range have a case above.
        return null;
    }

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(380);

  /*
   * Creates the view binding for an internal layout id after checking the
   * view's tag; returns null for ids outside this range.
   */
  public static ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers 351 to 380. Block 7 spans 351 to 400, so the dispatcher would route 381 to 400 here
    // too, and with no case those give null.
    switch(internalId) {
      // view_album_image at 351 builds AlbumCoverBinding2, while view_detail_video at 355 builds
      // AlbumCoverBinding.
      case 351: {
        if ("layout/view_album_image_0".equals(tag)) {
          return new AlbumCoverBinding2(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_album_image is invalid. Received: ", tag));
      }
      case 352: {
        if ("layout/view_album_video_0".equals(tag)) {
          return new AlbumLockBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_album_video is invalid. Received: ", tag));
      }
      case 353: {
        if ("layout/view_city_group_0".equals(tag)) {
          return new TagsBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_city_group is invalid. Received: ", tag));
      }
      case 354: {
        if ("layout/view_count_down_0".equals(tag)) {
          return new DiscountMinuteBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_count_down is invalid. Received: ", tag));
      }
      case 355: {
        if ("layout/view_detail_video_0".equals(tag)) {
          return new AlbumCoverBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_detail_video is invalid. Received: ", tag));
      }
      case 356: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ResultRetryBindingImpl(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_empty is invalid. Received: ", tag));
      }
      case 357: {
        if ("layout/view_empty_story_0".equals(tag)) {
          return new ViewEmptyStoryBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_empty_story is invalid. Received: ", tag));
      }
      case 358: {
        if ("layout/view_friend_list_0".equals(tag)) {
          return new FriendRecyclerBinding2(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_friend_list is invalid. Received: ", tag));
      }
      case 359: {
        if ("layout/view_image_view_0".equals(tag)) {
          return new FrameImageBinding2(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_image_view is invalid. Received: ", tag));
      }
      case 360: {
        if ("layout/view_message_sticker_0".equals(tag)) {
          return new TabsFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_message_sticker is invalid. Received: ", tag));
      }
      case 361: {
        if ("layout/view_message_with_scroll_0".equals(tag)) {
          return new SendRoseBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_message_with_scroll is invalid. Received: ", tag));
      }
      case 362: {
        if ("layout/view_received_gifts_0".equals(tag)) {
          return new TitleRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_received_gifts is invalid. Received: ", tag));
      }
      case 363: {
        if ("layout/view_recorder_0".equals(tag)) {
          return new RecorderBinding2(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_recorder is invalid. Received: ", tag));
      }
      case 364: {
        if ("layout/view_recorder_wave_0".equals(tag)) {
          return new RecordingVoiceBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_recorder_wave is invalid. Received: ", tag));
      }
      case 365: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new ChatListBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_recycler is invalid. Received: ", tag));
      }
      case 366: {
        if ("layout/view_refresh_0".equals(tag)) {
          // view_refresh at 366 builds AppearLottieBinding, and view_refresh_footer at 367 builds
          // AppearLottieBinding3.
          return new AppearLottieBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_refresh is invalid. Received: ", tag));
      }
      case 367: {
        if ("layout/view_refresh_footer_0".equals(tag)) {
          return new AppearLottieBinding3(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_refresh_footer is invalid. Received: ", tag));
      }
      case 368: {
        if ("layout/view_send_state_0".equals(tag)) {
          return new SendStatusBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_send_state is invalid. Received: ", tag));
      }
      case 369: {
        if ("layout/view_slide_title_0".equals(tag)) {
          return new TitleBarBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_slide_title is invalid. Received: ", tag));
      }
      case 370: {
        if ("layout/view_story_sticker_0".equals(tag)) {
          return new PropPanelBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_story_sticker is invalid. Received: ", tag));
      }
      case 371: {
        if ("layout/view_tips_available_0".equals(tag)) {
          return new TipsBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_tips_available is invalid. Received: ", tag));
      }
      case 372: {
        if ("layout/view_translation_state_0".equals(tag)) {
          return new ViewTranslationStateBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_translation_state is invalid. Received: ", tag));
      }
      // view_trumpet_queue at 373 is the second layout with two accepted tags. The layout-tr tag
      // is tested first and gives GiftMessageBinding; the plain layout tag gives
      // GiftScrollBinding. The two strings cannot both match, so the order of the checks changes
      // no result.
      case 373: {
        if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
          return new GiftMessageBinding(view, component);
        }
        // The plain-folder variant of the same layout. Both variants share index 373, so both
        // branches have to live in this one case.
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new GiftScrollBinding(view, component);
        }
        // A tag from any other folder matches neither branch and ends here; a layout-ldrtl tag for
        // this layout is one example.
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_trumpet_queue is invalid. Received: ", tag));
      }
      case 374: {
        if ("layout/view_user_item_0".equals(tag)) {
          // view_user_item at 374 builds SettingItemBinding2 and view_user_item_hint at 375 builds
          // SettingItemBinding3. item_web_jump at 251 builds the unnumbered SettingItemBinding.
          return new SettingItemBinding2(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_user_item is invalid. Received: ", tag));
      }
      case 375: {
        if ("layout/view_user_item_hint_0".equals(tag)) {
          return new SettingItemBinding3(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_user_item_hint is invalid. Received: ", tag));
      }
      case 376: {
        if ("layout/view_video_chat_alarm_0".equals(tag)) {
          return new GemsPriceBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_video_chat_alarm is invalid. Received: ", tag));
      }
      case 377: {
        if ("layout/view_windows_0".equals(tag)) {
          return new WindowsBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_windows is invalid. Received: ", tag));
      }
      case 378: {
        if ("layout/warning_tip_0".equals(tag)) {
          return new TextContentBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for warning_tip is invalid. Received: ", tag));
      }
      case 379: {
        if ("layout/web_payment_layout_0".equals(tag)) {
          return new BillingFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for web_payment_layout is invalid. Received: ", tag));
      }
      // webview_layout at 380 is the highest index in layoutIds and the last case of the last
      // helper.
      case 380: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebContentBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for webview_layout is invalid. Received: ", tag));
      }
    }
    // Null for indexes 381 to 400, which the dispatcher would route here, and for any other index
    // without a case.
    return null;
  }

  /**
   * Returns the other mappers the data binding library consults alongside this one. The list holds
   * a single entry, the mapper of androidx.databinding.library.baseAdapters, so layouts that
   * belong to that library are resolved through its mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency. Each call creates a new list and a new mapper
    // instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      // The fully qualified name is needed because that class is also named DataBinderMapperImpl.
      // Importing it would clash with this class's own simple name.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

    /**
     * Holder for the tag-to-id map. As a static nested class it is initialized separately from the
     * outer class. Its map is built on the first access to layoutPathIds, not when layoutIds is
     * filled.
     */
    public static final class LayoutPathMap {
        /**
         * Keys are tag strings and values are layout resource ids, the reverse direction of
         * layoutIds. 382 is only the initial capacity. A value of 0 could not be told apart from a
         * miss in getLayoutId, so every stored id should be nonzero. A null value would fail the
         * same null test and also read as 0.
         */
        // Layout tag (e.g. "layout/foo_0") to layout resource id.
        public static final HashMap<String, Integer> layoutPathIds = new HashMap<>(382);

        static {
            // Hashing.putPairs receives the first layout id, then the map, then that layout's tag,
            // then id and tag pairs for three more layouts. Each call here lists four layouts in
            // layoutIds order; this one covers indexes 1 to 4. The direct put calls further down
            // show the orientation this map uses: tag as key, boxed id as value.
            Hashing.putPairs(R.layout.actionbar_discover, layoutPathIds, "layout/actionbar_discover_0", R.layout.activity_about_us, "layout/activity_about_us_0", R.layout.activity_activity_page, "layout/activity_activity_page_0", R.layout.activity_base_fragment, "layout/activity_base_fragment_0");
            Hashing.putPairs(R.layout.activity_billing_verify_layout, layoutPathIds, "layout/activity_billing_verify_layout_0", R.layout.activity_card_match_success, "layout/activity_card_match_success_0", R.layout.activity_check_in, "layout/activity_check_in_0", R.layout.activity_complete_profile, "layout/activity_complete_profile_0");
            Hashing.putPairs(R.layout.activity_contact_us, layoutPathIds, "layout/activity_contact_us_0", R.layout.activity_container, "layout/activity_container_0", R.layout.activity_display_picture, "layout/activity_display_picture_0", R.layout.activity_home, "layout/activity_home_0");
            Hashing.putPairs(R.layout.activity_language_edit, layoutPathIds, "layout/activity_language_edit_0", R.layout.activity_language_preference, "layout/activity_language_preference_0", R.layout.activity_like_shipment, "layout/activity_like_shipment_0", R.layout.activity_list, "layout/activity_list_0");
            Hashing.putPairs(R.layout.activity_live, layoutPathIds, "layout/activity_live_0", R.layout.activity_login, "layout/activity_login_0", R.layout.activity_message_chat, "layout/activity_message_chat_0", R.layout.activity_message_video_history, "layout/activity_message_video_history_0");
            Hashing.putPairs(R.layout.activity_mine_user_edit, layoutPathIds, "layout/activity_mine_user_edit_0", R.layout.activity_my_story, "layout/activity_my_story_0", R.layout.activity_payment_history, "layout/activity_payment_history_0", R.layout.activity_post_story, "layout/activity_post_story_0");
            Hashing.putPairs(R.layout.activity_register_age, layoutPathIds, "layout/activity_register_age_0", R.layout.activity_register_gender, "layout/activity_register_gender_0", R.layout.activity_register_name, "layout/activity_register_name_0", R.layout.activity_result_page, "layout/activity_result_page_0");
            Hashing.putPairs(R.layout.activity_search, layoutPathIds, "layout/activity_search_0", R.layout.activity_select_cities, "layout/activity_select_cities_0", R.layout.activity_select_country, "layout/activity_select_country_0", R.layout.activity_setting, "layout/activity_setting_0");
            Hashing.putPairs(R.layout.activity_splash, layoutPathIds, "layout/activity_splash_0", R.layout.activity_story_send_gift, "layout/activity_story_send_gift_0", R.layout.activity_transparent_actions, "layout/activity_transparent_actions_0", R.layout.activity_video_photo, "layout/activity_video_photo_0");
            Hashing.putPairs(R.layout.activity_violation, layoutPathIds, "layout/activity_violation_0", R.layout.activity_vip_recommend, "layout/activity_vip_recommend_0", R.layout.activity_vip_sub, "layout/activity_vip_sub_0", R.layout.activity_web_container, "layout/activity_web_container_0");
            Hashing.putPairs(R.layout.anchor_online_layout, layoutPathIds, "layout/anchor_online_layout_0", R.layout.app_toast, "layout/app_toast_0", R.layout.app_toast2, "layout/app_toast2_0", R.layout.bottom_select_dialog, "layout/bottom_select_dialog_0");
            // button_card_like breaks the groups of four because it needs two keys. It is boxed
            // once into num, so the same Integer is stored under both tags, and getLayoutId
            // unboxes either one to the same int.
            Integer num = R.layout.button_card_like;
            layoutPathIds.put("layout/button_card_like_0", num);
            // The layout-ldrtl key lets getLayoutId resolve the right-to-left variant's tag to the
            // shared resource id. It pairs with the second branch of case 45.
            layoutPathIds.put("layout-ldrtl/button_card_like_0", num);
            // After the two-key layout, calling_layout and camera_layout are added one by one with
            // Integer.valueOf, and putPairs groups resume at camera_preview_layout.
            // Integer.valueOf and the autoboxing above give equal Integer values, so getLayoutId
            // reads both forms back the same.
            layoutPathIds.put("layout/calling_layout_0", Integer.valueOf(R.layout.calling_layout));
            layoutPathIds.put("layout/camera_layout_0", Integer.valueOf(R.layout.camera_layout));
            Hashing.putPairs(R.layout.camera_preview_layout, layoutPathIds, "layout/camera_preview_layout_0", R.layout.card_match_progress, "layout/card_match_progress_0", R.layout.chat_item_rec_viloate, "layout/chat_item_rec_viloate_0", R.layout.chat_item_receiver_askfor_gift_pic, "layout/chat_item_receiver_askfor_gift_pic_0");
            Hashing.putPairs(R.layout.chat_item_receiver_chat_invite, layoutPathIds, "layout/chat_item_receiver_chat_invite_0", R.layout.chat_item_receiver_demand_gift, "layout/chat_item_receiver_demand_gift_0", R.layout.chat_item_receiver_extra_text, "layout/chat_item_receiver_extra_text_0", R.layout.chat_item_receiver_gift, "layout/chat_item_receiver_gift_0");
            Hashing.putPairs(R.layout.chat_item_receiver_manager, layoutPathIds, "layout/chat_item_receiver_manager_0", R.layout.chat_item_receiver_picture, "layout/chat_item_receiver_picture_0", R.layout.chat_item_receiver_sticker, "layout/chat_item_receiver_sticker_0", R.layout.chat_item_receiver_story_call, "layout/chat_item_receiver_story_call_0");
            Hashing.putPairs(R.layout.chat_item_receiver_story_qa, layoutPathIds, "layout/chat_item_receiver_story_qa_0", R.layout.chat_item_receiver_text, "layout/chat_item_receiver_text_0", R.layout.chat_item_receiver_video, "layout/chat_item_receiver_video_0", R.layout.chat_item_receiver_video_call, "layout/chat_item_receiver_video_call_0");
            Hashing.putPairs(R.layout.chat_item_receiver_voice, layoutPathIds, "layout/chat_item_receiver_voice_0", R.layout.chat_item_send_gift, "layout/chat_item_send_gift_0", R.layout.chat_item_send_picture, "layout/chat_item_send_picture_0", R.layout.chat_item_send_sticker, "layout/chat_item_send_sticker_0");
            Hashing.putPairs(R.layout.chat_item_send_story_rose_view, layoutPathIds, "layout/chat_item_send_story_rose_view_0", R.layout.chat_item_send_text, "layout/chat_item_send_text_0", R.layout.chat_item_send_video, "layout/chat_item_send_video_0", R.layout.chat_item_send_video_call, "layout/chat_item_send_video_call_0");
            Hashing.putPairs(R.layout.chat_item_send_voice, layoutPathIds, "layout/chat_item_send_voice_0", R.layout.coin_store_count_down_layout, "layout/coin_store_count_down_layout_0", R.layout.coin_store_first_recharge_layout, "layout/coin_store_first_recharge_layout_0", R.layout.coin_store_header_layout, "layout/coin_store_header_layout_0");
            Hashing.putPairs(R.layout.coin_store_item_desc_layout, layoutPathIds, "layout/coin_store_item_desc_layout_0", R.layout.coin_store_item_layout, "layout/coin_store_item_layout_0", R.layout.coin_store_item_layout_live, "layout/coin_store_item_layout_live_0", R.layout.coin_store_layout, "layout/coin_store_layout_0");
            Hashing.putPairs(R.layout.coin_store_live_header_layout, layoutPathIds, "layout/coin_store_live_header_layout_0", R.layout.consume_free_message_remain_item, "layout/consume_free_message_remain_item_0", R.layout.conversation_layout, "layout/conversation_layout_0", R.layout.custom_toolbar_message_view, "layout/custom_toolbar_message_view_0");
            Hashing.putPairs(R.layout.custom_toolbar_view, layoutPathIds, "layout/custom_toolbar_view_0", R.layout.dialog_account_info, "layout/dialog_account_info_0", R.layout.dialog_account_login, "layout/dialog_account_login_0", R.layout.dialog_balance_not_enough, "layout/dialog_balance_not_enough_0");
            Hashing.putPairs(R.layout.dialog_base, layoutPathIds, "layout/dialog_base_0", R.layout.dialog_base_center, "layout/dialog_base_center_0", R.layout.dialog_billing_progress, "layout/dialog_billing_progress_0", R.layout.dialog_block, "layout/dialog_block_0");
            Hashing.putPairs(R.layout.dialog_block_confirm, layoutPathIds, "layout/dialog_block_confirm_0", R.layout.dialog_bottom, "layout/dialog_bottom_0", R.layout.dialog_cancel_deletion, "layout/dialog_cancel_deletion_0", R.layout.dialog_choose_payment_result, "layout/dialog_choose_payment_result_0");
            Hashing.putPairs(R.layout.dialog_connection_conflict, layoutPathIds, "layout/dialog_connection_conflict_0", R.layout.dialog_count_down, "layout/dialog_count_down_0", R.layout.dialog_delete_friends, "layout/dialog_delete_friends_0", R.layout.dialog_delete_layout, "layout/dialog_delete_layout_0");
            // This group spans the edge between inline binding and the first helper:
            // dialog_facebook_migrate is index 100, while dialog_learn_more, dialog_like_page and
            // dialog_login_reminder are 101 to 103. The grouping here follows list order only and
            // has no link to the blocks of fifty.
            Hashing.putPairs(R.layout.dialog_facebook_migrate, layoutPathIds, "layout/dialog_facebook_migrate_0", R.layout.dialog_learn_more, "layout/dialog_learn_more_0", R.layout.dialog_like_page, "layout/dialog_like_page_0", R.layout.dialog_login_reminder, "layout/dialog_login_reminder_0");
            Hashing.putPairs(R.layout.dialog_logout_reminder, layoutPathIds, "layout/dialog_logout_reminder_0", R.layout.dialog_manager_message_success, "layout/dialog_manager_message_success_0", R.layout.dialog_migrate_success, "layout/dialog_migrate_success_0", R.layout.dialog_miss_call_tip, "layout/dialog_miss_call_tip_0");
            Hashing.putPairs(R.layout.dialog_pay_error, layoutPathIds, "layout/dialog_pay_error_0", R.layout.dialog_payment_pending, "layout/dialog_payment_pending_0", R.layout.dialog_payment_success, "layout/dialog_payment_success_0", R.layout.dialog_payment_success2, "layout/dialog_payment_success2_0");
            Hashing.putPairs(R.layout.dialog_permission_request, layoutPathIds, "layout/dialog_permission_request_0", R.layout.dialog_progress, "layout/dialog_progress_0", R.layout.dialog_recharge_coins, "layout/dialog_recharge_coins_0", R.layout.dialog_remove_friend, "layout/dialog_remove_friend_0");
            Hashing.putPairs(R.layout.dialog_report, layoutPathIds, "layout/dialog_report_0", R.layout.dialog_request_notify, "layout/dialog_request_notify_0", R.layout.dialog_retry, "layout/dialog_retry_0", R.layout.dialog_roes_exchange, "layout/dialog_roes_exchange_0");
            Hashing.putPairs(R.layout.dialog_share, layoutPathIds, "layout/dialog_share_0", R.layout.dialog_skip, "layout/dialog_skip_0", R.layout.dialog_story_line_question, "layout/dialog_story_line_question_0", R.layout.dialog_tip_create_account, "layout/dialog_tip_create_account_0");
            Hashing.putPairs(R.layout.dialog_video_chat_close, layoutPathIds, "layout/dialog_video_chat_close_0", R.layout.dialog_vip_gift, "layout/dialog_vip_gift_0", R.layout.dialog_vip_sub, "layout/dialog_vip_sub_0", R.layout.discover_layout, "layout/discover_layout_0");
            Hashing.putPairs(R.layout.empty_view, layoutPathIds, "layout/empty_view_0", R.layout.error_view, "layout/error_view_0", R.layout.evaluate_dialog_layout, "layout/evaluate_dialog_layout_0", R.layout.evaluate_dialog_layout2, "layout/evaluate_dialog_layout2_0");
            Hashing.putPairs(R.layout.exit_fill_user_dialog, layoutPathIds, "layout/exit_fill_user_dialog_0", R.layout.expand_text_view, "layout/expand_text_view_0", R.layout.fix_image_item, "layout/fix_image_item_0", R.layout.fragment_add_friend_reminder, "layout/fragment_add_friend_reminder_0");
            Hashing.putPairs(R.layout.fragment_anchor_list, layoutPathIds, "layout/fragment_anchor_list_0", R.layout.fragment_anchor_video, "layout/fragment_anchor_video_0", R.layout.fragment_back_story_reminder, "layout/fragment_back_story_reminder_0", R.layout.fragment_check_face_dialog, "layout/fragment_check_face_dialog_0");
            Hashing.putPairs(R.layout.fragment_choose_photo_dialog, layoutPathIds, "layout/fragment_choose_photo_dialog_0", R.layout.fragment_complete_profile, "layout/fragment_complete_profile_0", R.layout.fragment_connecting, "layout/fragment_connecting_0", R.layout.fragment_conversation_list, "layout/fragment_conversation_list_0");
            Hashing.putPairs(R.layout.fragment_delete_story_reminder, layoutPathIds, "layout/fragment_delete_story_reminder_0", R.layout.fragment_detail_video, "layout/fragment_detail_video_0", R.layout.fragment_face_connect, "layout/fragment_face_connect_0", R.layout.fragment_failed_story_reminder, "layout/fragment_failed_story_reminder_0");
            // fragment_friend_list, the fourth layout of this call, is index 151, the first layout
            // of createBinding. Again the groups of four ignore block edges.
            Hashing.putPairs(R.layout.fragment_fake_connecting, layoutPathIds, "layout/fragment_fake_connecting_0", R.layout.fragment_free_chat_over, "layout/fragment_free_chat_over_0", R.layout.fragment_friend_call_reminder, "layout/fragment_friend_call_reminder_0", R.layout.fragment_friend_list, "layout/fragment_friend_list_0");
            Hashing.putPairs(R.layout.fragment_friend_recommend_dialog, layoutPathIds, "layout/fragment_friend_recommend_dialog_0", R.layout.fragment_gift, "layout/fragment_gift_0", R.layout.fragment_history, "layout/fragment_history_0", R.layout.fragment_image, "layout/fragment_image_0");
            Hashing.putPairs(R.layout.fragment_inview_story_reminder, layoutPathIds, "layout/fragment_inview_story_reminder_0", R.layout.fragment_language_preference_dialog, "layout/fragment_language_preference_dialog_0", R.layout.fragment_live, "layout/fragment_live_0", R.layout.fragment_maintanance_dialog, "layout/fragment_maintanance_dialog_0");
            Hashing.putPairs(R.layout.fragment_maintanance_prepare_dialog, layoutPathIds, "layout/fragment_maintanance_prepare_dialog_0", R.layout.fragment_message_anchor, "layout/fragment_message_anchor_0", R.layout.fragment_message_content, "layout/fragment_message_content_0", R.layout.fragment_message_video_history, "layout/fragment_message_video_history_0");
            Hashing.putPairs(R.layout.fragment_messages, layoutPathIds, "layout/fragment_messages_0", R.layout.fragment_mine, "layout/fragment_mine_0", R.layout.fragment_mine_detail, "layout/fragment_mine_detail_0", R.layout.fragment_mine_edit_gender, "layout/fragment_mine_edit_gender_0");
            Hashing.putPairs(R.layout.fragment_mine_edit_name, layoutPathIds, "layout/fragment_mine_edit_name_0", R.layout.fragment_mine_header_image, "layout/fragment_mine_header_image_0", R.layout.fragment_mine_header_video, "layout/fragment_mine_header_video_0", R.layout.fragment_mine_user_edit, "layout/fragment_mine_user_edit_0");
            Hashing.putPairs(R.layout.fragment_new_anchor_list, layoutPathIds, "layout/fragment_new_anchor_list_0", R.layout.fragment_new_discovery, "layout/fragment_new_discovery_0", R.layout.fragment_new_mine_viewer, "layout/fragment_new_mine_viewer_0", R.layout.fragment_nofriend_dialog, "layout/fragment_nofriend_dialog_0");
            Hashing.putPairs(R.layout.fragment_pager, layoutPathIds, "layout/fragment_pager_0", R.layout.fragment_parent_discover, "layout/fragment_parent_discover_0", R.layout.fragment_permission_dialog, "layout/fragment_permission_dialog_0", R.layout.fragment_permission_settings_dialog, "layout/fragment_permission_settings_dialog_0");
            Hashing.putPairs(R.layout.fragment_phone_bind_dialog, layoutPathIds, "layout/fragment_phone_bind_dialog_0", R.layout.fragment_report_dialog, "layout/fragment_report_dialog_0", R.layout.fragment_show, "layout/fragment_show_0", R.layout.fragment_sticker, "layout/fragment_sticker_0");
            Hashing.putPairs(R.layout.fragment_story_list, layoutPathIds, "layout/fragment_story_list_0", R.layout.fragment_term_of_service_dialog, "layout/fragment_term_of_service_dialog_0", R.layout.fragment_unlock_gift_pic_message, "layout/fragment_unlock_gift_pic_message_0", R.layout.fragment_unlock_message, "layout/fragment_unlock_message_0");
            Hashing.putPairs(R.layout.fragment_unlock_reminder, layoutPathIds, "layout/fragment_unlock_reminder_0", R.layout.fragment_viewpager, "layout/fragment_viewpager_0", R.layout.fragment_violation_dialog, "layout/fragment_violation_dialog_0", R.layout.fragment_violation_user_dialog, "layout/fragment_violation_user_dialog_0");
            Hashing.putPairs(R.layout.fragment_waiting, layoutPathIds, "layout/fragment_waiting_0", R.layout.fragment_web_inner, "layout/fragment_web_inner_0", R.layout.free_evaluate_dialog_layout, "layout/free_evaluate_dialog_layout_0", R.layout.friend_content, "layout/friend_content_0");
            Hashing.putPairs(R.layout.guide_page_view, layoutPathIds, "layout/guide_page_view_0", R.layout.head_item, "layout/head_item_0", R.layout.header_detail, "layout/header_detail_0", R.layout.header_upload_photo, "layout/header_upload_photo_0");
            Hashing.putPairs(R.layout.home_bottom_bar, layoutPathIds, "layout/home_bottom_bar_0", R.layout.image_crop_layout, "layout/image_crop_layout_0", R.layout.invoke_item_layout, "layout/invoke_item_layout_0", R.layout.item_about_us_view, "layout/item_about_us_view_0");
            Hashing.putPairs(R.layout.item_all_history, layoutPathIds, "layout/item_all_history_0", R.layout.item_blocked_user, "layout/item_blocked_user_0", R.layout.item_bottom_bar, "layout/item_bottom_bar_0", R.layout.item_buy_store_view, "layout/item_buy_store_view_0");
            Hashing.putPairs(R.layout.item_chat_footer, layoutPathIds, "layout/item_chat_footer_0", R.layout.item_chat_header, "layout/item_chat_header_0", R.layout.item_conversation, "layout/item_conversation_0", R.layout.item_detail_language, "layout/item_detail_language_0");
            Hashing.putPairs(R.layout.item_detail_video, layoutPathIds, "layout/item_detail_video_0", R.layout.item_discover_space, "layout/item_discover_space_0", R.layout.item_divider_view, "layout/item_divider_view_0", R.layout.item_footer_view, "layout/item_footer_view_0");
            Hashing.putPairs(R.layout.item_friend, layoutPathIds, "layout/item_friend_0", R.layout.item_friend_action, "layout/item_friend_action_0", R.layout.item_friend_action_msg, "layout/item_friend_action_msg_0", R.layout.item_friend_request_item, "layout/item_friend_request_item_0");
            Hashing.putPairs(R.layout.item_friends_footer, layoutPathIds, "layout/item_friends_footer_0", R.layout.item_gift, "layout/item_gift_0", R.layout.item_half_friends, "layout/item_half_friends_0", R.layout.item_header_view, "layout/item_header_view_0");
            Hashing.putPairs(R.layout.item_image, layoutPathIds, "layout/item_image_0", R.layout.item_language_header, "layout/item_language_header_0", R.layout.item_language_status, "layout/item_language_status_0", R.layout.item_like, "layout/item_like_0");
            Hashing.putPairs(R.layout.item_message_divice, layoutPathIds, "layout/item_message_divice_0", R.layout.item_message_load, "layout/item_message_load_0", R.layout.item_message_vcard, "layout/item_message_vcard_0", R.layout.item_mine, "layout/item_mine_0");
            Hashing.putPairs(R.layout.item_online_friends, layoutPathIds, "layout/item_online_friends_0", R.layout.item_permission_status, "layout/item_permission_status_0", R.layout.item_phone_binding, "layout/item_phone_binding_0", R.layout.item_photo_video_view, "layout/item_photo_video_view_0");
            Hashing.putPairs(R.layout.item_preview_header, layoutPathIds, "layout/item_preview_header_0", R.layout.item_radio, "layout/item_radio_0", R.layout.item_received_gift, "layout/item_received_gift_0", R.layout.item_recharge_supprot, "layout/item_recharge_supprot_0");
            Hashing.putPairs(R.layout.item_select_country, layoutPathIds, "layout/item_select_country_0", R.layout.item_setting_view, "layout/item_setting_view_0", R.layout.item_settings_view, "layout/item_settings_view_0", R.layout.item_single_anchor, "layout/item_single_anchor_0");
            Hashing.putPairs(R.layout.item_sticker_image, layoutPathIds, "layout/item_sticker_image_0", R.layout.item_text, "layout/item_text_0", R.layout.item_user_banner, "layout/item_user_banner_0", R.layout.item_user_info, "layout/item_user_info_0");
            Hashing.putPairs(R.layout.item_video_history, layoutPathIds, "layout/item_video_history_0", R.layout.item_video_history_2, "layout/item_video_history_2_0", R.layout.item_view_header, "layout/item_view_header_0", R.layout.item_web_jump, "layout/item_web_jump_0");
            Hashing.putPairs(R.layout.item_windows, layoutPathIds, "layout/item_windows_0", R.layout.layout_anchor_video_locked, "layout/layout_anchor_video_locked_0", R.layout.layout_billing_progress, "layout/layout_billing_progress_0", R.layout.layout_call_error_view, "layout/layout_call_error_view_0");
            Hashing.putPairs(R.layout.layout_card_cover, layoutPathIds, "layout/layout_card_cover_0", R.layout.layout_card_view_image, "layout/layout_card_view_image_0", R.layout.layout_create_order_failed, "layout/layout_create_order_failed_0", R.layout.layout_emoji_unlock, "layout/layout_emoji_unlock_0");
            Hashing.putPairs(R.layout.layout_empty_data, layoutPathIds, "layout/layout_empty_data_0", R.layout.layout_face_cover, "layout/layout_face_cover_0", R.layout.layout_face_loading, "layout/layout_face_loading_0", R.layout.layout_friend_apply, "layout/layout_friend_apply_0");
            Hashing.putPairs(R.layout.layout_friend_empty, layoutPathIds, "layout/layout_friend_empty_0", R.layout.layout_home_tab, "layout/layout_home_tab_0", R.layout.layout_item_divider, "layout/layout_item_divider_0", R.layout.layout_live_view_image, "layout/layout_live_view_image_0");
            Hashing.putPairs(R.layout.layout_match_icons, layoutPathIds, "layout/layout_match_icons_0", R.layout.layout_message_gift, "layout/layout_message_gift_0", R.layout.layout_one_empty, "layout/layout_one_empty_0", R.layout.layout_one_loading, "layout/layout_one_loading_0");
            Hashing.putPairs(R.layout.layout_phone_bind_failed, layoutPathIds, "layout/layout_phone_bind_failed_0", R.layout.layout_phone_bind_success, "layout/layout_phone_bind_success_0", R.layout.layout_phone_bind_warning, "layout/layout_phone_bind_warning_0", R.layout.layout_profile_image_view, "layout/layout_profile_image_view_0");
            Hashing.putPairs(R.layout.layout_profle_info, layoutPathIds, "layout/layout_profle_info_0", R.layout.layout_show_list_match_entry, "layout/layout_show_list_match_entry_0", R.layout.layout_show_support, "layout/layout_show_support_0", R.layout.layout_video_history_empty, "layout/layout_video_history_empty_0");
            Hashing.putPairs(R.layout.learn_more_content, layoutPathIds, "layout/learn_more_content_0", R.layout.loading_layout, "layout/loading_layout_0", R.layout.loading_view, "layout/loading_view_0", R.layout.match_connect_page, "layout/match_connect_page_0");
            Hashing.putPairs(R.layout.match_page_initial, layoutPathIds, "layout/match_page_initial_0", R.layout.match_progress, "layout/match_progress_0", R.layout.match_select_female_layout, "layout/match_select_female_layout_0", R.layout.match_select_layout_both, "layout/match_select_layout_both_0");
            Hashing.putPairs(R.layout.match_select_layout_female, layoutPathIds, "layout/match_select_layout_female_0", R.layout.match_select_layout_male, "layout/match_select_layout_male_0", R.layout.match_select_male_layout, "layout/match_select_male_layout_0", R.layout.match_select_random_layout, "layout/match_select_random_layout_0");
            Hashing.putPairs(R.layout.match_sex_filter_layout, layoutPathIds, "layout/match_sex_filter_layout_0", R.layout.matching_progress, "layout/matching_progress_0", R.layout.message_header, "layout/message_header_0", R.layout.migrate_dialog, "layout/migrate_dialog_0");
            Hashing.putPairs(R.layout.mine_info_layout, layoutPathIds, "layout/mine_info_layout_0", R.layout.mine_space_layout, "layout/mine_space_layout_0", R.layout.mine_title_view, "layout/mine_title_view_0", R.layout.mine_user_info_layout, "layout/mine_user_info_layout_0");
            // no_network_view is index 300, handled by bindByLayoutTag. The other three layouts of
            // this call, 301 to 303, belong to getBindingForLayouts301To350.
            Hashing.putPairs(R.layout.no_network_view, layoutPathIds, "layout/no_network_view_0", R.layout.no_recommend_empty_view, "layout/no_recommend_empty_view_0", R.layout.notify_become_friend, "layout/notify_become_friend_0", R.layout.notify_receive_friend_request, "layout/notify_receive_friend_request_0");
            Hashing.putPairs(R.layout.para_mine_item_layout, layoutPathIds, "layout/para_mine_item_layout_0", R.layout.pay_fragment, "layout/pay_fragment_0", R.layout.pick_gallery_dialog_item, "layout/pick_gallery_dialog_item_0", R.layout.pick_gallery_layout, "layout/pick_gallery_layout_0");
            Hashing.putPairs(R.layout.pment_invoke_layout, layoutPathIds, "layout/pment_invoke_layout_0", R.layout.popup_window_message_opr, "layout/popup_window_message_opr_0", R.layout.popup_window_report_opr, "layout/popup_window_report_opr_0", R.layout.popwindow_delete_conversation, "layout/popwindow_delete_conversation_0");
            Hashing.putPairs(R.layout.popwindow_message_long_click, layoutPathIds, "layout/popwindow_message_long_click_0", R.layout.popwindow_unblock_conversation, "layout/popwindow_unblock_conversation_0", R.layout.post_story_fragment, "layout/post_story_fragment_0", R.layout.profile_video_message_call, "layout/profile_video_message_call_0");
            Hashing.putPairs(R.layout.radio_group_profile, layoutPathIds, "layout/radio_group_profile_0", R.layout.rating_dialog, "layout/rating_dialog_0", R.layout.recommend_item_layout, "layout/recommend_item_layout_0", R.layout.recycleview_header_profile, "layout/recycleview_header_profile_0");
            Hashing.putPairs(R.layout.search_item_layout, layoutPathIds, "layout/search_item_layout_0", R.layout.select_p_fragment, "layout/select_p_fragment_0", R.layout.shared_anchor_dialog, "layout/shared_anchor_dialog_0", R.layout.sticker_item, "layout/sticker_item_0");
            Hashing.putPairs(R.layout.sticker_layout, layoutPathIds, "layout/sticker_layout_0", R.layout.story_view, "layout/story_view_0", R.layout.switch_language_view, "layout/switch_language_view_0", R.layout.tab_item_text_message, "layout/tab_item_text_message_0");
            Hashing.putPairs(R.layout.tab_sticker, layoutPathIds, "layout/tab_sticker_0", R.layout.tab_video_emoji, "layout/tab_video_emoji_0", R.layout.toast, "layout/toast_0", R.layout.toolbar, "layout/toolbar_0");
            Hashing.putPairs(R.layout.u_item_select_layout, layoutPathIds, "layout/u_item_select_layout_0", R.layout.upgrade_dialog_layout, "layout/upgrade_dialog_layout_0", R.layout.user_info_webview_layout, "layout/user_info_webview_layout_0", R.layout.video_chat_footer, "layout/video_chat_footer_0");
            Hashing.putPairs(R.layout.video_chat_footer_open, layoutPathIds, "layout/video_chat_footer_open_0", R.layout.video_emoji_item, "layout/video_emoji_item_0", R.layout.video_emojis, "layout/video_emojis_0", R.layout.video_gifts, "layout/video_gifts_0");
            Hashing.putPairs(R.layout.video_prop_item, layoutPathIds, "layout/video_prop_item_0", R.layout.video_received_emoji_item_view, "layout/video_received_emoji_item_view_0", R.layout.video_received_gift_item_view, "layout/video_received_gift_item_view_0", R.layout.video_received_text_item_view, "layout/video_received_text_item_view_0");
            Hashing.putPairs(R.layout.video_sent_emoji_item_view, layoutPathIds, "layout/video_sent_emoji_item_view_0", R.layout.video_sent_gift_item_view, "layout/video_sent_gift_item_view_0", R.layout.video_sent_text_item_view, "layout/video_sent_text_item_view_0", R.layout.video_widgets_fragment, "layout/video_widgets_fragment_0");
            Hashing.putPairs(R.layout.view_activity_page, layoutPathIds, "layout/view_activity_page_0", R.layout.view_alarm, "layout/view_alarm_0", R.layout.view_album, "layout/view_album_0", R.layout.view_album_image, "layout/view_album_image_0");
            Hashing.putPairs(R.layout.view_album_video, layoutPathIds, "layout/view_album_video_0", R.layout.view_city_group, "layout/view_city_group_0", R.layout.view_count_down, "layout/view_count_down_0", R.layout.view_detail_video, "layout/view_detail_video_0");
            Hashing.putPairs(R.layout.view_empty, layoutPathIds, "layout/view_empty_0", R.layout.view_empty_story, "layout/view_empty_story_0", R.layout.view_friend_list, "layout/view_friend_list_0", R.layout.view_image_view, "layout/view_image_view_0");
            Hashing.putPairs(R.layout.view_message_sticker, layoutPathIds, "layout/view_message_sticker_0", R.layout.view_message_with_scroll, "layout/view_message_with_scroll_0", R.layout.view_received_gifts, "layout/view_received_gifts_0", R.layout.view_recorder, "layout/view_recorder_0");
            Hashing.putPairs(R.layout.view_recorder_wave, layoutPathIds, "layout/view_recorder_wave_0", R.layout.view_recycler, "layout/view_recycler_0", R.layout.view_refresh, "layout/view_refresh_0", R.layout.view_refresh_footer, "layout/view_refresh_footer_0");
            Hashing.putPairs(R.layout.view_send_state, layoutPathIds, "layout/view_send_state_0", R.layout.view_slide_title, "layout/view_slide_title_0", R.layout.view_story_sticker, "layout/view_story_sticker_0", R.layout.view_tips_available, "layout/view_tips_available_0");
            // view_translation_state is put on its own, so the two-key view_trumpet_queue stays
            // out of the four-per-call groups.
            layoutPathIds.put("layout/view_translation_state_0", Integer.valueOf(R.layout.view_translation_state));
            // One boxed id shared by both trumpet-queue tags, as with button_card_like.
            Integer num2 = R.layout.view_trumpet_queue;
            // The layout-tr key pairs with the first branch of case 373, which returns
            // GiftMessageBinding for a view from that folder.
            layoutPathIds.put("layout-tr/view_trumpet_queue_0", num2);
            layoutPathIds.put("layout/view_trumpet_queue_0", num2);
            layoutPathIds.put("layout/view_user_item_0", Integer.valueOf(R.layout.view_user_item));
            // Four layouts in one call, indexes 375 to 378: view_user_item_hint,
            // view_video_chat_alarm, view_windows and warning_tip.
            Hashing.putPairs(R.layout.view_user_item_hint, layoutPathIds, "layout/view_user_item_hint_0", R.layout.view_video_chat_alarm, "layout/view_video_chat_alarm_0", R.layout.view_windows, "layout/view_windows_0", R.layout.warning_tip, "layout/warning_tip_0");
            // web_payment_layout and webview_layout, indexes 379 and 380, are the last two layouts
            // of layoutIds. Each is put singly with its own boxed id.
            layoutPathIds.put("layout/web_payment_layout_0", Integer.valueOf(R.layout.web_payment_layout));
            layoutPathIds.put("layout/webview_layout_0", Integer.valueOf(R.layout.webview_layout));
        }
    }
}
