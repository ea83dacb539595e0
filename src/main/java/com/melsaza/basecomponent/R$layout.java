/*
 * Holds one int constant per layout resource, which callers pass to Android calls that take a
 * layout ID, such as Activity.setContentView or LayoutInflater.inflate, to choose the layout to
 * inflate. The class has no state and no methods, so it is used only through static field reads.
 * Every value lies between 2131492864 (0x7F0C0000) and 2131493228 (0x7F0C016C), so all share the
 * upper 16 bits 0x7F0C, matching Android's package, type and entry layout of resource IDs. Because
 * each field is a static final int with a constant initialiser, Java copies the value into every
 * class that reads it when that class is compiled.
 */
package com.melsaza.basecomponent;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and serves
 * only as a namespace for the constants.
 */
public final class R$layout {
  /**
   * Lowest value in the class: 2131492864 is 0x7F0C0000, so its low 16 bits, the entry part, are
   * 0. Each following constant through __picker_toolbar adds exactly one, ending at 2131492873
   * (0x7F0C0009).
   */
  public static final int __picker_activity_photo_pager = 2131492864;

  public static final int __picker_activity_photo_picker = 2131492865;

  public static final int __picker_dialog_photo_pager = 2131492866;

  public static final int __picker_fragment_photo_picker = 2131492867;

  public static final int __picker_item_dialog = 2131492868;

  public static final int __picker_item_directory = 2131492869;

  public static final int __picker_item_photo = 2131492870;

  public static final int __picker_picker_fragment_image_pager = 2131492871;

  public static final int __picker_picker_item_pager = 2131492872;

  public static final int __picker_toolbar = 2131492873;

  /**
   * The one-step run continues unbroken from 2131492874 (0x7F0C000A) to activity_agreement at
   * 2131492902 (0x7F0C0026). Across the whole class the values rise in declaration order, and the
   * field names are in sorted order, with a leading underscore sorting before letters.
   */
  public static final int abc_action_bar_title_item = 2131492874;

  public static final int abc_action_bar_up_container = 2131492875;

  public static final int abc_action_menu_item_layout = 2131492876;

  public static final int abc_action_menu_layout = 2131492877;

  public static final int abc_action_mode_bar = 2131492878;

  public static final int abc_action_mode_close_item_material = 2131492879;

  public static final int abc_activity_chooser_view = 2131492880;

  public static final int abc_activity_chooser_view_list_item = 2131492881;

  public static final int abc_alert_dialog_button_bar_material = 2131492882;

  public static final int abc_alert_dialog_material = 2131492883;

  public static final int abc_alert_dialog_title_material = 2131492884;

  public static final int abc_cascading_menu_item_layout = 2131492885;

  public static final int abc_dialog_title_material = 2131492886;

  public static final int abc_expanded_menu_layout = 2131492887;

  public static final int abc_list_menu_item_checkbox = 2131492888;

  public static final int abc_list_menu_item_icon = 2131492889;

  public static final int abc_list_menu_item_layout = 2131492890;

  public static final int abc_list_menu_item_radio = 2131492891;

  public static final int abc_popup_menu_header_item_layout = 2131492892;

  public static final int abc_popup_menu_item_layout = 2131492893;

  public static final int abc_screen_content_include = 2131492894;

  public static final int abc_screen_simple = 2131492895;

  public static final int abc_screen_simple_overlay_action_mode = 2131492896;

  public static final int abc_screen_toolbar = 2131492897;

  public static final int abc_search_dropdown_item_icons_2line = 2131492898;

  public static final int abc_search_view = 2131492899;

  public static final int abc_select_dialog_material = 2131492900;

  public static final int abc_tooltip = 2131492901;

  public static final int activity_agreement = 2131492902;

  /**
   * The sequence jumps by 10 here, from 2131492902 to 2131492912. Consecutive fields therefore
   * need not differ by one, and no code may derive one ID from another by adding an offset.
   */
  public static final int activity_has_title = 2131492912;

  /**
   * Another gap of 14 follows, from 2131492912 to 2131492926. Fields that share a prefix can still
   * sit apart, as the two activity_ constants show.
   */
  public static final int agentweb_error_page = 2131492926;

  public static final int brvah_quick_view_load_more = 2131492927;

  public static final int card_view_ask_price_calculate = 2131492940;

  /**
   * custom_dialog is 2131492946 (0x7F0C0052), and it and the design_ constants after it step by
   * one up to 2131492961.
   */
  public static final int custom_dialog = 2131492946;

