package com.fenrotor.video.live.chat;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;
import util.Hashing;

/**
 * Data binding mapper for this module. It pairs layout tags with layout resource ids so a tag read
 * from an inflated view can be turned back into a layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity hint of 380 only. Nothing shown here adds entries to this array.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(380);

    /**
     * Holder class, so the large map is built on first access to LayoutPathMap rather than when
     * the outer mapper loads. The JVM runs the static block once and finishes it before any thread
     * can read layoutPathIds. The map is written only inside that block.
     */
    public static final class LayoutPathMap {
        // Layout tag (e.g. "layout/foo_0") to layout resource id.
        public static final HashMap<String, Integer> layoutPathIds = new HashMap<>(382);

        static {
            // Each putPairs call lists its arguments as the first layout id, then the map, then
            // the first tag. After that come alternating ids and tags, where each id belongs to
            // the tag that follows it. Keep that order when adding a layout. If a tag ends up next
            // to the wrong id, the lookup returns another layout's id and the wrong binding is
            // chosen, with no error. Tags follow the pattern "layout/<resource name>_0". Calls run
            // in alphabetical order of resource name, which has no effect on the map's behaviour.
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
            // This is the last four-entry group before the layouts that have qualified variants.
            // Those are written with single puts so that extra keys can share one id.
            Hashing.putPairs(R.layout.anchor_online_layout, layoutPathIds, "layout/anchor_online_layout_0", R.layout.app_toast, "layout/app_toast_0", R.layout.app_toast2, "layout/app_toast2_0", R.layout.bottom_select_dialog, "layout/bottom_select_dialog_0");
            // Boxed once and reused, so both keys below map to the same Integer for the same
            // layout.
            Integer num = R.layout.button_card_like;
            // Tag for the default layout folder.
            layoutPathIds.put("layout/button_card_like_0", num);
            // Tag for the layout-ldrtl variant. A view inflated from that folder carries this
            // qualified tag instead of the plain one. Without this key, that view's tag would not
            // be found in the map even though it is the same layout.
            layoutPathIds.put("layout-ldrtl/button_card_like_0", num);
            // These two layouts each have a single tag, so they are put directly rather than
            // through a four-pair call.
            layoutPathIds.put("layout/calling_layout_0", Integer.valueOf(R.layout.calling_layout));
            layoutPathIds.put("layout/camera_layout_0", Integer.valueOf(R.layout.camera_layout));
            // Four-pair groups resume here. Every key in the map must be unique. A repeated tag
            // would overwrite the earlier entry without warning, and the map would hold fewer
            // entries than expected.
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
            // A single layout put directly, because the layout after it needs two keys and breaks
            // the four-pair grouping.
            layoutPathIds.put("layout/view_translation_state_0", Integer.valueOf(R.layout.view_translation_state));
            // Boxed once so that the layout-tr key and the plain key share the same id, in the
            // same way as button_card_like.
            Integer num2 = R.layout.view_trumpet_queue;
            // Tag for the layout-tr variant. A view inflated from the layout-tr folder reports
            // this qualified tag, so it needs its own key pointing at the same layout id.
            layoutPathIds.put("layout-tr/view_trumpet_queue_0", num2);
            layoutPathIds.put("layout/view_trumpet_queue_0", num2);
            // Another single-tag layout, put directly to bring the remaining entries back into a
            // four-pair group.
            layoutPathIds.put("layout/view_user_item_0", Integer.valueOf(R.layout.view_user_item));
            // Last four-pair group. The two puts below close the map. The total is 11 groups of
            // four (44 entries), then 4 single puts, then 81 groups of four (324 entries), then 4
            // puts, 1 group of four (4 entries) and 2 puts, which gives 382 entries. A
            // java.util.HashMap created with capacity 382 rounds the table up to 512 buckets, and
            // with the default 0.75 load factor it resizes only after 384 entries. All 382 entries
            // therefore fit without a rehash. If more than two more tags are added, the capacity
            // passed to the constructor should be raised as well, or the table grows once during
            // this block.
            Hashing.putPairs(R.layout.view_user_item_hint, layoutPathIds, "layout/view_user_item_hint_0", R.layout.view_video_chat_alarm, "layout/view_video_chat_alarm_0", R.layout.view_windows, "layout/view_windows_0", R.layout.warning_tip, "layout/warning_tip_0");
            // Plain "layout/" tag only. No qualified variant is registered for this layout.
            layoutPathIds.put("layout/web_payment_layout_0", Integer.valueOf(R.layout.web_payment_layout));
            // Final entry. After this line the map is never modified by the code shown.
            layoutPathIds.put("layout/webview_layout_0", Integer.valueOf(R.layout.webview_layout));
        }
    }

}
