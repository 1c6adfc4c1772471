/*
 * Holds named int constants that all share the top bits 0x7f08 and differ only in the low 16 bits,
 * from 0x0023 up to 0x0b9d. Values rise strictly in the alphabetical order of the names. They run
 * in consecutive stretches grouped by name prefix, with gaps between the stretches. Each value is
 * a plain literal, so every field is a compile-time constant that Java copies into any class that
 * reads it.
 */
package app.resources;

/**
 * Declared final so nothing can subclass it, and all members are static, so callers use
 * DrawableIds.name without an instance. Because the fields are compile-time constants, a changed
 * value reaches other classes only when they are recompiled too.
 */
public final class DrawableIds {
    /**
     * First of a run of 79 consecutive values, 0x7f080023 through 0x7f080071: 0x71 − 0x23 = 78
     * steps, plus the first value, gives 79. All values in the class are distinct, so they can
     * serve as case labels in one switch without a duplicate-label error.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080023;
    public static final int abc_action_bar_item_background_material = 0x7f080024;
    public static final int abc_btn_borderless_material = 0x7f080025;
    public static final int abc_btn_check_material = 0x7f080026;
    public static final int abc_btn_check_material_anim = 0x7f080027;
    /**
     * The _000 and _015 suffixes do not set the gap between values: these two differ by exactly 1,
     * 0x28 and 0x29.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080028;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080029;
    public static final int abc_btn_colored_material = 0x7f08002a;
    public static final int abc_btn_default_mtrl_shape = 0x7f08002b;
    public static final int abc_btn_radio_material = 0x7f08002c;
    public static final int abc_btn_radio_material_anim = 0x7f08002d;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002e;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002f;
    /**
     * Suffixes 00001 and 00012 still map to neighbouring values 0x30 and 0x31, so a number in a
     * name cannot be read as an offset.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080030;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080031;
    public static final int abc_cab_background_internal_bg = 0x7f080032;
    public static final int abc_cab_background_top_material = 0x7f080033;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080034;
    public static final int abc_control_background_material = 0x7f080035;
    public static final int abc_dialog_material_background = 0x7f080036;
    public static final int abc_edit_text_material = 0x7f080037;
    public static final int abc_ic_ab_back_material = 0x7f080038;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080039;
    public static final int abc_ic_clear_material = 0x7f08003a;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003b;
    public static final int abc_ic_go_search_api_material = 0x7f08003c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003d;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003e;
    public static final int abc_ic_menu_overflow_material = 0x7f08003f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080040;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080041;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080042;
    public static final int abc_ic_search_api_material = 0x7f080043;
    public static final int abc_ic_voice_search_api_material = 0x7f080044;
    public static final int abc_item_background_holo_dark = 0x7f080045;
    public static final int abc_item_background_holo_light = 0x7f080046;
    public static final int abc_list_divider_material = 0x7f080047;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080048;
    public static final int abc_list_focused_holo = 0x7f080049;
    public static final int abc_list_longpressed_holo = 0x7f08004a;
    public static final int abc_list_pressed_holo_dark = 0x7f08004b;
    public static final int abc_list_pressed_holo_light = 0x7f08004c;
    /**
     * Long names change nothing about spacing: this and the next five values step by 1, from 0x4d
     * through 0x52.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08004e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08004f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080050;
    public static final int abc_list_selector_holo_dark = 0x7f080051;
    public static final int abc_list_selector_holo_light = 0x7f080052;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080053;
    public static final int abc_popup_background_mtrl_mult = 0x7f080054;
    public static final int abc_ratingbar_indicator_material = 0x7f080055;
    public static final int abc_ratingbar_material = 0x7f080056;
    public static final int abc_ratingbar_small_material = 0x7f080057;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080058;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080059;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005c;
    public static final int abc_seekbar_thumb_material = 0x7f08005d;
    public static final int abc_seekbar_tick_mark_material = 0x7f08005e;
    public static final int abc_seekbar_track_material = 0x7f08005f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080060;
    public static final int abc_spinner_textfield_background_material = 0x7f080061;
    public static final int abc_star_black_48dp = 0x7f080062;
    public static final int abc_star_half_black_48dp = 0x7f080063;
    public static final int abc_switch_thumb_material = 0x7f080064;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080065;
    public static final int abc_tab_indicator_material = 0x7f080066;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080067;
    public static final int abc_text_cursor_material = 0x7f080068;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080069;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08006a;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08006b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08006d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006f;
    public static final int abc_textfield_search_material = 0x7f080070;
    /**
     * Last value of the abc_ run, at 0x71. The next constant jumps to 0x13d, so the 203 values
     * from 0x72 to 0x13c have no name in this class.
     */
    public static final int abc_vector_test = 0x7f080071;
    /**
     * A pair at 0x13d and 0x13e. The gap after them covers 722 values, up to the 0x411 that opens
     * the checkbox group.
     */
    public static final int avd_hide_password = 0x7f08013d;
    public static final int avd_show_password = 0x7f08013e;
    /**
     * Four consecutive values, 0x411 to 0x414. The radio group after it starts at 0x46e, which is
     * 90 above 0x414 (1134 − 1044).
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080411;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080412;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080413;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080414;
    /**
     * Four values, 0x46e to 0x471, in the order off, off_to_on, on, on_to_off; this is plain
     * alphabetical order of the names.
     */
    public static final int btn_radio_off_mtrl = 0x7f08046e;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08046f;
    public static final int btn_radio_on_mtrl = 0x7f080470;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080471;
    /**
     * Five design_ values, 0x51c to 0x520. Since 0x51c − 0x471 = 171, this run starts 171 above
     * the last radio value.
     */
    public static final int design_fab_background = 0x7f08051c;
    public static final int design_ic_visibility = 0x7f08051d;
    public static final int design_ic_visibility_off = 0x7f08051e;
    public static final int design_password_eye = 0x7f08051f;
    public static final int design_snackbar_background = 0x7f080520;
    /**
     * Two isolated values, 0x6b9 here and 0x729 next, 112 apart; neither has a neighbour in this
     * class.
     */
    public static final int ic_clock_black_24dp = 0x7f0806b9;
    public static final int ic_keyboard_black_24dp = 0x7f080729;
    /**
     * Three ic_m3_ values, 0x754 to 0x756. The ic_mtrl_ names sort after them and start much
     * higher, at 0x816.
     */
    public static final int ic_m3_chip_check = 0x7f080754;
    public static final int ic_m3_chip_checked_circle = 0x7f080755;
    public static final int ic_m3_chip_close = 0x7f080756;
    /**
     * Four values, 0x816 to 0x819. Here ic_mtrl_checked sorts before ic_mtrl_chip because "che"
     * precedes "chi".
     */
    public static final int ic_mtrl_checked_circle = 0x7f080816;
    public static final int ic_mtrl_chip_checked_black = 0x7f080817;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080818;
    public static final int ic_mtrl_chip_close_circle = 0x7f080819;
    /**
     * Eight m3_ values, 0x942 to 0x949, in one unbroken run.
     */
    public static final int m3_appbar_background = 0x7f080942;
    public static final int m3_popupmenu_background_overlay = 0x7f080943;
    public static final int m3_radiobutton_ripple = 0x7f080944;
    public static final int m3_selection_control_ripple = 0x7f080945;
    public static final int m3_tabs_background = 0x7f080946;
    public static final int m3_tabs_line_indicator = 0x7f080947;
    public static final int m3_tabs_rounded_line_indicator = 0x7f080948;
    public static final int m3_tabs_transparent_background = 0x7f080949;
    /**
     * Ten material_ values, 0x969 to 0x972. The run starts 32 above the last m3_ value (2409 −
     * 2377).
     */
    public static final int material_cursor_drawable = 0x7f080969;
    public static final int material_ic_calendar_black_24dp = 0x7f08096a;
    public static final int material_ic_clear_black_24dp = 0x7f08096b;
    public static final int material_ic_edit_black_24dp = 0x7f08096c;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08096d;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08096e;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08096f;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080970;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080971;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080972;
    /**
     * Longest run after the abc_ one: 37 mtrl_ values, 0x9a3 to 0x9c7, since 0xc7 − 0xa3 = 0x24 =
     * 36 steps.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f0809a3;
    public static final int mtrl_checkbox_button = 0x7f0809a4;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0809a5;
    public static final int mtrl_checkbox_button_icon = 0x7f0809a6;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0809a7;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0809a8;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0809a9;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0809aa;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0809ab;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0809ac;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0809ad;
    public static final int mtrl_dialog_background = 0x7f0809ae;
    public static final int mtrl_dropdown_arrow = 0x7f0809af;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0809b0;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0809b1;
    public static final int mtrl_ic_cancel = 0x7f0809b2;
    public static final int mtrl_ic_check_mark = 0x7f0809b3;
    public static final int mtrl_ic_checkbox_checked = 0x7f0809b4;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f0809b5;
    public static final int mtrl_ic_error = 0x7f0809b6;
    public static final int mtrl_ic_indeterminate = 0x7f0809b7;
    public static final int mtrl_navigation_bar_item_background = 0x7f0809b8;
    public static final int mtrl_popupmenu_background = 0x7f0809b9;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0809ba;
    /**
     * Ten mtrl_switch_thumb names fill 0x9bb to 0x9c4, and the two track names follow at 0x9c5 and
     * 0x9c6.
     */
    public static final int mtrl_switch_thumb = 0x7f0809bb;
    public static final int mtrl_switch_thumb_checked = 0x7f0809bc;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f0809bd;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0809be;
    public static final int mtrl_switch_thumb_pressed = 0x7f0809bf;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f0809c0;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0809c1;
    public static final int mtrl_switch_thumb_unchecked = 0x7f0809c2;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0809c3;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0809c4;
    public static final int mtrl_switch_track = 0x7f0809c5;
    public static final int mtrl_switch_track_decoration = 0x7f0809c6;
    public static final int mtrl_tabs_default_indicator = 0x7f0809c7;
    /**
     * A single value, 0x9cf, eight above the 0x9c7 that closes the mtrl_ run.
     */
    public static final int navigation_empty_icon = 0x7f0809cf;
    /**
     * Twelve values, 0x9d3 to 0x9de. notify_panel_notification_icon_bg ends the run because
     * "notify" sorts after "notification" at the sixth letter, where "y" follows "i".
     */
    public static final int notification_action_background = 0x7f0809d3;
    public static final int notification_bg = 0x7f0809d4;
    public static final int notification_bg_low = 0x7f0809d5;
    public static final int notification_bg_low_normal = 0x7f0809d6;
    public static final int notification_bg_low_pressed = 0x7f0809d7;
    public static final int notification_bg_normal = 0x7f0809d8;
    public static final int notification_bg_normal_pressed = 0x7f0809d9;
    public static final int notification_icon_background = 0x7f0809da;
    public static final int notification_template_icon_bg = 0x7f0809db;
    public static final int notification_template_icon_low_bg = 0x7f0809dc;
    public static final int notification_tile_bg = 0x7f0809dd;
    public static final int notify_panel_notification_icon_bg = 0x7f0809de;
    /**
     * After 0x9de the next value is 0xb90, which leaves 433 unnamed values from 0x9df to 0xb8f.
     */
    public static final int test_level_drawable = 0x7f080b90;
    /**
     * The last two values, 0xb9c and 0xb9d, are the largest in the class; the 11 values between
     * 0xb90 and 0xb9c are unnamed.
     */
    public static final int tooltip_frame_dark = 0x7f080b9c;
    public static final int tooltip_frame_light = 0x7f080b9d;
}