  public static final int design_bottom_navigation_item = 2131492947;

  public static final int design_bottom_sheet_dialog = 2131492948;

  public static final int design_layout_snackbar = 2131492949;

  public static final int design_layout_snackbar_include = 2131492950;

  public static final int design_layout_tab_icon = 2131492951;

  public static final int design_layout_tab_text = 2131492952;

  public static final int design_menu_item_action_area = 2131492953;

  public static final int design_navigation_item = 2131492954;

  public static final int design_navigation_item_header = 2131492955;

  public static final int design_navigation_item_separator = 2131492956;

  public static final int design_navigation_item_subheader = 2131492957;

  public static final int design_navigation_menu = 2131492958;

  public static final int design_navigation_menu_item = 2131492959;

  public static final int design_text_input_end_icon = 2131492960;

  public static final int design_text_input_start_icon = 2131492961;

  /**
   * From the dialog_ group on, the single steps break often, for example 2131492964 to 2131492966
   * to 2131492967, so each ID must be read from its own field.
   */
  public static final int dialog_call_kf_phone = 2131492964;

  public static final int dialog_delece_warning = 2131492966;

  public static final int dialog_edit = 2131492967;

  public static final int dialog_grab_single_hall_hint = 2131492968;

  public static final int dialog_loading = 2131492970;

  public static final int dialog_share = 2131492975;

  public static final int dialog_simple_warn = 2131492976;

  public static final int dialog_toast = 2131492978;

  /**
   * This is the largest step in the class: dialog_toast is 2131492978 (0x7F0C0072) and
   * fragment_base_list is 2131493053 (0x7F0C00BD), a difference of 75.
   */
  public static final int fragment_base_list = 2131493053;

  public static final int fragment_progress_dialog = 2131493057;

  public static final int include_empty = 2131493061;

  public static final int include_pickerview_topbar = 2131493062;

  public static final int include_reload = 2131493063;

  public static final int item_area_title = 2131493064;

  public static final int item_click_title = 2131493066;

  public static final int item_indicate = 2131493071;

  public static final int item_indicate3 = 2131493072;

  public static final int item_indicate4 = 2131493073;

  public static final int item_location = 2131493078;

  public static final int item_select_area = 2131493085;

  public static final int item_select_city = 2131493086;

  /**
   * layout_basepickerview is 2131493114 (0x7F0C00FA), 28 above item_select_city. From
   * mtrl_alert_dialog at 2131493117 the values then run without a gap through the mtrl_,
   * notification_ and pickerview_ constants to 2131493161.
   */
  public static final int layout_basepickerview = 2131493114;

  public static final int mtrl_alert_dialog = 2131493117;

  public static final int mtrl_alert_dialog_actions = 2131493118;

  public static final int mtrl_alert_dialog_title = 2131493119;

  public static final int mtrl_alert_select_dialog_item = 2131493120;

  public static final int mtrl_alert_select_dialog_multichoice = 2131493121;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131493122;

  public static final int mtrl_calendar_day = 2131493123;

  public static final int mtrl_calendar_day_of_week = 2131493124;

  public static final int mtrl_calendar_days_of_week = 2131493125;

  public static final int mtrl_calendar_horizontal = 2131493126;

  public static final int mtrl_calendar_month = 2131493127;

  public static final int mtrl_calendar_month_labeled = 2131493128;

  public static final int mtrl_calendar_month_navigation = 2131493129;

  public static final int mtrl_calendar_months = 2131493130;

  public static final int mtrl_calendar_vertical = 2131493131;

  public static final int mtrl_calendar_year = 2131493132;

  public static final int mtrl_layout_snackbar = 2131493133;

  public static final int mtrl_layout_snackbar_include = 2131493134;

  public static final int mtrl_picker_actions = 2131493135;

  public static final int mtrl_picker_dialog = 2131493136;

  public static final int mtrl_picker_fullscreen = 2131493137;

  public static final int mtrl_picker_header_dialog = 2131493138;

  public static final int mtrl_picker_header_fullscreen = 2131493139;

  public static final int mtrl_picker_header_selection_text = 2131493140;

  public static final int mtrl_picker_header_title_text = 2131493141;

  public static final int mtrl_picker_header_toggle = 2131493142;

  public static final int mtrl_picker_text_input_date = 2131493143;

