package com.fenrotor.video.live.chat;

import util.EventLogger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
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

/**
 * Maps the internal layout ids 351 to 380 to their binding classes and names the one dependent
 * mapper that resolves layouts this class does not handle. The binding class names do not follow
 * the layout names, so each case has to be read rather than inferred.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Initial capacity of 380 matches the highest internal id handled below, so an array keyed up to
   * that id need not grow while being filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(380);

  /*
   * Creates the view binding for an internal layout id after checking the
   * view's tag; returns null for ids outside this range.
   */
  public static ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts only the exact tag "layout/<layout name>_0" on the root view. Changing a
    // layout's name or directory changes the tag, and the matching case must change with it.
    // Otherwise every inflation of that layout throws.
    switch(internalId) {
      case 351: {
        if ("layout/view_album_image_0".equals(tag)) {
          return new AlbumCoverBinding2(view, component);
        }
        // A null tag also lands here, because equals on a string literal is false for null. A
        // wrong tag throws instead of returning null, so a mismatch shows up at inflation time
        // rather than as a silent missing binding.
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
      case 373: {
        // This layout exists in a qualified resource directory as well as the default one, and
        // each variant has its own binding class. The tag records which file was actually
        // inflated. Both checks are exact matches, so their order does not change the result, but
        // a new variant of this layout needs its own branch here.
        if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
          return new GiftMessageBinding(view, component);
        }
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new GiftScrollBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for view_trumpet_queue is invalid. Received: ", tag));
      }
      case 374: {
        if ("layout/view_user_item_0".equals(tag)) {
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
      case 380: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebContentBinding(view, component);
        }
        throw new IllegalArgumentException(EventLogger.concat("The tag for webview_layout is invalid. Received: ", tag));
      }
    }
    // Reached only for ids outside 351 to 380. A null tells the caller this mapper does not know
    // the id, which differs from the exceptions above, raised for a known id with a wrong tag.
    return null;
  }

  /**
   * Dependent mappers are consulted for layouts whose ids are not handled here, so bindings that
   * belong to the base adapters library still resolve.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added. Adding another mapper only grows the
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      // A new instance is created on every call, so callers that need a stable mapper object must
      // keep the one they receive.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
