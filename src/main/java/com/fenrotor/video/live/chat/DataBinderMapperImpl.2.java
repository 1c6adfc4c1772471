package com.fenrotor.video.live.chat;

import util.EventLogger;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

 /**
  * Maps a numeric layout id plus the tag found on a view's root to the binding class for that
  * layout. Each id from 101 to 150 is tied to exactly one tag and one binding class.
  */
 public class DataBinderMapperImpl extends DataBinderMapper{

  /**
   * Returns a new binding on every call, with nothing cached. A known id whose tag differs throws,
   * and an id outside 101 to 150 returns null, so callers must handle both outcomes.
   */
  public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. Only ids
    // outside the listed range reach the code after the switch.
    switch (layoutId) {
      // The braces give each case its own scope. Without them, the per-case blocks could not be
      // added to or reordered independently.
      case  101: {
        // The literal comes first so that a null tag, or a tag that is not a String, makes equals
        // return false instead of throwing NullPointerException. Matching is exact: only the "_0"
        // form of the tag is accepted, so a root tagged any other way for this layout fails here.
        if ("layout/dialog_learn_more_0".equals(tag)) {
          // The given view and binding component go straight to the binding's constructor
          // unchanged.
          return new LearnMoreIncludeBinding(view, bindingComponent);
        }
        // Throwing here, rather than returning null, separates a root carrying the wrong tag for a
        // known layout from an id this mapper does not cover. The message is built from a fixed
        // prefix and whatever tag was received, including null.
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
      // Payment success has two layouts with separate ids and tags. Because equals matches the
      // whole string, the tag "layout/dialog_payment_success2_0" never satisfies this case; it is
      // accepted only under 111.
      case  110: {
        if ("layout/dialog_payment_success_0".equals(tag)) {
          return new ConfirmDialogBinding8(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for dialog_payment_success is invalid. Received: ", tag));
      }
      // This id accepts only the "_success2" tag. Passing id 110's tag here throws even though the
      // two names share a prefix.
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
      // The id, the tag and the constructed class must stay in step. If the layout were renamed,
      // its tag string and the name in the message would both have to change, or every inflation
      // of it would throw.
      case  128: {
        if ("layout/empty_view_0".equals(tag)) {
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
      // This case and ids 104, 108, 117, 132 and 110 each build a different ConfirmDialogBinding
      // class. The id alone decides which one is returned, so moving a tag to another case changes
      // the binding class its views get.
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
      // Ids 147 and 150 build different UnlockDialogBinding classes. Each one is accepted only
      // with its own tag.
      case  147: {
        if ("layout/fragment_failed_story_reminder_0".equals(tag)) {
          return new UnlockDialogBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_failed_story_reminder is invalid. Received: ", tag));
      }
      // Ids 142 and 148 build different VideoCallBinding classes. A root tagged for one layout
      // cannot be bound through the other id.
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
      case  150: {
        if ("layout/fragment_friend_call_reminder_0".equals(tag)) {
          return new UnlockDialogBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for fragment_friend_call_reminder is invalid. Received: ", tag));
      }
    }
    // Only an id with no case reaches this point. The null result means this mapper has no binding
    // for that id.
    return null;
  }

 }