  public static final int mtrl_picker_text_input_date_range = 2131493144;

  /**
   * The notification_ constants cover 2131493145 to 2131493159, which is 0x7F0C0119 to 0x7F0C0127,
   * with no gap.
   */
  public static final int notification_action = 2131493145;

  public static final int notification_action_tombstone = 2131493146;

  public static final int notification_media_action = 2131493147;

  public static final int notification_media_cancel_action = 2131493148;

  public static final int notification_template_big_media = 2131493149;

  public static final int notification_template_big_media_custom = 2131493150;

  public static final int notification_template_big_media_narrow = 2131493151;

  public static final int notification_template_big_media_narrow_custom = 2131493152;

  public static final int notification_template_custom_big = 2131493153;

  public static final int notification_template_icon_group = 2131493154;

  public static final int notification_template_lines_media = 2131493155;

  public static final int notification_template_media = 2131493156;

  public static final int notification_template_media_custom = 2131493157;

  public static final int notification_template_part_chronometer = 2131493158;

  public static final int notification_template_part_time = 2131493159;

  public static final int pickerview_options = 2131493160;

  public static final int pickerview_time = 2131493161;

  /**
   * The popwindow_ values skip single slots, for example 2131493162 to 2131493164 and 2131493168
   * to 2131493170. A missing slot therefore does not mean a field was removed from the run.
   */
  public static final int popwindow_confirm_pay = 2131493162;

  public static final int popwindow_select_area = 2131493164;

  public static final int popwindow_select_camera_photo = 2131493165;

  public static final int popwindow_select_image = 2131493166;

  public static final int popwindow_select_sex = 2131493167;

  public static final int popwindow_share_to = 2131493168;

  public static final int popwindow_upload_file = 2131493170;

  public static final int select_dialog_item_material = 2131493175;

  public static final int select_dialog_multichoice_material = 2131493176;

  public static final int select_dialog_singlechoice_material = 2131493177;

  public static final int support_simple_spinner_dropdown_item = 2131493181;

  /**
   * Together with support_simple_spinner_dropdown_item above them, the test_ and text_view_
   * constants form one unbroken run from 2131493181 to 2131493195. They are ordinary layout IDs
   * and are resolved the same way as the rest.
   */
  public static final int test_action_chip = 2131493182;

  public static final int test_chip_zero_corner_radius = 2131493183;

  public static final int test_design_checkbox = 2131493184;

  public static final int test_design_radiobutton = 2131493185;

  public static final int test_reflow_chipgroup = 2131493186;

  public static final int test_toolbar = 2131493187;

  public static final int test_toolbar_custom_background = 2131493188;

  public static final int test_toolbar_elevation = 2131493189;

  public static final int test_toolbar_surface = 2131493190;

  public static final int text_view_with_line_height_from_appearance = 2131493191;

  public static final int text_view_with_line_height_from_layout = 2131493192;

  public static final int text_view_with_line_height_from_style = 2131493193;

  public static final int text_view_with_theme_line_height = 2131493194;

  public static final int text_view_without_line_height = 2131493195;

  /**
   * The ucrop_ constants run from 2131493198 to 2131493204, which is 0x7F0C014E to 0x7F0C0154.
   */
  public static final int ucrop_activity_photobox = 2131493198;

  public static final int ucrop_aspect_ratio = 2131493199;

  public static final int ucrop_controls = 2131493200;

  public static final int ucrop_fragment_photobox = 2131493201;

  public static final int ucrop_layout_rotate_wheel = 2131493202;

  public static final int ucrop_layout_scale_wheel = 2131493203;

  public static final int ucrop_view = 2131493204;

  /**
   * Java resolves fields by name, so any reference must spell view_app_titie_bar exactly as
   * declared.
   */
  public static final int view_app_titie_bar = 2131493207;

  public static final int view_bottom_btn = 2131493208;

  public static final int view_chat_title = 2131493209;

  public static final int view_dot = 2131493213;

  public static final int view_load_more_common = 2131493218;

  public static final int view_location_current = 2131493219;

  public static final int view_location_select = 2131493220;

  public static final int view_recyclerview_common = 2131493225;

  /**
   * Highest value in the class: 2131493228 is 0x7F0C016C, 364 above the first constant.
   */
  public static final int view_search = 2131493228;

  /**
   * Private, so no instance can be created. The class has only static members, so an instance
   * would serve no purpose.
   */
  private R$layout() {}
}
