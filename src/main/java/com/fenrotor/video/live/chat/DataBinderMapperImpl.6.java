package com.fenrotor.video.live.chat;

import util.EventLogger;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.databinding.SingleImageBinding3;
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
import app.databinding.RadioTabsBinding;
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

/**
 * Mapper from layout ids to their binding classes. This block covers ids 301 to 350 only, and
 * gives null instead of an exception for any id outside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layouts 301 to 350 after checking that the view's tag matches the layout.
    public static ViewDataBinding getBindingForLayouts301To350(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The cases run in alphabetical order of layout name. The binding class names do not
        // follow the layout names; for example, no_recommend_empty_view builds an
        // ImageDescriptionBinding. Each id must therefore stay with exactly the constructor
        // written under it, never one chosen from the layout name.
        switch (layoutId) {
            case 301:
                // The string literal is the receiver of equals, so a null tag fails the check and
                // throws IllegalArgumentException rather than NullPointerException. The match is
                // exact and includes the "_0" suffix, so a tag of "layout/no_recommend_empty_view"
                // without the suffix is rejected too.
                if (!"layout/no_recommend_empty_view_0".equals(tag)) {
                    // The message names the layout that was expected and is passed the tag
                    // actually received, which may be null or any other object.
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for no_recommend_empty_view is invalid. Received: ", tag));
                }
                // A binding is constructed only after its tag check passes, so a view with a
                // missing or foreign tag never reaches a binding constructor.
                return new ImageDescriptionBinding(view, bindingComponent);
            case 302:
                // This layout and notify_receive_friend_request in the next case map to two
                // different notification binding classes. Each tag must lead to its own
                // constructor.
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
                return new RadioTabsBinding(view, bindingComponent);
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
                // This layout shares a prefix with sticker_item in the case above but builds a
                // different binding. The exact tag comparison keeps one from being bound as the
                // other.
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
                return new BillingWebBinding(view, bindingComponent);
            case 335:
                // The tag check is exact, so a view tagged for video_chat_footer_open in the next
                // case does not pass here, despite the shared prefix.
                if (!"layout/video_chat_footer_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_chat_footer is invalid. Received: ", tag));
                }
                return new ChatInputBinding(view, bindingComponent);
            case 336:
                // This is the "_open" variant of video_chat_footer. It has its own tag and builds
                // ChatInputBinding3 rather than ChatInputBinding.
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
                // Cases 341 to 346 pair received and sent versions of the emoji, gift and text
                // items. Each of the six uses a separate binding class, so moving an id between
                // the received and sent forms changes which class is built.
                if (!"layout/video_received_emoji_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_received_emoji_item_view is invalid. Received: ", tag));
                }
                return new EmojiBinding(view, bindingComponent);
            case 342:
                if (!"layout/video_received_gift_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_received_gift_item_view is invalid. Received: ", tag));
                }
                return new GiftBindingImpl(view, bindingComponent);
            case 343:
                if (!"layout/video_received_text_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_received_text_item_view is invalid. Received: ", tag));
                }
                return new TranslationMessageBinding(view, bindingComponent);
            case 344:
                // This sent emoji item builds EmojiItemBinding, while the received emoji item at
                // 341 builds EmojiBinding. The two are not interchangeable.
                if (!"layout/video_sent_emoji_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_sent_emoji_item_view is invalid. Received: ", tag));
                }
                return new EmojiItemBinding(view, bindingComponent);
            case 345:
                if (!"layout/video_sent_gift_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for video_sent_gift_item_view is invalid. Received: ", tag));
                }
                return new SingleImageBinding3(view, bindingComponent);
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
            case 350:
                if (!"layout/view_album_0".equals(tag)) {
                    throw new IllegalArgumentException(EventLogger.buildMessage("The tag for view_album is invalid. Received: ", tag));
                }
                return new TagFlexBinding(view, bindingComponent);
        }
        // Reached for every layoutId outside 301 to 350. No tag check is done on this path and the
        // view is left untouched; the caller receives null.
        return null;
    }

}
