package com.fenrotor.video.live.chat;

import util.EventLogger;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a numeric layout id and the tag on a root view into one concrete ViewDataBinding. Each id
 * from 251 to 300 is tied to exactly one tag string and one binding class. Binding class names do
 * not follow layout names; for example, 251 item_web_jump builds a SettingItemBinding. The pairing
 * exists only in this switch, so renumbering a case or swapping a class changes which binding a
 * layout gets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // There is no default branch, so ids below 251 or above 300 skip every case and reach the
    // final return null. Every case inside the range either returns a new binding or throws, so
    // control never falls from one case into the next.
    switch(internalId) {
        // The comparison is literal.equals(tag), not tag.equals(literal). A null tag therefore
        // fails the check and ends in an IllegalArgumentException rather than a
        // NullPointerException. The tag must equal "layout/" + layout name + "_0" exactly. For
        // 251, "layout/item_web_jump_0" passes, but "layout/item_web_jump_1" and "item_web_jump_0"
        // both throw.
        case  251: {
          if ("layout/item_web_jump_0".equals(tag)) {
            // The view and the component are passed to the constructor unchanged and in this
            // order. This method does not inflate or inspect the view beyond its tag.
            return new SettingItemBinding(view, bindingComponent);
          }
          // The message names the expected layout and appends whatever tag arrived. A view
          // inflated from a different layout than the id claims shows up here as an exception, not
          // as a binding of the wrong type.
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
        // The tag literal is compared character for character, so the layout name inside it has to
        // stay exactly as written here for this id to succeed.
        case  286: {
          if ("layout/match_select_female_layout_0".equals(tag)) {
            return new SexFilterBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_select_female_layout is invalid. Received: ", tag));
        }
        case  287: {
          // The three cases starting here (283 match_connect_page, 284 match_page_initial, 285
          // match_progress) have similar names but build three unrelated binding classes. Only the
          // id selects between them.
          if ("layout/match_select_layout_both_0".equals(tag)) {
            return new RandomItemBinding(view, bindingComponent);
          }
          // This id and 288 differ only in word order: match_select_female_layout builds
          // SexFilterBinding, while match_select_layout_female builds PriceTagBinding. Passing one
          // layout's tag under the other's id throws instead of building either class.
          throw new IllegalArgumentException(EventLogger.concat("The tag for match_select_layout_both is invalid. Received: ", tag));
        }
        case  288: {
          if ("layout/match_select_layout_female_0".equals(tag)) {
            // Pairs with 286: match_select_male_layout builds FilterPriceItemBinding, while
            // match_select_layout_male (289) builds PriceItemBinding. The tags are not
            // interchangeable.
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
        // This is the highest id the method handles. An id of 301 or more reaches the null return
        // below, not an exception.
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
        case  300: {
          if ("layout/no_network_view_0".equals(tag)) {
            return new NoNetworkBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(EventLogger.concat("The tag for no_network_view is invalid. Received: ", tag));
        }
    }
    // Reached only for ids outside 251 to 300; for any id in that range the method has already
    // returned or thrown. A null result therefore means "id not handled here", not "tag rejected",
    // and callers have to check for it before use.
    return null;
  }

}
