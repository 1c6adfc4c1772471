/*
 * Fills a caller-supplied map with default preference values, one fixed key per entry, mixing
 * Boolean, Int, Long and String values plus one JSON string built with Gson.
 */
package app.collections

import app.recommend.RecommendDialogRecord
import com.google.gson.Gson
import java.util.HashMap

class AppDefaults {

    /**
     * Writes into the given map in place and returns nothing; any value already stored under one
     * of these keys is replaced, so calling it after saved values are loaded would overwrite them,
     * while other keys are left untouched.
     */
    fun putDefaults(map:HashMap<String,Any>){
        map["is_open_translate"] = false
        map["message_soft_input_height"] = 0
        map["blur_switcher"] = false
        map["home_create_times"] = 0
        map["rate_showed"] = false
        map["video_gift_guide_has_show"] = false
        map["first_login_app"] = true
        map["fcm_push_token"] = ""
        map["anchor_status"] = 1
        map["selected_beauty_index"] = 0
        map["is_show_first_rush_dialog"] = false
        map["is_show_free_message_dialog"] = false
        map["free_message_use_count"] = 0
        map["free_message_used"] = false
        // Stored as a Long (0L), unlike the Int zeros nearby; code reading this key must cast to
        // Long, since casting the stored Long to Int would fail.
        map["latest_report_build_config_time"] = 0L
        map["profile_gender"] = ""
        map["profile_country_code"] = ""
        map["main_monitor_status"] = "off"
        map["main_monitor_interval"] = 30
        map["main_monitor_firstframe"] = 10
        map["main_monitor_quality"] = 50
        map["has_log_apps_flyer_attribution"] = false
        map["last_success_payment"] = ""
        map["login_channel"] = "visitor"
        map["has_record_facebook_billing"] = false
        map["user_locale"] = ""
        map["app_version_code"] = 0
        map["migrate_complete"] = false
        map["clipboard_migrate_enabled"] = true
        map["permission_prompt"] = false
        map["new_version_login"] = false
        map["home_tab_config"] = ""
        map["count_achieved_level"] = 0
        map["first_enter_home"] = 0L
        map["current_activity_config"] = ""
        map["friend_relationship"] = ""
        map["get_coins"] = false
        map["can_get_free_coins"] = false
        map["is_sight"] = true
        map["has_faceu_click_like"] = false
        map["has_show_register_age"] = false
        map["is_first_time_show_friend_tip_dialog"] = true
        map["face_vip_dialog_show_day"] = 0
        map["is_show_vip"] = false
        map["vip_recommend_show_time"] = 0
        map["have_show_vip_recommend"] = false
        map["is_vip_user"] = false
        map["agreed_to_terms_of_service"] = false
        map["has_show_language_tab"] = false
        map["has_show_pay_history_guide"] = false
        map["api_remote_config"] = ""
        // The record is turned into a JSON string so the map holds only simple types; readers
        // rebuild it by parsing this string with Gson into RecommendDialogRecord.
        val gson = Gson()
        val string = gson.toJson(RecommendDialogRecord())
        map["friend_recommend_info"] = string
        map["language_update"] = false
        map["has_show_language_preference"] = false
        map["enable_edit_manual_personal_info"] = false
        map["home_tab_list"] = ""
        map["enable_show_entry"] = false
        map["has_edit_gender"] = false
        map["last_record_active_time"] = 0L
        map["android_adid"] = ""
        map["can_show_language_page"] = false
        map["has_show_card_like_guide"] = false
        // Also a Long, as are first_enter_home, last_record_active_time and next_request, while
        // delete_account_time and vip_recommend_show_time stay Int.
        map["card_swipe_count"] = 0L
        map["can_show_story_swipe_guide"] = true
        map["apply_delete_account"] = false
        map["delete_account_time"] = 0
        map["has_show_match_card_guide"] = false
        map["first_open"] = true
        map["next_request"] = 0L
        map["fb_app_instance_id"] = ""
    }
}
