/*
 * Holds one int id for each drawable resource as a public static final field; there are no
 * methods, no mutable state and no call order to respect. Values rise strictly from the first
 * field to the last, so no two names share an id and the declaration order of the names matches
 * their value order. Fields with a literal initializer are compile-time constants that referencing
 * classes copy into their own bytecode, so a changed value reaches them only when they are
 * recompiled. The four fields set in static blocks are instead read at run time, and the first
 * such read initializes this class.
 */
package app.resources2;

/**
 * Integer ids of the "drawable" resources.
 */
public final class DrawableIds {
  /**
   * The abc_ group runs upward by one per field from 0x7f080023 to
   * abc_spinner_textfield_background_material at 0x7f080061, 63 ids with no gap; for example the
   * fourth field, abc_btn_check_material, is 0x7f080023 + 3 = 0x7f080026.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080023;
  public static final int abc_action_bar_item_background_material = 0x7f080024;
  public static final int abc_btn_borderless_material = 0x7f080025;
  public static final int abc_btn_check_material = 0x7f080026;
  public static final int abc_btn_check_material_anim = 0x7f080027;
  /**
   * The 000 and 015 suffixes are only part of the names: the two ids, 0x7f080028 and 0x7f080029,
   * are adjacent, so a suffix does not predict how far apart ids lie.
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
   * Likewise the suffixes 00001 and 00012 sit on the consecutive ids 0x7f080030 and 0x7f080031.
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
  /**
   * Ids jump here from 0x7f080061 to 0x7f080064; 0x7f080062 and 0x7f080063 have no field in this
   * class, so adding one to the previous id does not give this one.
   */
  public static final int abc_switch_thumb_material = 0x7f080064;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080065;
  public static final int abc_tab_indicator_material = 0x7f080066;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080067;
  public static final int abc_text_cursor_material = 0x7f080068;
  /**
   * A second gap: after abc_text_cursor_material at 0x7f080068 the next id is 0x7f08006c, skipping
   * three values, and the abc_textfield_ fields then run consecutively to 0x7f080070.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006c;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006d;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006e;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006f;
  public static final int abc_textfield_search_material = 0x7f080070;
  /**
   * abc_vector_test closes the abc_ group at 0x7f080071, the last of six consecutive ids after the
   * second gap.
   */
  public static final int abc_vector_test = 0x7f080071;
  /**
   * The btn_ fields start far above the abc_ group, at 0x7f080411 after 0x7f080071; the four
   * checkbox ids are consecutive, 0x7f080411 to 0x7f080414.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080411;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080412;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080413;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080414;
  /**
   * The four radio ids form their own consecutive run, 0x7f08046e to 0x7f080471, separated from
   * the checkbox run by a gap.
   */
  public static final int btn_radio_off_mtrl = 0x7f08046e;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08046f;
  public static final int btn_radio_on_mtrl = 0x7f080470;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080471;
  /**
   * Where an ic_ name has _dark and _light forms, the _dark id is the lower one because the names
   * are declared in sorted order; here the two are adjacent, 0x7f080694 and 0x7f080695.
   */
  public static final int ic_audiotrack_dark = 0x7f080694;
  public static final int ic_audiotrack_light = 0x7f080695;
  /**
   * ic_checked_checkbox is a single id, 0x7f0806b7, with no dark or light variant.
   */
  public static final int ic_checked_checkbox = 0x7f0806b7;
  public static final int ic_dialog_close_dark = 0x7f0806d0;
  public static final int ic_dialog_close_light = 0x7f0806d1;
  /**
   * Sixteen collapse frames, _00 to _15, occupy 0x7f0806fe to 0x7f08070d with no gaps, so frame n
   * equals ic_group_collapse_00 + n; for n = 10 that gives 0x7f0806fe + 10 = 0x7f080708, the value
   * of ic_group_collapse_10.
   */
  public static final int ic_group_collapse_00 = 0x7f0806fe;
  public static final int ic_group_collapse_01 = 0x7f0806ff;
  public static final int ic_group_collapse_02 = 0x7f080700;
  public static final int ic_group_collapse_03 = 0x7f080701;
  public static final int ic_group_collapse_04 = 0x7f080702;
  public static final int ic_group_collapse_05 = 0x7f080703;
  public static final int ic_group_collapse_06 = 0x7f080704;
  public static final int ic_group_collapse_07 = 0x7f080705;
  public static final int ic_group_collapse_08 = 0x7f080706;
  public static final int ic_group_collapse_09 = 0x7f080707;
  public static final int ic_group_collapse_10 = 0x7f080708;
  public static final int ic_group_collapse_11 = 0x7f080709;
  public static final int ic_group_collapse_12 = 0x7f08070a;
  public static final int ic_group_collapse_13 = 0x7f08070b;
  public static final int ic_group_collapse_14 = 0x7f08070c;
  public static final int ic_group_collapse_15 = 0x7f08070d;
  /**
   * The expand frames continue straight after the last collapse frame: _00 is 0x7f08070e, one
   * above ic_group_collapse_15, and _15 is 0x7f08071d; for n = 7, 0x7f08070e + 7 = 0x7f080715,
   * matching ic_group_expand_07.
   */
  public static final int ic_group_expand_00 = 0x7f08070e;
  public static final int ic_group_expand_01 = 0x7f08070f;
  public static final int ic_group_expand_02 = 0x7f080710;
  public static final int ic_group_expand_03 = 0x7f080711;
  public static final int ic_group_expand_04 = 0x7f080712;
  public static final int ic_group_expand_05 = 0x7f080713;
  public static final int ic_group_expand_06 = 0x7f080714;
  public static final int ic_group_expand_07 = 0x7f080715;
  public static final int ic_group_expand_08 = 0x7f080716;
  public static final int ic_group_expand_09 = 0x7f080717;
  public static final int ic_group_expand_10 = 0x7f080718;
  public static final int ic_group_expand_11 = 0x7f080719;
  public static final int ic_group_expand_12 = 0x7f08071a;
  public static final int ic_group_expand_13 = 0x7f08071b;
  public static final int ic_group_expand_14 = 0x7f08071c;
  public static final int ic_group_expand_15 = 0x7f08071d;
  /**
   * Pause, play and stop each take a dark and a light id, six consecutive values from 0x7f080763
   * to 0x7f080768, so within this run light = dark + 1.
   */
  public static final int ic_media_pause_dark = 0x7f080763;
  public static final int ic_media_pause_light = 0x7f080764;
  public static final int ic_media_play_dark = 0x7f080765;
  public static final int ic_media_play_light = 0x7f080766;
  public static final int ic_media_stop_dark = 0x7f080767;
  public static final int ic_media_stop_light = 0x7f080768;
  /**
   * Thirty-one connected frames, _00 to _30, each with a dark and a light variant, fill 62
   * consecutive ids from 0x7f080795 to 0x7f0807d2; the dark id of frame n is 0x7f080795 + 2n and
   * the light id is one more. For n = 3: 0x7f080795 + 6 = 0x7f08079b,
   * ic_mr_button_connected_03_dark, and 0x7f08079c for _03_light.
   */
  public static final int ic_mr_button_connected_00_dark = 0x7f080795;
  public static final int ic_mr_button_connected_00_light = 0x7f080796;
  public static final int ic_mr_button_connected_01_dark = 0x7f080797;
  public static final int ic_mr_button_connected_01_light = 0x7f080798;
  public static final int ic_mr_button_connected_02_dark = 0x7f080799;
  public static final int ic_mr_button_connected_02_light = 0x7f08079a;
  public static final int ic_mr_button_connected_03_dark = 0x7f08079b;
  public static final int ic_mr_button_connected_03_light = 0x7f08079c;
  public static final int ic_mr_button_connected_04_dark = 0x7f08079d;
  public static final int ic_mr_button_connected_04_light = 0x7f08079e;
  public static final int ic_mr_button_connected_05_dark = 0x7f08079f;
  public static final int ic_mr_button_connected_05_light = 0x7f0807a0;
  public static final int ic_mr_button_connected_06_dark = 0x7f0807a1;
  public static final int ic_mr_button_connected_06_light = 0x7f0807a2;
  public static final int ic_mr_button_connected_07_dark = 0x7f0807a3;
  public static final int ic_mr_button_connected_07_light = 0x7f0807a4;
  public static final int ic_mr_button_connected_08_dark = 0x7f0807a5;
  public static final int ic_mr_button_connected_08_light = 0x7f0807a6;
  public static final int ic_mr_button_connected_09_dark = 0x7f0807a7;
  public static final int ic_mr_button_connected_09_light = 0x7f0807a8;
  public static final int ic_mr_button_connected_10_dark = 0x7f0807a9;
  public static final int ic_mr_button_connected_10_light = 0x7f0807aa;
  public static final int ic_mr_button_connected_11_dark = 0x7f0807ab;
  public static final int ic_mr_button_connected_11_light = 0x7f0807ac;
  public static final int ic_mr_button_connected_12_dark = 0x7f0807ad;
  public static final int ic_mr_button_connected_12_light = 0x7f0807ae;
  public static final int ic_mr_button_connected_13_dark = 0x7f0807af;
  public static final int ic_mr_button_connected_13_light = 0x7f0807b0;
  public static final int ic_mr_button_connected_14_dark = 0x7f0807b1;
  public static final int ic_mr_button_connected_14_light = 0x7f0807b2;
  public static final int ic_mr_button_connected_15_dark = 0x7f0807b3;
  public static final int ic_mr_button_connected_15_light = 0x7f0807b4;
  public static final int ic_mr_button_connected_16_dark = 0x7f0807b5;
  public static final int ic_mr_button_connected_16_light = 0x7f0807b6;
  public static final int ic_mr_button_connected_17_dark = 0x7f0807b7;
  public static final int ic_mr_button_connected_17_light = 0x7f0807b8;
  public static final int ic_mr_button_connected_18_dark = 0x7f0807b9;
  public static final int ic_mr_button_connected_18_light = 0x7f0807ba;
  public static final int ic_mr_button_connected_19_dark = 0x7f0807bb;
  public static final int ic_mr_button_connected_19_light = 0x7f0807bc;
  public static final int ic_mr_button_connected_20_dark = 0x7f0807bd;
  public static final int ic_mr_button_connected_20_light = 0x7f0807be;
  public static final int ic_mr_button_connected_21_dark = 0x7f0807bf;
  public static final int ic_mr_button_connected_21_light = 0x7f0807c0;
  public static final int ic_mr_button_connected_22_dark = 0x7f0807c1;
  public static final int ic_mr_button_connected_22_light = 0x7f0807c2;
  public static final int ic_mr_button_connected_23_dark = 0x7f0807c3;
  public static final int ic_mr_button_connected_23_light = 0x7f0807c4;
  public static final int ic_mr_button_connected_24_dark = 0x7f0807c5;
  public static final int ic_mr_button_connected_24_light = 0x7f0807c6;
  public static final int ic_mr_button_connected_25_dark = 0x7f0807c7;
  public static final int ic_mr_button_connected_25_light = 0x7f0807c8;
  public static final int ic_mr_button_connected_26_dark = 0x7f0807c9;
  public static final int ic_mr_button_connected_26_light = 0x7f0807ca;
  public static final int ic_mr_button_connected_27_dark = 0x7f0807cb;
  public static final int ic_mr_button_connected_27_light = 0x7f0807cc;
  public static final int ic_mr_button_connected_28_dark = 0x7f0807cd;
  public static final int ic_mr_button_connected_28_light = 0x7f0807ce;
  public static final int ic_mr_button_connected_29_dark = 0x7f0807cf;
  public static final int ic_mr_button_connected_29_light = 0x7f0807d0;
  public static final int ic_mr_button_connected_30_dark = 0x7f0807d1;
  public static final int ic_mr_button_connected_30_light = 0x7f0807d2;
  /**
   * The connecting frames follow with no gap after ic_mr_button_connected_30_light (0x7f0807d2)
   * and use the same layout from 0x7f0807d3: frame n = 10 gives dark 0x7f0807d3 + 20 = 0x7f0807e7
   * and light 0x7f0807e8.
   */
  public static final int ic_mr_button_connecting_00_dark = 0x7f0807d3;
  public static final int ic_mr_button_connecting_00_light = 0x7f0807d4;
  public static final int ic_mr_button_connecting_01_dark = 0x7f0807d5;
  public static final int ic_mr_button_connecting_01_light = 0x7f0807d6;
  public static final int ic_mr_button_connecting_02_dark = 0x7f0807d7;
  public static final int ic_mr_button_connecting_02_light = 0x7f0807d8;
  public static final int ic_mr_button_connecting_03_dark = 0x7f0807d9;
  public static final int ic_mr_button_connecting_03_light = 0x7f0807da;
  public static final int ic_mr_button_connecting_04_dark = 0x7f0807db;
  public static final int ic_mr_button_connecting_04_light = 0x7f0807dc;
  public static final int ic_mr_button_connecting_05_dark = 0x7f0807dd;
  public static final int ic_mr_button_connecting_05_light = 0x7f0807de;
  public static final int ic_mr_button_connecting_06_dark = 0x7f0807df;
  public static final int ic_mr_button_connecting_06_light = 0x7f0807e0;
  public static final int ic_mr_button_connecting_07_dark = 0x7f0807e1;
  public static final int ic_mr_button_connecting_07_light = 0x7f0807e2;
  public static final int ic_mr_button_connecting_08_dark = 0x7f0807e3;
  public static final int ic_mr_button_connecting_08_light = 0x7f0807e4;
  public static final int ic_mr_button_connecting_09_dark = 0x7f0807e5;
  public static final int ic_mr_button_connecting_09_light = 0x7f0807e6;
  public static final int ic_mr_button_connecting_10_dark = 0x7f0807e7;
  public static final int ic_mr_button_connecting_10_light = 0x7f0807e8;
  public static final int ic_mr_button_connecting_11_dark = 0x7f0807e9;
  public static final int ic_mr_button_connecting_11_light = 0x7f0807ea;
  public static final int ic_mr_button_connecting_12_dark = 0x7f0807eb;
  public static final int ic_mr_button_connecting_12_light = 0x7f0807ec;
  public static final int ic_mr_button_connecting_13_dark = 0x7f0807ed;
  public static final int ic_mr_button_connecting_13_light = 0x7f0807ee;
  public static final int ic_mr_button_connecting_14_dark = 0x7f0807ef;
  public static final int ic_mr_button_connecting_14_light = 0x7f0807f0;
  public static final int ic_mr_button_connecting_15_dark = 0x7f0807f1;
  public static final int ic_mr_button_connecting_15_light = 0x7f0807f2;
  public static final int ic_mr_button_connecting_16_dark = 0x7f0807f3;
  public static final int ic_mr_button_connecting_16_light = 0x7f0807f4;
  public static final int ic_mr_button_connecting_17_dark = 0x7f0807f5;
  public static final int ic_mr_button_connecting_17_light = 0x7f0807f6;
  public static final int ic_mr_button_connecting_18_dark = 0x7f0807f7;
  public static final int ic_mr_button_connecting_18_light = 0x7f0807f8;
  public static final int ic_mr_button_connecting_19_dark = 0x7f0807f9;
  public static final int ic_mr_button_connecting_19_light = 0x7f0807fa;
  public static final int ic_mr_button_connecting_20_dark = 0x7f0807fb;
  public static final int ic_mr_button_connecting_20_light = 0x7f0807fc;
  public static final int ic_mr_button_connecting_21_dark = 0x7f0807fd;
  public static final int ic_mr_button_connecting_21_light = 0x7f0807fe;
  public static final int ic_mr_button_connecting_22_dark = 0x7f0807ff;
  public static final int ic_mr_button_connecting_22_light = 0x7f080800;
  public static final int ic_mr_button_connecting_23_dark = 0x7f080801;
  public static final int ic_mr_button_connecting_23_light = 0x7f080802;
  public static final int ic_mr_button_connecting_24_dark = 0x7f080803;
  public static final int ic_mr_button_connecting_24_light = 0x7f080804;
  public static final int ic_mr_button_connecting_25_dark = 0x7f080805;
  public static final int ic_mr_button_connecting_25_light = 0x7f080806;
  public static final int ic_mr_button_connecting_26_dark = 0x7f080807;
  public static final int ic_mr_button_connecting_26_light = 0x7f080808;
  public static final int ic_mr_button_connecting_27_dark = 0x7f080809;
  public static final int ic_mr_button_connecting_27_light = 0x7f08080a;
  public static final int ic_mr_button_connecting_28_dark = 0x7f08080b;
  public static final int ic_mr_button_connecting_28_light = 0x7f08080c;
  public static final int ic_mr_button_connecting_29_dark = 0x7f08080d;
  public static final int ic_mr_button_connecting_29_light = 0x7f08080e;
  public static final int ic_mr_button_connecting_30_dark = 0x7f08080f;
  public static final int ic_mr_button_connecting_30_light = 0x7f080810;
  /**
   * The disabled, disconnected and grey ids continue the same consecutive sequence, 0x7f080811 to
   * 0x7f080815, directly after ic_mr_button_connecting_30_light.
   */
  public static final int ic_mr_button_disabled_dark = 0x7f080811;
  public static final int ic_mr_button_disabled_light = 0x7f080812;
  public static final int ic_mr_button_disconnected_dark = 0x7f080813;
  public static final int ic_mr_button_disconnected_light = 0x7f080814;
  public static final int ic_mr_button_grey = 0x7f080815;
  /**
   * ic_unchecked_checkbox at 0x7f08089a is not next to ic_checked_checkbox (0x7f0806b7): both are
   * placed by name order, with many ids between them.
   */
  public static final int ic_unchecked_checkbox = 0x7f08089a;
  /**
   * ic_vol_mute (0x7f0808bc) and ic_vol_unmute (0x7f0808c3) lie seven apart, because the six
   * ic_vol_type_ ids fall between them in name order.
   */
  public static final int ic_vol_mute = 0x7f0808bc;
  /**
   * ic_vol_type_speaker_dark and ic_vol_type_speaker_light are not adjacent: the two speaker_group
   * ids (0x7f0808be, 0x7f0808bf) sit between them because declaration follows name order, so a
   * light id is not always its dark id plus one.
   */
  public static final int ic_vol_type_speaker_dark = 0x7f0808bd;
  public static final int ic_vol_type_speaker_group_dark = 0x7f0808be;
  public static final int ic_vol_type_speaker_group_light = 0x7f0808bf;
  public static final int ic_vol_type_speaker_light = 0x7f0808c0;
  public static final int ic_vol_type_tv_dark = 0x7f0808c1;
  public static final int ic_vol_type_tv_light = 0x7f0808c2;
  public static final int ic_vol_unmute = 0x7f0808c3;
  /**
   * The mr_button_ fields start at 0x7f080987; the connected and connecting dark and light pairs
   * are adjacent, while mr_button_dark_static sits between mr_button_dark and mr_button_light,
   * putting those two ids two apart (0x7f08098b and 0x7f08098d).
   */
  public static final int mr_button_connected_dark = 0x7f080987;
  public static final int mr_button_connected_light = 0x7f080988;
  public static final int mr_button_connecting_dark = 0x7f080989;
  public static final int mr_button_connecting_light = 0x7f08098a;
  public static final int mr_button_dark = 0x7f08098b;
  public static final int mr_button_dark_static = 0x7f08098c;
  public static final int mr_button_light = 0x7f08098d;
  public static final int mr_button_light_static = 0x7f08098e;
  /**
   * Assigned in a static block instead of an initializer, so this is a blank final rather than a
   * compile-time constant: other classes read 0x7f08098f at run time rather than inlining it, the
   * read initializes this class if that has not happened yet, and the field cannot serve as a
   * switch case label.
   */
  public static final int mr_cast_checkbox; static { mr_cast_checkbox = 0x7f08098f; }
  public static final int mr_cast_group_seekbar_track = 0x7f080990;
  /**
   * Same static-block form as mr_cast_checkbox, so the same run-time read applies; its value
   * 0x7f080991 still fits the ascending order between mr_cast_group_seekbar_track and
   * mr_cast_route_seekbar_track.
   */
  public static final int mr_cast_mute_button; static { mr_cast_mute_button = 0x7f080991; }
  public static final int mr_cast_route_seekbar_track = 0x7f080992;
  public static final int mr_cast_stop = 0x7f080993;
  public static final int mr_cast_thumb = 0x7f080994;
  public static final int mr_dialog_close_dark = 0x7f080995;
  public static final int mr_dialog_close_light = 0x7f080996;
  public static final int mr_dialog_material_background_dark = 0x7f080997;
  public static final int mr_dialog_material_background_light = 0x7f080998;
  /**
   * mr_group_collapse and mr_group_expand also use static blocks, holding the adjacent ids
   * 0x7f080999 and 0x7f08099a; code that needs a constant expression, such as an annotation value
   * or a case label, cannot use them, while the neighbouring literal fields can.
   */
  public static final int mr_group_collapse; static { mr_group_collapse = 0x7f080999; }
  public static final int mr_group_expand; static { mr_group_expand = 0x7f08099a; }
  /**
   * The mr_media_ and mr_vol_type_ fields pair _dark with _light on consecutive ids, 0x7f08099b
   * through 0x7f0809a2.
   */
  public static final int mr_media_pause_dark = 0x7f08099b;
  public static final int mr_media_pause_light = 0x7f08099c;
  public static final int mr_media_play_dark = 0x7f08099d;
  public static final int mr_media_play_light = 0x7f08099e;
  public static final int mr_media_stop_dark = 0x7f08099f;
  public static final int mr_media_stop_light = 0x7f0809a0;
  public static final int mr_vol_type_audiotrack_dark = 0x7f0809a1;
  public static final int mr_vol_type_audiotrack_light = 0x7f0809a2;
  /**
   * The notification_ fields occupy the consecutive run 0x7f0809d3 to 0x7f0809dd and
   * notify_panel_notification_icon_bg follows at 0x7f0809de; notification_bg_low_normal comes
   * before notification_bg_normal because the names sort that way.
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
   * The two tooltip ids, 0x7f080b9c and 0x7f080b9d, are the highest in the class, well above
   * 0x7f0809de; a field declared after them keeps the ascending order only with a value above
   * 0x7f080b9d.
   */
  public static final int tooltip_frame_dark = 0x7f080b9c;
  public static final int tooltip_frame_light = 0x7f080b9d;
}
