package com.fenrotor.video.live.chat;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Static table that maps layout resource IDs to integer codes, filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds one entry per layout listed below, 380 in all, so an initial capacity of 380 lets the
   * static block fill the table without the backing arrays ever growing. If layouts are added or
   * removed, keep this count in step with the number of put calls. Otherwise the table still
   * works, but it reallocates or holds unused slots. The field is public, static and final, so the
   * reference cannot change. The contents can still be changed by any caller through put or
   * delete.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(380);

  static {
    // The codes start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that is
    // absent. A lookup result of 0 therefore always means the layout ID is not in this table, and
    // no real entry can be mistaken for a miss. For example, get(R.layout.activity_home) yields
    // 12, while an ID with no entry yields 0. The codes run without gaps from 1 to 380 in the same
    // order as the alphabetically sorted layout names. Adding a layout in name order would
    // therefore renumber every entry after it. Anything that stores or compares these codes would
    // then see different numbers for the same layout.
    layoutIds.put(R.layout.actionbar_discover, 1);
    // Keys are the resource IDs read from R when the class is initialized, so the table always
    // matches the resource IDs built into the running package. The codes, unlike the keys, are
    // fixed in this source. SparseIntArray keeps its keys sorted and finds them by binary search.
    // The order of these put calls does not affect lookups, only how many array shifts happen
    // while filling. Each layout name must appear once. A second put with the same resource ID
    // would overwrite the earlier code, and the table would end with fewer than 380 entries.
    layoutIds.put(R.layout.activity_about_us, 2);
    layoutIds.put(R.layout.activity_activity_page, 3);
    layoutIds.put(R.layout.activity_base_fragment, 4);
    layoutIds.put(R.layout.activity_billing_verify_layout, 5);
    layoutIds.put(R.layout.activity_card_match_success, 6);
    layoutIds.put(R.layout.activity_check_in, 7);
    layoutIds.put(R.layout.activity_complete_profile, 8);
    layoutIds.put(R.layout.activity_contact_us, 9);
    layoutIds.put(R.layout.activity_container, 10);
    layoutIds.put(R.layout.activity_display_picture, 11);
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
    // app_toast and app_toast2 are separate layouts with separate resource IDs, so they get
    // consecutive, distinct codes. Nothing in this table ties the two together.
    layoutIds.put(R.layout.app_toast, 42);
    layoutIds.put(R.layout.app_toast2, 43);
    layoutIds.put(R.layout.bottom_select_dialog, 44);
    layoutIds.put(R.layout.button_card_like, 45);
    layoutIds.put(R.layout.calling_layout, 46);
    layoutIds.put(R.layout.camera_layout, 47);
    layoutIds.put(R.layout.camera_preview_layout, 48);
    layoutIds.put(R.layout.card_match_progress, 49);
    layoutIds.put(R.layout.chat_item_rec_viloate, 50);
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
    layoutIds.put(R.layout.dialog_facebook_migrate, 100);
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
    // dialog_payment_success and dialog_payment_success2 are distinct keys. A lookup for one never
    // returns the other's code.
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
    layoutIds.put(R.layout.image_crop_layout, 201);
    layoutIds.put(R.layout.invoke_item_layout, 202);
    layoutIds.put(R.layout.item_about_us_view, 203);
    layoutIds.put(R.layout.item_all_history, 204);
    layoutIds.put(R.layout.item_blocked_user, 205);
    layoutIds.put(R.layout.item_bottom_bar, 206);
    layoutIds.put(R.layout.item_buy_store_view, 207);
    layoutIds.put(R.layout.item_chat_footer, 208);
    layoutIds.put(R.layout.item_chat_header, 209);
    // Adjacent names that share a prefix, such as item_half_friends and item_header_view, keep
    // their own codes. A code says nothing about how the layout's name is spelled or grouped.
    layoutIds.put(R.layout.item_conversation, 210);
    layoutIds.put(R.layout.item_detail_language, 211);
    layoutIds.put(R.layout.item_detail_video, 212);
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
    // The match_select layouts appear in several similar spellings here, for example
    // match_select_layout_female and match_select_female_layout. Each is its own resource and its
    // own entry. Removing one of them shifts the codes of every later layout down by one.
    layoutIds.put(R.layout.layout_profle_info, 276);
    layoutIds.put(R.layout.layout_show_list_match_entry, 277);
    layoutIds.put(R.layout.layout_show_support, 278);
    layoutIds.put(R.layout.layout_video_history_empty, 279);
    layoutIds.put(R.layout.learn_more_content, 280);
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
    layoutIds.put(R.layout.tab_sticker, 328);
    layoutIds.put(R.layout.tab_video_emoji, 329);
    layoutIds.put(R.layout.toast, 330);
    layoutIds.put(R.layout.toolbar, 331);
    layoutIds.put(R.layout.u_item_select_layout, 332);
    layoutIds.put(R.layout.upgrade_dialog_layout, 333);
    layoutIds.put(R.layout.user_info_webview_layout, 334);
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
    layoutIds.put(R.layout.view_alarm, 349);
    layoutIds.put(R.layout.view_album, 350);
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
    layoutIds.put(R.layout.view_trumpet_queue, 373);
    layoutIds.put(R.layout.view_user_item, 374);
    layoutIds.put(R.layout.view_user_item_hint, 375);
    layoutIds.put(R.layout.view_video_chat_alarm, 376);
    layoutIds.put(R.layout.view_windows, 377);
    layoutIds.put(R.layout.warning_tip, 378);
    layoutIds.put(R.layout.web_payment_layout, 379);
    // This is the last of the 380 entries, and its code matches the capacity passed to the
    // constructor. The static block runs once, when the class is first initialized, so every entry
    // is present before any outside code can read layoutIds. After this point the table is only
    // changed by explicit calls on the public field.
    layoutIds.put(R.layout.webview_layout, 380);
  }
}
