/*
 * Holds int ids for integer-valued resources as constants in strictly ascending value order with
 * gaps, for example 0x7f0b0001 followed by 0x7f0b000a.
 */
package app.resources2;

/**
 * Integer ids of the "integer" resources.
 */
public final class IntegerIds {
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;
  public static final int abc_config_activityShortDur = 0x7f0b0001;
  public static final int cancel_button_image_alpha = 0x7f0b000a;
  public static final int config_tooltipAnimTime = 0x7f0b000b;
  /**
   * This field and the next four are set in static blocks, so they are not compile-time constants:
   * they are read at run time and cannot serve as switch case labels.
   */
  public static final int mr_cast_volume_slider_layout_animation_duration_ms; static { mr_cast_volume_slider_layout_animation_duration_ms = 0x7f0b003f; }
  public static final int mr_controller_volume_group_list_animation_duration_ms; static { mr_controller_volume_group_list_animation_duration_ms = 0x7f0b0040; }
  public static final int mr_controller_volume_group_list_fade_in_duration_ms; static { mr_controller_volume_group_list_fade_in_duration_ms = 0x7f0b0041; }
  public static final int mr_controller_volume_group_list_fade_out_duration_ms; static { mr_controller_volume_group_list_fade_out_duration_ms = 0x7f0b0042; }
  public static final int mr_update_routes_delay_ms; static { mr_update_routes_delay_ms = 0x7f0b0043; }
  public static final int status_bar_notification_info_maxnum = 0x7f0b005e;
}
