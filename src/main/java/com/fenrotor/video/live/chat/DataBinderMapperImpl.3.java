package com.fenrotor.video.live.chat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.AvatarScrollBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.ButtonRecyclerBinding;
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
import app.databinding.OneRecyclerBinding;
import app.databinding.PayGuideBinding;
import app.databinding.PolicyBinding;
import app.databinding.PostEditBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ReportMenuBinding;
import app.databinding.RewardUnlockBinding;
import app.databinding.RoundedImageBinding;
import app.databinding.SearchTabPagerBinding;
import databinding.SelectListBindingHolder;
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
import app.databinding.WebPageBinding2;

/**
 * Maps a layout id and its view's tag to the matching ViewDataBinding subclass. The mapping covers
 * ids 151 to 200 only. The pairing of each layout name with its binding class is defined by this
 * switch alone, and the class names do not follow the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These fifty constants run without gaps from 151 up to 200, and createBinding switches on
   * exactly these values. Renumbering one changes which binding class a given layoutId produces.
   * Two constants with the same value would not compile as switch labels.
   */
  private static final int LAYOUT_FRAGMENTFRIENDLIST = 151;

  private static final int LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG = 152;

  private static final int LAYOUT_FRAGMENTGIFT = 153;

  private static final int LAYOUT_FRAGMENTHISTORY = 154;

  private static final int LAYOUT_FRAGMENTIMAGE = 155;

  private static final int LAYOUT_FRAGMENTINVIEWSTORYREMINDER = 156;

  private static final int LAYOUT_FRAGMENTLANGUAGEPREFERENCEDIALOG = 157;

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

  private static final int LAYOUT_HOMEBOTTOMBAR = 200;

  /**
   * Creates the binding for one of the layouts 151 to 200 after checking the view's tag;
   * returns null for any other layout id.
   */
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Dispatch is on layoutId first and the tag is checked second. A view whose tag belongs to
    // another layout is therefore rejected by the case for the id it was passed with, never
    // silently rebound.
    switch(layoutId) {
      case  LAYOUT_FRAGMENTFRIENDLIST: {
        // The tag is compared with the literal's equals, so a null tag gives false and reaches the
        // throw rather than a NullPointerException. The message then reads "Received: null". The
        // match is exact and case-sensitive, so an extra suffix, a different trailing index such
        // as "_1", or stray whitespace is rejected too.
        if ("layout/fragment_friend_list_0".equals(tag)) {
          // Every binding here is built with the view first and the component second. The
          // component is passed through as given, so a null bindingComponent reaches the binding
          // constructor unchanged.
          return new LinearBinding2(view, bindingComponent);
        }
        // Each case either returns or throws, so no case can fall through into the next. When
        // adding a case, keep that shape: a case without its own return or throw would run the
        // next label's tag check against the wrong layout name.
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
          // This is the one binding class built from outside the app.databinding package. It is
          // still constructed and returned like every other case.
          return new SelectListBindingHolder(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_language_preference_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new VideoCallBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      // The tag literals are spelled exactly as written here, including "maintanance". Correcting
      // the spelling only in this string makes every lookup for this id throw, because the
      // received tag would no longer equal it.
      case  LAYOUT_FRAGMENTMAINTANANCEDIALOG: {
        if ("layout/fragment_maintanance_dialog_0".equals(tag)) {
          return new MaintenanceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_maintanance_dialog is invalid. Received: " + tag);
      }
      // This literal shares its prefix with the one above. Only the full equals check tells them
      // apart, so a looser prefix or contains test would send one layout's view to the other's
      // binding.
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
          return new OneRecyclerBinding(view, bindingComponent);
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
          return new ButtonRecyclerBinding(view, bindingComponent);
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
      // This case and the next differ only in tag and class. Swapping the two constructor calls
      // would compile and return a binding for the wrong layout without any error here.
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
          return new WebPageBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_web_inner is invalid. Received: " + tag);
      }
      // The tag for this id has no "fragment_" prefix, and neither do the cases below. Each tag is
      // the layout name followed by "_0", whatever that name starts with. For example,
      // "layout/free_evaluate_dialog_layout_0" is accepted, and
      // "layout/fragment_free_evaluate_dialog_layout_0" is rejected.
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
      // This is the highest id handled. A new layout needs its own constant, a case here, and a
      // tag literal in the same "layout/<name>_0" form. Otherwise it falls to the null return at
      // the end.
      case  LAYOUT_HOMEBOTTOMBAR: {
        if ("layout/home_bottom_bar_0".equals(tag)) {
          return new ContainerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for home_bottom_bar is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 151 to 200 lands here and yields null, not an exception. A caller can
    // only tell an unknown id from a bad tag by whether it got null or a throw.
    return null;
  }

}
