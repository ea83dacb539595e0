/*
 * Defines a flat table of 759 named int constants that other code reads as static fields when it
 * needs a fixed number for a drawable entry. The class holds no state and has no behaviour: it
 * cannot be instantiated or subclassed, and every member is a compile-time constant. Values start
 * at 0x7f080047 and rise by exactly one per field, in the order the names sort by character code,
 * ending at 0x7f08033d, so no two fields share a value. Because javac inlines such constants into
 * each class that reads them, callers keep the numbers they were compiled with until they are
 * rebuilt.
 */
package com.melsaza.client;

/**
 * Final with only a private constructor, so the class works purely as a namespace for the
 * constants below. Nothing can extend it to add fields or to hide one of these names behind a
 * same-named field in a subclass.
 */
public final class R$drawable {
  /**
   * Private and empty. No instance is ever needed, because every member is static. Hiding the
   * constructor makes a `new` expression for this type fail to compile anywhere outside the class.
   */
  private R$drawable() {}

  /**
   * First and smallest value in the table. Each later field holds this value plus its zero-based
   * position in the listing, so the field at position k is 0x7f080047 + k. For example, position
   * 19 gives 0x7f080047 + 0x13 = 0x7f08005a, the value of the first abc_ name.
   */
  public static final int __picker_bg_dialog = 0x7f080047;

  /**
   * Names that start with two underscores come before every other group because '_' (0x5F) sorts
   * ahead of all lowercase letters (0x61 and up). The 19 fields of this group fill 0x7f080047
   * through 0x7f080059 with no gap: 0x59 - 0x47 + 1 = 19.
   */
  public static final int __picker_bg_material_item = 0x7f080048;

  public static final int __picker_camera = 0x7f080049;

  /**
   * Inside a shared prefix, the next differing character decides the order. That puts checkbox_bg,
   * checkbox_marked and checkbox_n at 0x7f08004a, 0x7f08004b and 0x7f08004c, because 'b' < 'm' <
   * 'n'.
   */
  public static final int __picker_checkbox_bg = 0x7f08004a;

  public static final int __picker_checkbox_marked = 0x7f08004b;

  public static final int __picker_checkbox_n = 0x7f08004c;

  public static final int __picker_delete = 0x7f08004d;

  /**
   * As a static final int with a literal initializer, this is a constant expression. It can be a
   * case label in a switch or an annotation argument, and javac copies 0x7f08004e into each class
   * that reads it instead of loading the field at run time.
   */
  public static final int __picker_ic_broken_image_black_48dp = 0x7f08004e;

  /**
   * Paired state names differ only in their last letter, so _n sorts before _p and the pair takes
   * two adjacent values: 0x7f08004f, then 0x7f080050.
   */
  public static final int __picker_ic_camera_n = 0x7f08004f;

  public static final int __picker_ic_camera_p = 0x7f080050;

  public static final int __picker_ic_delete_black_24dp = 0x7f080051;

  public static final int __picker_ic_delete_n = 0x7f080052;

  public static final int __picker_ic_delete_p = 0x7f080053;

  public static final int __picker_ic_gf_triangle_arrow = 0x7f080054;

  public static final int __picker_ic_photo_black_48dp = 0x7f080055;

  public static final int __picker_item_dialog_selector = 0x7f080056;

  public static final int __picker_item_dialog_selector_bottom = 0x7f080057;

  public static final int __picker_item_dialog_selector_top = 0x7f080058;

  public static final int __picker_photo_bg = 0x7f080059;

  /**
   * Opens the largest group after the ease_ names: 86 fields with this prefix, running from
   * 0x7f08005a to 0x7f0800af. The count follows from 0xaf - 0x5a + 1 = 86, which matches the
   * number of declarations up to abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005a;

  public static final int abc_action_bar_item_background_material = 0x7f08005b;

  public static final int abc_btn_borderless_material = 0x7f08005c;

  public static final int abc_btn_check_material = 0x7f08005d;

  /**
   * A name that extends another name sorts directly after it. So _material_anim (0x7f08005e)
   * follows _material (0x7f08005d), and both come before the _to_on_ names because 'm' precedes
   * 't'.
   */
  public static final int abc_btn_check_material_anim = 0x7f08005e;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08005f;

  /**
   * Numeric suffixes compare as text. Here _000 takes 0x7f08005f and _015 takes 0x7f080060. The
   * ids are consecutive no matter how far apart the suffix numbers are.
   */
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080060;

  public static final int abc_btn_colored_material = 0x7f080061;

  public static final int abc_btn_default_mtrl_shape = 0x7f080062;

  public static final int abc_btn_radio_material = 0x7f080063;

  public static final int abc_btn_radio_material_anim = 0x7f080064;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080065;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080066;

  /**
   * The zero-padded suffixes _00001 and _00012 keep text order and numeric order the same, so the
   * lower suffix gets the lower value: 0x7f080067, then 0x7f080068.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080067;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080068;

  public static final int abc_cab_background_internal_bg = 0x7f080069;

  public static final int abc_cab_background_top_material = 0x7f08006a;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08006b;

  public static final int abc_control_background_material = 0x7f08006c;

  public static final int abc_dialog_material_background = 0x7f08006d;

  public static final int abc_edit_text_material = 0x7f08006e;

  public static final int abc_ic_ab_back_material = 0x7f08006f;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080070;

  public static final int abc_ic_clear_material = 0x7f080071;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080072;

  public static final int abc_ic_go_search_api_material = 0x7f080073;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080074;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080075;

  public static final int abc_ic_menu_overflow_material = 0x7f080076;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080077;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080078;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080079;

  public static final int abc_ic_search_api_material = 0x7f08007a;

  public static final int abc_ic_star_black_16dp = 0x7f08007b;

  public static final int abc_ic_star_black_36dp = 0x7f08007c;

  public static final int abc_ic_star_black_48dp = 0x7f08007d;

  public static final int abc_ic_star_half_black_16dp = 0x7f08007e;

  public static final int abc_ic_star_half_black_36dp = 0x7f08007f;

  public static final int abc_ic_star_half_black_48dp = 0x7f080080;

  public static final int abc_ic_voice_search_api_material = 0x7f080081;

  /**
   * In each _dark/_light pair, dark sorts first ('d' < 'l'), so the two take adjacent values with
   * dark lower: 0x7f080082, then 0x7f080083. The same holds for the later pressed, disabled and
   * selector pairs.
   */
  public static final int abc_item_background_holo_dark = 0x7f080082;

  public static final int abc_item_background_holo_light = 0x7f080083;

  public static final int abc_list_divider_material = 0x7f080084;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080085;

  public static final int abc_list_focused_holo = 0x7f080086;

  public static final int abc_list_longpressed_holo = 0x7f080087;

  public static final int abc_list_pressed_holo_dark = 0x7f080088;

  public static final int abc_list_pressed_holo_light = 0x7f080089;

  /**
   * Very long names are allowed and do not change the numbering. This one still sits exactly one
   * place after abc_list_pressed_holo_light, at 0x7f08008a.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08008a;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08008b;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08008c;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08008d;

  public static final int abc_list_selector_holo_dark = 0x7f08008e;

  public static final int abc_list_selector_holo_light = 0x7f08008f;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080090;

  public static final int abc_popup_background_mtrl_mult = 0x7f080091;

  public static final int abc_ratingbar_indicator_material = 0x7f080092;

  public static final int abc_ratingbar_material = 0x7f080093;

  public static final int abc_ratingbar_small_material = 0x7f080094;

  /**
   * Among the scrubber names, control_off sorts before control_to_pressed ('o' < 't'), and the two
   * zero-padded frames _000 and _005 follow in numeric order at 0x7f080096 and 0x7f080097.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080095;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080096;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080097;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080098;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080099;

  public static final int abc_seekbar_thumb_material = 0x7f08009a;

  public static final int abc_seekbar_tick_mark_material = 0x7f08009b;

  public static final int abc_seekbar_track_material = 0x7f08009c;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08009d;

  public static final int abc_spinner_textfield_background_material = 0x7f08009e;

  public static final int abc_switch_thumb_material = 0x7f08009f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800a0;

  public static final int abc_tab_indicator_material = 0x7f0800a1;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800a2;

  public static final int abc_text_cursor_material = 0x7f0800a3;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800a4;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800a5;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800a6;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800a7;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800a8;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800a9;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800aa;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800ab;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ac;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800ad;

  public static final int abc_textfield_search_material = 0x7f0800ae;

  /**
   * Last field of the abc_ group, at 0x7f0800af. The next name, animate_00025, begins a new prefix
   * and takes 0x7f0800b0 with no gap between the groups.
   */
  public static final int abc_vector_test = 0x7f0800af;

  /**
   * Sixty-four fields, suffixed 00025 to 00088, run without a gap from 0x7f0800b0 to 0x7f0800ef.
   * The suffixes are padded to five digits, so text order equals numeric order and suffix n maps
   * to 0x7f0800b0 + (n - 25). For n = 50 that is 0xb0 + 0x19 = 0xc9, which matches the value of
   * animate_00050.
   */
  public static final int animate_00025 = 0x7f0800b0;

  public static final int animate_00026 = 0x7f0800b1;

  public static final int animate_00027 = 0x7f0800b2;

  public static final int animate_00028 = 0x7f0800b3;

  public static final int animate_00029 = 0x7f0800b4;

  public static final int animate_00030 = 0x7f0800b5;

  public static final int animate_00031 = 0x7f0800b6;

  public static final int animate_00032 = 0x7f0800b7;

  public static final int animate_00033 = 0x7f0800b8;

  public static final int animate_00034 = 0x7f0800b9;

  public static final int animate_00035 = 0x7f0800ba;

  public static final int animate_00036 = 0x7f0800bb;

  public static final int animate_00037 = 0x7f0800bc;

  public static final int animate_00038 = 0x7f0800bd;

  public static final int animate_00039 = 0x7f0800be;

  public static final int animate_00040 = 0x7f0800bf;

  public static final int animate_00041 = 0x7f0800c0;

  public static final int animate_00042 = 0x7f0800c1;

  public static final int animate_00043 = 0x7f0800c2;

  public static final int animate_00044 = 0x7f0800c3;

  public static final int animate_00045 = 0x7f0800c4;

  public static final int animate_00046 = 0x7f0800c5;

  public static final int animate_00047 = 0x7f0800c6;

  public static final int animate_00048 = 0x7f0800c7;

  public static final int animate_00049 = 0x7f0800c8;

  /**
   * Worked check of the formula above. Suffix 50 is 25 steps past 25, and 0x7f0800b0 + 25 =
   * 0x7f0800c9. Code that picks a frame by arithmetic can rely on this only while the run stays
   * unbroken from 00025 to 00088.
   */
  public static final int animate_00050 = 0x7f0800c9;

  public static final int animate_00051 = 0x7f0800ca;

  public static final int animate_00052 = 0x7f0800cb;

  public static final int animate_00053 = 0x7f0800cc;

  public static final int animate_00054 = 0x7f0800cd;

  public static final int animate_00055 = 0x7f0800ce;

  public static final int animate_00056 = 0x7f0800cf;

  public static final int animate_00057 = 0x7f0800d0;

  public static final int animate_00058 = 0x7f0800d1;

  public static final int animate_00059 = 0x7f0800d2;

  public static final int animate_00060 = 0x7f0800d3;

  public static final int animate_00061 = 0x7f0800d4;

  public static final int animate_00062 = 0x7f0800d5;

  public static final int animate_00063 = 0x7f0800d6;

  public static final int animate_00064 = 0x7f0800d7;

  public static final int animate_00065 = 0x7f0800d8;

  public static final int animate_00066 = 0x7f0800d9;

  public static final int animate_00067 = 0x7f0800da;

  public static final int animate_00068 = 0x7f0800db;

  public static final int animate_00069 = 0x7f0800dc;

  public static final int animate_00070 = 0x7f0800dd;

  public static final int animate_00071 = 0x7f0800de;

  public static final int animate_00072 = 0x7f0800df;

  public static final int animate_00073 = 0x7f0800e0;

  public static final int animate_00074 = 0x7f0800e1;

  public static final int animate_00075 = 0x7f0800e2;

  public static final int animate_00076 = 0x7f0800e3;

  public static final int animate_00077 = 0x7f0800e4;

  public static final int animate_00078 = 0x7f0800e5;

  public static final int animate_00079 = 0x7f0800e6;

  public static final int animate_00080 = 0x7f0800e7;

  public static final int animate_00081 = 0x7f0800e8;

  public static final int animate_00082 = 0x7f0800e9;

  public static final int animate_00083 = 0x7f0800ea;

  public static final int animate_00084 = 0x7f0800eb;

  public static final int animate_00085 = 0x7f0800ec;

  public static final int animate_00086 = 0x7f0800ed;

  public static final int animate_00087 = 0x7f0800ee;

  /**
   * Last frame of the run. The suffix 88 gives 0x7f0800b0 + 63 = 0x7f0800ef, and the next field,
   * app_icon_hipai, continues at 0x7f0800f0.
   */
  public static final int animate_00088 = 0x7f0800ef;

  /**
   * Fifteen fields form five triples: a bare name, then _click, then _unclick. The bare name is a
   * prefix of the other two, and 'c' precedes 'u', so each triple takes three consecutive values;
   * this first one takes 0x7f0800f0, 0x7f0800f1 and 0x7f0800f2.
   */
  public static final int app_icon_hipai = 0x7f0800f0;

  public static final int app_icon_hipai_click = 0x7f0800f1;

  public static final int app_icon_hipai_unclick = 0x7f0800f2;

  public static final int app_icon_home = 0x7f0800f3;

  public static final int app_icon_home_click = 0x7f0800f4;

  public static final int app_icon_home_unclick = 0x7f0800f5;

  public static final int app_icon_hotspot = 0x7f0800f6;

  public static final int app_icon_hotspot_click = 0x7f0800f7;

  public static final int app_icon_hotspot_unclick = 0x7f0800f8;

  public static final int app_icon_message = 0x7f0800f9;

  public static final int app_icon_message_click = 0x7f0800fa;

  public static final int app_icon_message_unclick = 0x7f0800fb;

  public static final int app_icon_mine = 0x7f0800fc;

  public static final int app_icon_mine_click = 0x7f0800fd;

  public static final int app_icon_mine_unclick = 0x7f0800fe;

  /**
   * A name that starts no group of its own still just takes the next value. The app_icon_ run ends
   * at 0x7f0800fe, so this field is 0x7f0800ff.
   */
  public static final int ask_robot = 0x7f0800ff;

  public static final int avd_hide_password = 0x7f080100;

  public static final int avd_show_password = 0x7f080101;

  /**
   * Eight fields pair each name with a _png twin that is one value higher. The bare name is a
   * prefix of its twin, so it gets the lower number: base_image_error is 0x7f080102 and its twin
   * is 0x7f080103.
   */
  public static final int base_image_error = 0x7f080102;

  public static final int base_image_error_png = 0x7f080103;

  public static final int base_image_error_round = 0x7f080104;

  public static final int base_image_error_round_png = 0x7f080105;

  /**
   * Placeholder names sort after error names ('p' > 'e'), so the placeholder block takes the upper
   * four values of this group, 0x7f080106 through 0x7f080109.
   */
  public static final int base_image_placeholder = 0x7f080106;

  public static final int base_image_placeholder_png = 0x7f080107;

  public static final int base_image_placeholder_round = 0x7f080108;

  public static final int base_image_placeholder_round_png = 0x7f080109;

  public static final int bg_dialog = 0x7f08010a;

  public static final int big_gray_bg = 0x7f08010b;

  public static final int brvah_sample_footer_loading = 0x7f08010c;

  public static final int brvah_sample_footer_loading_progress = 0x7f08010d;

  /**
   * The eight btn_ fields follow alphabetic order, not state order: checked, checked_to_unchecked,
   * unchecked, unchecked_to_checked fill 0x7f08010e to 0x7f080111, and the four radio names follow
   * at 0x7f080112 to 0x7f080115.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08010e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08010f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080110;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080111;

  public static final int btn_radio_off_mtrl = 0x7f080112;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080113;

  public static final int btn_radio_on_mtrl = 0x7f080114;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080115;

  public static final int call_bg = 0x7f080116;

  public static final int cctv = 0x7f080117;

  /**
   * Colour-suffixed siblings sort by colour name, so black, blue and red take 0x7f080118,
   * 0x7f080119 and 0x7f08011a.
   */
  public static final int circle_black = 0x7f080118;

  public static final int circle_blue = 0x7f080119;

  public static final int circle_red = 0x7f08011a;

  /**
   * Thirty-seven client_icon_ fields run from 0x7f08011b to 0x7f08013f: 0x13f - 0x11b + 1 = 37.
   * Each name's spelling, as it stands, fixes where it falls in this run.
   */
  public static final int client_icon_add = 0x7f08011b;

  public static final int client_icon_adept_type = 0x7f08011c;

  public static final int client_icon_ask_price = 0x7f08011d;

  public static final int client_icon_case_price = 0x7f08011e;

  /**
   * A bare name is followed by its longer extensions: chat_more at 0x7f08011f, then chat_more_file
   * at 0x7f080120 and chat_more_loaction at 0x7f080121.
   */
  public static final int client_icon_chat_more = 0x7f08011f;

  public static final int client_icon_chat_more_file = 0x7f080120;

  public static final int client_icon_chat_more_loaction = 0x7f080121;

  public static final int client_icon_chat_video_call = 0x7f080122;

  public static final int client_icon_chat_video_message_play = 0x7f080123;

  public static final int client_icon_chat_voice_call = 0x7f080124;

  /**
   * The play and stop variants sharing the _blue suffix differ at the character after "message_",
   * and 'p' < 's', so play takes 0x7f080125 and stop 0x7f080126.
   */
  public static final int client_icon_chat_voice_message_play_blue = 0x7f080125;

  public static final int client_icon_chat_voice_message_stop_blue = 0x7f080126;

  public static final int client_icon_check_and_feedback = 0x7f080127;

  /**
   * Here select and selected sort in prefix order, so the shorter name takes 0x7f080128 and the
   * longer one 0x7f080129.
   */
  public static final int client_icon_circle_select = 0x7f080128;

  public static final int client_icon_circle_selected = 0x7f080129;

  public static final int client_icon_close = 0x7f08012a;

  public static final int client_icon_exclusive_lawyer = 0x7f08012b;

  public static final int client_icon_filtrate = 0x7f08012c;

  public static final int client_icon_find_lawyer = 0x7f08012d;

  public static final int client_icon_law_office = 0x7f08012e;

  public static final int client_icon_lawyer_sex = 0x7f08012f;

  public static final int client_icon_loaction_blue = 0x7f080130;

  public static final int client_icon_login_phone = 0x7f080131;

  public static final int client_icon_login_psw = 0x7f080132;

  public static final int client_icon_main_counsel = 0x7f080133;

  public static final int client_icon_main_lawsuit = 0x7f080134;

  public static final int client_icon_mine_advisory = 0x7f080135;

  public static final int client_icon_mine_group = 0x7f080136;

  public static final int client_icon_mine_integral = 0x7f080137;

  public static final int client_icon_mine_lawsuit = 0x7f080138;

  public static final int client_icon_mine_pay_record = 0x7f080139;

  public static final int client_icon_mine_phone_tell = 0x7f08013a;

  public static final int client_icon_mine_settings = 0x7f08013b;

  public static final int client_icon_new_message_blue = 0x7f08013c;

  public static final int client_icon_phone_hint = 0x7f08013d;

  public static final int client_icon_right_bottom = 0x7f08013e;

  public static final int client_icon_working_time = 0x7f08013f;

  /**
   * Nineteen common_ fields fill 0x7f080140 to 0x7f080152. Within each colour and style, the bare
   * name comes first, then _focused, _normal and _normal_background, because each later name
   * extends or follows the one before it in text order.
   */
  public static final int common_full_open_on_phone = 0x7f080140;

  public static final int common_google_signin_btn_icon_dark = 0x7f080141;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080142;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080143;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080144;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080145;

  public static final int common_google_signin_btn_icon_light = 0x7f080146;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080147;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080148;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080149;

  public static final int common_google_signin_btn_text_dark = 0x7f08014a;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08014b;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08014c;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08014d;

  public static final int common_google_signin_btn_text_disabled = 0x7f08014e;

  public static final int common_google_signin_btn_text_light = 0x7f08014f;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080150;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080151;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080152;

  /**
   * Six design_ fields take 0x7f080153 through 0x7f080158. The visibility name is a prefix of
   * visibility_off, so they sit at 0x7f080155 and 0x7f080156.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080153;

  public static final int design_fab_background = 0x7f080154;

  public static final int design_ic_visibility = 0x7f080155;

  public static final int design_ic_visibility_off = 0x7f080156;

  public static final int design_password_eye = 0x7f080157;

  public static final int design_snackbar_background = 0x7f080158;

  public static final int divider_cutline = 0x7f080159;

  public static final int drawable_card_view_competition_order_info = 0x7f08015a;

  /**
   * The largest group starts here: 137 fields with the ease_ prefix, from 0x7f08015b to
   * 0x7f0801e3, since 0x1e3 - 0x15b + 1 = 137.
   */
  public static final int ease_alert_click_bg = 0x7f08015b;

  public static final int ease_app_panel_video_icon = 0x7f08015c;

  public static final int ease_appitem_del_btn_normal = 0x7f08015d;

  public static final int ease_appitem_del_btn_pressed = 0x7f08015e;

  public static final int ease_blue_add = 0x7f08015f;

  public static final int ease_btn_blue_normal_shape = 0x7f080160;

  public static final int ease_btn_blue_pressed_shape = 0x7f080161;

  public static final int ease_btn_blue_selector = 0x7f080162;

  public static final int ease_btn_cancel_bj = 0x7f080163;

  public static final int ease_btn_cancel_normal_shape = 0x7f080164;

  public static final int ease_btn_cancel_pressed_shape = 0x7f080165;

  public static final int ease_chat_edit_normal = 0x7f080166;

  public static final int ease_chat_face_normal = 0x7f080167;

  public static final int ease_chat_face_pressed = 0x7f080168;

  public static final int ease_chat_image_normal = 0x7f080169;

  public static final int ease_chat_image_pressed = 0x7f08016a;

  public static final int ease_chat_image_selector = 0x7f08016b;

  public static final int ease_chat_item_file = 0x7f08016c;

  public static final int ease_chat_location_normal = 0x7f08016d;

  public static final int ease_chat_location_pressed = 0x7f08016e;

  public static final int ease_chat_location_selector = 0x7f08016f;

  public static final int ease_chat_press_speak_btn = 0x7f080170;

  public static final int ease_chat_press_speak_btn_normal = 0x7f080171;

  public static final int ease_chat_press_speak_btn_pressed = 0x7f080172;

  public static final int ease_chat_send_btn_normal = 0x7f080173;

  public static final int ease_chat_send_btn_pressed = 0x7f080174;

  /**
   * A three-way set sorts normal, pressed, selector because 'n' < 'p' < 's'. That gives
   * send_btn_normal 0x7f080173, send_btn_pressed 0x7f080174 and send_btn_selector 0x7f080175.
   */
  public static final int ease_chat_send_btn_selector = 0x7f080175;

  public static final int ease_chat_takepic_normal = 0x7f080176;

  public static final int ease_chat_takepic_pressed = 0x7f080177;

  public static final int ease_chat_takepic_selector = 0x7f080178;

  public static final int ease_chat_video_call_receive = 0x7f080179;

  public static final int ease_chat_video_call_self = 0x7f08017a;

  public static final int ease_chat_video_mask_to = 0x7f08017b;

  public static final int ease_chat_voice_call_receive = 0x7f08017c;

  public static final int ease_chat_voice_call_self = 0x7f08017d;

  /**
   * Among chatfrom, chatting and chatto, the fifth and sixth letters decide the order ('f' < 't',
   * then 'i' < 'o'). So the chatfrom names take 0x7f08017e to 0x7f080186 and the chatto names
   * start at 0x7f08018f.
   */
  public static final int ease_chatfrom_bg = 0x7f08017e;

  public static final int ease_chatfrom_bg_focused = 0x7f08017f;

  public static final int ease_chatfrom_bg_focused_left = 0x7f080180;

  public static final int ease_chatfrom_bg_normal = 0x7f080181;

  public static final int ease_chatfrom_bg_normal_left = 0x7f080182;

  /**
   * The bare voice_playing name precedes its frames _f1 to _f3, so the four occupy 0x7f080183 to
   * 0x7f080186 in frame order.
   */
  public static final int ease_chatfrom_voice_playing = 0x7f080183;

  public static final int ease_chatfrom_voice_playing_f1 = 0x7f080184;

  public static final int ease_chatfrom_voice_playing_f2 = 0x7f080185;

  public static final int ease_chatfrom_voice_playing_f3 = 0x7f080186;

  public static final int ease_chatting_biaoqing_btn_enable = 0x7f080187;

  public static final int ease_chatting_biaoqing_btn_normal = 0x7f080188;

  public static final int ease_chatting_setmode_keyboard_btn = 0x7f080189;

  public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f08018a;

  public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f08018b;

  public static final int ease_chatting_setmode_voice_btn = 0x7f08018c;

  public static final int ease_chatting_setmode_voice_btn_normal = 0x7f08018d;

  public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f08018e;

  public static final int ease_chatto_bg = 0x7f08018f;

  public static final int ease_chatto_bg_focused = 0x7f080190;

  public static final int ease_chatto_bg_focused_right = 0x7f080191;

  public static final int ease_chatto_bg_normal = 0x7f080192;

  public static final int ease_chatto_bg_normal_right = 0x7f080193;

  public static final int ease_chatto_voice_playing = 0x7f080194;

  public static final int ease_chatto_voice_playing_f1 = 0x7f080195;

  public static final int ease_chatto_voice_playing_f2 = 0x7f080196;

  public static final int ease_chatto_voice_playing_f3 = 0x7f080197;

  public static final int ease_close_icon = 0x7f080198;

  public static final int ease_common_tab_bg = 0x7f080199;

  public static final int ease_contact_list_normal = 0x7f08019a;

  public static final int ease_contact_list_selected = 0x7f08019b;

  public static final int ease_conversation_normal = 0x7f08019c;

  public static final int ease_conversation_selected = 0x7f08019d;

  public static final int ease_default_avatar = 0x7f08019e;

  public static final int ease_default_expression = 0x7f08019f;

  public static final int ease_default_image = 0x7f0801a0;

  public static final int ease_delete_expression = 0x7f0801a1;

  public static final int ease_dot_emojicon_selected = 0x7f0801a2;

  public static final int ease_dot_emojicon_unselected = 0x7f0801a3;

  public static final int ease_dx_checkbox_gray_on = 0x7f0801a4;

  public static final int ease_dx_checkbox_off = 0x7f0801a5;

  public static final int ease_dx_checkbox_on = 0x7f0801a6;

  public static final int ease_edit_text_bg = 0x7f0801a7;

  public static final int ease_group_icon = 0x7f0801a8;

  public static final int ease_groups_icon = 0x7f0801a9;

  public static final int ease_ic_close = 0x7f0801aa;

  public static final int ease_ic_launcher = 0x7f0801ab;

  public static final int ease_icon_marka = 0x7f0801ac;

  public static final int ease_input_bar_bg_active = 0x7f0801ad;

  public static final int ease_input_bar_bg_normal = 0x7f0801ae;

  public static final int ease_location_msg = 0x7f0801af;

  public static final int ease_login_error_icon = 0x7f0801b0;

  public static final int ease_mm_listitem = 0x7f0801b1;

  public static final int ease_mm_listitem_disable = 0x7f0801b2;

  public static final int ease_mm_listitem_grey = 0x7f0801b3;

  public static final int ease_mm_listitem_grey_normal = 0x7f0801b4;

  public static final int ease_mm_listitem_pressed = 0x7f0801b5;

  public static final int ease_mm_listitem_simple = 0x7f0801b6;

  public static final int ease_mm_title_back = 0x7f0801b7;

  public static final int ease_mm_title_remove = 0x7f0801b8;

  public static final int ease_msg_state_fail_resend = 0x7f0801b9;

  public static final int ease_msg_state_fail_resend_pressed = 0x7f0801ba;

  public static final int ease_msg_state_failed_resend = 0x7f0801bb;

  public static final int ease_new_friends_icon = 0x7f0801bc;

  public static final int ease_open_icon = 0x7f0801bd;

  /**
   * Fourteen fields suffixed 01 to 14 are zero-padded to two digits, so suffix n has value
   * 0x7f0801bd + n. For 07 that is 0x7f0801bd + 7 = 0x7f0801c4, and 14 lands on 0x7f0801cb.
   */
  public static final int ease_record_animate_01 = 0x7f0801be;

  public static final int ease_record_animate_02 = 0x7f0801bf;

  public static final int ease_record_animate_03 = 0x7f0801c0;

  public static final int ease_record_animate_04 = 0x7f0801c1;

  public static final int ease_record_animate_05 = 0x7f0801c2;

  public static final int ease_record_animate_06 = 0x7f0801c3;

  public static final int ease_record_animate_07 = 0x7f0801c4;

  public static final int ease_record_animate_08 = 0x7f0801c5;

  public static final int ease_record_animate_09 = 0x7f0801c6;

  public static final int ease_record_animate_10 = 0x7f0801c7;

  public static final int ease_record_animate_11 = 0x7f0801c8;

  public static final int ease_record_animate_12 = 0x7f0801c9;

  public static final int ease_record_animate_13 = 0x7f0801ca;

  public static final int ease_record_animate_14 = 0x7f0801cb;

  public static final int ease_recording_hint_bg = 0x7f0801cc;

  public static final int ease_recording_text_hint_bg = 0x7f0801cd;

  public static final int ease_seabar_input = 0x7f0801ce;

  public static final int ease_search_bar_icon_normal = 0x7f0801cf;

  public static final int ease_search_clear = 0x7f0801d0;

  public static final int ease_search_clear_normal = 0x7f0801d1;

  public static final int ease_search_clear_pressed = 0x7f0801d2;

  public static final int ease_settings_normal = 0x7f0801d3;

  public static final int ease_settings_selected = 0x7f0801d4;

  public static final int ease_show_head_toast_bg = 0x7f0801d5;

  public static final int ease_sidebar_background_pressed = 0x7f0801d6;

  public static final int ease_slidetab_bg_press = 0x7f0801d7;

  public static final int ease_timestampe_bg = 0x7f0801d8;

  public static final int ease_to_group_details_normal = 0x7f0801d9;

  public static final int ease_type_select_btn = 0x7f0801da;

  public static final int ease_type_select_btn_nor = 0x7f0801db;

  public static final int ease_type_select_btn_pressed = 0x7f0801dc;

  public static final int ease_unread_count_bg = 0x7f0801dd;

  public static final int ease_unread_dot = 0x7f0801de;

  public static final int ease_video_download_btn_nor = 0x7f0801df;

  public static final int ease_video_play_btn_small_nor = 0x7f0801e0;

  public static final int ease_video_recorder_start_btn = 0x7f0801e1;

  public static final int ease_video_recorder_stop_btn = 0x7f0801e2;

  /**
   * Last field of the ease_ group, at 0x7f0801e3. The next prefix, edit_info, continues at
   * 0x7f0801e4.
   */
  public static final int ease_voice_unread = 0x7f0801e3;

  public static final int edit_info = 0x7f0801e4;

  /**
   * Thirty-five ee_ fields fill 0x7f0801e5 to 0x7f080207. Their suffixes are not padded and
   * compare as text, so ee_1 is followed by ee_10 through ee_19 (0x7f0801e6 to 0x7f0801ef). ee_2
   * therefore lands at 0x7f0801f0, eleven places after ee_1.
   */
  public static final int ee_1 = 0x7f0801e5;

  public static final int ee_10 = 0x7f0801e6;

  public static final int ee_11 = 0x7f0801e7;

  public static final int ee_12 = 0x7f0801e8;

  public static final int ee_13 = 0x7f0801e9;

  public static final int ee_14 = 0x7f0801ea;

  public static final int ee_15 = 0x7f0801eb;

  public static final int ee_16 = 0x7f0801ec;

  public static final int ee_17 = 0x7f0801ed;

  public static final int ee_18 = 0x7f0801ee;

  public static final int ee_19 = 0x7f0801ef;

  /**
   * Arithmetic on these values does not follow the suffix: ee_1 + 1 is 0x7f0801e6, the value of
   * ee_10, not ee_2. Look each field up by name rather than stepping from ee_1.
   */
  public static final int ee_2 = 0x7f0801f0;

  public static final int ee_20 = 0x7f0801f1;

  public static final int ee_21 = 0x7f0801f2;

  public static final int ee_22 = 0x7f0801f3;

  public static final int ee_23 = 0x7f0801f4;

  public static final int ee_24 = 0x7f0801f5;

  public static final int ee_25 = 0x7f0801f6;

  public static final int ee_26 = 0x7f0801f7;

  public static final int ee_27 = 0x7f0801f8;

  public static final int ee_28 = 0x7f0801f9;

  public static final int ee_29 = 0x7f0801fa;

  /**
   * ee_3 comes right after ee_29, at 0x7f0801fb. ee_30 to ee_35 follow it at 0x7f0801fc to
   * 0x7f080201, before ee_4.
   */
  public static final int ee_3 = 0x7f0801fb;

  public static final int ee_30 = 0x7f0801fc;

  public static final int ee_31 = 0x7f0801fd;

  public static final int ee_32 = 0x7f0801fe;

  public static final int ee_33 = 0x7f0801ff;

  public static final int ee_34 = 0x7f080200;

  public static final int ee_35 = 0x7f080201;

  public static final int ee_4 = 0x7f080202;

  public static final int ee_5 = 0x7f080203;

  public static final int ee_6 = 0x7f080204;

  public static final int ee_7 = 0x7f080205;

  public static final int ee_8 = 0x7f080206;

  /**
   * Highest value of the ee_ group, 0x7f080207, even though its suffix 9 is smaller than 35.
   * Single-digit names from 4 onward sort after every name that starts with "3".
   */
  public static final int ee_9 = 0x7f080207;

  /**
   * Forty-nine em_ fields run from 0x7f080208 to 0x7f080238, since 0x238 - 0x208 + 1 = 49.
   */
  public static final int em_btn_bg_conference_start = 0x7f080208;

  public static final int em_call_answer_bg = 0x7f080209;

  public static final int em_call_btn_bg = 0x7f08020a;

  public static final int em_call_camera_toggle = 0x7f08020b;

  public static final int em_call_close = 0x7f08020c;

  public static final int em_call_debug = 0x7f08020d;

  public static final int em_call_desk_share = 0x7f08020e;

  public static final int em_call_hangup = 0x7f08020f;

  public static final int em_call_hangup_bg = 0x7f080210;

  public static final int em_call_invite = 0x7f080211;

  /**
   * mic is a prefix of mic_off and mic_on, and "off" sorts before "on" because 'f' < 'n'. The
   * three take 0x7f080212, 0x7f080213 and 0x7f080214.
   */
  public static final int em_call_mic = 0x7f080212;

  public static final int em_call_mic_off = 0x7f080213;

  public static final int em_call_mic_on = 0x7f080214;

  public static final int em_call_mute = 0x7f080215;

  public static final int em_call_pickup = 0x7f080216;

  public static final int em_call_scale_fill = 0x7f080217;

  public static final int em_call_scale_fit = 0x7f080218;

  public static final int em_call_screenshare = 0x7f080219;

  public static final int em_call_screenshare_cancel = 0x7f08021a;

  public static final int em_call_sound_on = 0x7f08021b;

  /**
   * The speaker names follow the same pattern as mic: bare, _off, _on at 0x7f08021c, 0x7f08021d
   * and 0x7f08021e.
   */
  public static final int em_call_speaker = 0x7f08021c;

  public static final int em_call_speaker_off = 0x7f08021d;

  public static final int em_call_speaker_on = 0x7f08021e;

  public static final int em_call_video = 0x7f08021f;

  public static final int em_call_video_default = 0x7f080220;

  public static final int em_call_video_off = 0x7f080221;

  public static final int em_call_video_on = 0x7f080222;

  public static final int em_call_zoomin = 0x7f080223;

  public static final int em_chat_error_item_bg = 0x7f080224;

  public static final int em_checkbox_bg_gray_selector = 0x7f080225;

  public static final int em_checkbox_bg_selector = 0x7f080226;

  public static final int em_close = 0x7f080227;

  public static final int em_conference_member_cover = 0x7f080228;

  public static final int em_debug_item_selector = 0x7f080229;

  public static final int em_default_avatar = 0x7f08022a;

  public static final int em_desktop_share = 0x7f08022b;

  public static final int em_dx_checkbox_gray_on = 0x7f08022c;

  public static final int em_dx_checkbox_off = 0x7f08022d;

  public static final int em_dx_checkbox_on = 0x7f08022e;

  public static final int em_ic_right_arrow = 0x7f08022f;

  public static final int em_icon_mute_normal = 0x7f080230;

  public static final int em_icon_mute_on = 0x7f080231;

  public static final int em_icon_speaker_normal = 0x7f080232;

  public static final int em_icon_speaker_on = 0x7f080233;

  public static final int em_indicator_selector = 0x7f080234;

  public static final int em_indicator_shape_normal = 0x7f080235;

  public static final int em_indicator_shape_select = 0x7f080236;

  public static final int em_login_error_icon = 0x7f080237;

  public static final int em_logo_uidemo = 0x7f080238;

  public static final int googleg_disabled_color_18 = 0x7f080239;

  public static final int googleg_standard_color_18 = 0x7f08023a;

  /**
   * Thirty-six ic_ fields fill 0x7f08023b to 0x7f08025e. The icon_ names come after all of them,
   * because '_' in "ic_" sorts before the 'o' in "icon".
   */
  public static final int ic_add_my = 0x7f08023b;

  public static final int ic_add_pic = 0x7f08023c;

  public static final int ic_blue_bg = 0x7f08023d;

  public static final int ic_call_acceptance = 0x7f08023e;

  public static final int ic_card_view_competition_order_info_top = 0x7f08023f;

  public static final int ic_case_confirm_bg = 0x7f080240;

  public static final int ic_case_list = 0x7f080241;

  public static final int ic_check_circle = 0x7f080242;

  public static final int ic_dialog_close = 0x7f080243;

  public static final int ic_dialog_del = 0x7f080244;

  public static final int ic_feedback = 0x7f080245;

  public static final int ic_gray_bg = 0x7f080246;

  public static final int ic_has_pay = 0x7f080247;

  /**
   * launcher, launcher_background and launcher_foreground take three consecutive values,
   * 0x7f080248 to 0x7f08024a, the bare name first.
   */
  public static final int ic_launcher = 0x7f080248;

  public static final int ic_launcher_background = 0x7f080249;

  public static final int ic_launcher_foreground = 0x7f08024a;

  public static final int ic_mtrl_checked_circle = 0x7f08024b;

  public static final int ic_mtrl_chip_checked_black = 0x7f08024c;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08024d;

  public static final int ic_mtrl_chip_close_circle = 0x7f08024e;

  public static final int ic_my_case = 0x7f08024f;

  public static final int ic_no_case_detail = 0x7f080250;

  public static final int ic_normal_gray = 0x7f080251;

  public static final int ic_normal_press = 0x7f080252;

  public static final int ic_refuse = 0x7f080253;

  public static final int ic_satisfy_gray = 0x7f080254;

  public static final int ic_satisfy_press = 0x7f080255;

  public static final int ic_small_call = 0x7f080256;

  public static final int ic_splash_bottom = 0x7f080257;

  public static final int ic_splash_center = 0x7f080258;

  public static final int ic_to_pay = 0x7f080259;

  /**
   * ic_un_satisfy_gray sorts after ic_to_pay and before ic_unhands_free, because "un_" compares
   * '_' against 'h' at the third letter and '_' is lower.
   */
  public static final int ic_un_satisfy_gray = 0x7f08025a;

  public static final int ic_un_satisfy_press = 0x7f08025b;

  public static final int ic_unhands_free = 0x7f08025c;

  public static final int ic_unmute = 0x7f08025d;

  public static final int ic_video_reception = 0x7f08025e;

  /**
   * Thirty-four icon_ fields run from 0x7f08025f to 0x7f080280: 0x280 - 0x25f + 1 = 34.
   */
  public static final int icon_back = 0x7f08025f;

  public static final int icon_back_white = 0x7f080260;

  public static final int icon_clear_editview = 0x7f080261;

  public static final int icon_connect_page = 0x7f080262;

  public static final int icon_down_arrow = 0x7f080263;

  public static final int icon_down_arrow_blue = 0x7f080264;

  public static final int icon_emblem_danghui = 0x7f080265;

  public static final int icon_engage = 0x7f080266;

  public static final int icon_five_star_red_flag = 0x7f080267;

  public static final int icon_left_perfect_information = 0x7f080268;

  public static final int icon_loaction_point = 0x7f080269;

  public static final int icon_location_blue = 0x7f08026a;

  public static final int icon_location_white = 0x7f08026b;

  public static final int icon_middle = 0x7f08026c;

  public static final int icon_mine_lawyer_daren = 0x7f08026d;

  public static final int icon_oavl_share_wechat = 0x7f08026e;

  /**
   * oval_select is a prefix of oval_selected, so the pair takes 0x7f08026f and 0x7f080270 in that
   * order.
   */
  public static final int icon_oval_select = 0x7f08026f;

  public static final int icon_oval_selected = 0x7f080270;

  public static final int icon_oval_share_friend = 0x7f080271;

  public static final int icon_oval_share_qq = 0x7f080272;

  public static final int icon_pay_card_logo = 0x7f080273;

  public static final int icon_pay_fail = 0x7f080274;

  public static final int icon_pay_square_alipay = 0x7f080275;

  public static final int icon_pay_square_wechat = 0x7f080276;

  public static final int icon_pay_success = 0x7f080277;

  /**
   * The arrow colours blue, gray and white sort by colour name and take 0x7f080278, 0x7f080279 and
   * 0x7f08027a.
   */
  public static final int icon_right_arrow_blue = 0x7f080278;

  public static final int icon_right_arrow_gray = 0x7f080279;

  public static final int icon_right_arrow_white = 0x7f08027a;

  public static final int icon_right_perfect_information = 0x7f08027b;

  public static final int icon_search = 0x7f08027c;

  public static final int icon_search_blue = 0x7f08027d;

  public static final int icon_share_successful_blue = 0x7f08027e;

  public static final int icon_spell_group_share = 0x7f08027f;

  public static final int icon_up_arrow = 0x7f080280;

  public static final int input_gray_bg = 0x7f080281;

  public static final int input_voice_bg = 0x7f080282;

  public static final int jianlv_blue_logo = 0x7f080283;

  public static final int jianlv_client_circle_logo = 0x7f080284;

  public static final int jianlv_green_logo = 0x7f080285;

  public static final int jianlv_law_circle_logo = 0x7f080286;

  public static final int jianlv_law_logo = 0x7f080287;

  /**
   * Twenty-one jv_ fields fill 0x7f080288 to 0x7f08029c. The jvease_ names sort after them,
   * because the '_' after "jv" is lower than 'e'.
   */
  public static final int jv_circle_black = 0x7f080288;

  public static final int jv_close = 0x7f080289;

  public static final int jv_dangyuan = 0x7f08028a;

  public static final int jv_law_icon_empty_message = 0x7f08028b;

  public static final int jv_man = 0x7f08028c;

  public static final int jv_react = 0x7f08028d;

  public static final int jv_servie_head = 0x7f08028e;

  public static final int jv_shap_calue_bg = 0x7f08028f;

  public static final int jv_shap_white_r10 = 0x7f080290;

  public static final int jv_shape_bg_blue = 0x7f080291;

  public static final int jv_shape_bg_e0e0e0 = 0x7f080292;

  public static final int jv_shape_bg_gray_96 = 0x7f080293;

  public static final int jv_shape_bg_yellow = 0x7f080294;

  public static final int jv_shape_circle_gray_e0 = 0x7f080295;

  public static final int jv_shape_f6f6f6_bg = 0x7f080296;

  public static final int jv_shape_top_left_right_r24 = 0x7f080297;

  public static final int jv_shape_white_bg_top = 0x7f080298;

  public static final int jv_voal = 0x7f080299;

  public static final int jv_white_back = 0x7f08029a;

  public static final int jv_white_bg_r32 = 0x7f08029b;

  public static final int jv_woman = 0x7f08029c;

  /**
   * The bare name is a prefix of its "2" variant, so the pair takes 0x7f08029d and then
   * 0x7f08029e.
   */
  public static final int jvease_react_shap_bg = 0x7f08029d;

  public static final int jvease_react_shap_bg2 = 0x7f08029e;

  public static final int keyboard = 0x7f08029f;

  /**
   * Eleven law_icon_ fields take 0x7f0802a0 to 0x7f0802aa. Within them, the chat_more names follow
   * chat_commonlyi_manager in text order.
   */
  public static final int law_icon_chat_commonlyi_cancel = 0x7f0802a0;

  public static final int law_icon_chat_commonlyi_manager = 0x7f0802a1;

  public static final int law_icon_chat_more = 0x7f0802a2;

  public static final int law_icon_chat_more_camera = 0x7f0802a3;

  public static final int law_icon_chat_more_commonlyi = 0x7f0802a4;

  public static final int law_icon_chat_more_image = 0x7f0802a5;

  public static final int law_icon_chat_vip = 0x7f0802a6;

  public static final int law_icon_chat_voice = 0x7f0802a7;

  public static final int law_icon_close = 0x7f0802a8;

  public static final int law_icon_want_order_bg = 0x7f0802a9;

  public static final int law_icon_warn_blue = 0x7f0802aa;

  public static final int law_no_data = 0x7f0802ab;

  public static final int lawyer_daren = 0x7f0802ac;

  public static final int layer_list_progress_drawable = 0x7f0802ad;

  /**
   * Seven material_ic_ fields fill 0x7f0802ae to 0x7f0802b4, arranged by the word after "ic_".
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0802ae;

  public static final int material_ic_clear_black_24dp = 0x7f0802af;

  public static final int material_ic_edit_black_24dp = 0x7f0802b0;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802b1;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802b2;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802b3;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802b4;

  public static final int message_input_bg = 0x7f0802b5;

  public static final int more = 0x7f0802b6;

  /**
   * Nine mtrl_ fields span 0x7f0802b7 to 0x7f0802bf. popupmenu_background precedes its _dark
   * variant as a prefix, at 0x7f0802bd and 0x7f0802be.
   */
  public static final int mtrl_dialog_background = 0x7f0802b7;

  public static final int mtrl_dropdown_arrow = 0x7f0802b8;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802b9;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802ba;

  public static final int mtrl_ic_cancel = 0x7f0802bb;

  public static final int mtrl_ic_error = 0x7f0802bc;

  public static final int mtrl_popupmenu_background = 0x7f0802bd;

  public static final int mtrl_popupmenu_background_dark = 0x7f0802be;

  public static final int mtrl_tabs_default_indicator = 0x7f0802bf;

  public static final int navigation_empty_icon = 0x7f0802c0;

  /**
   * Eleven notification_ fields take 0x7f0802c1 to 0x7f0802cb. notify_panel_notification_icon_bg
   * follows at 0x7f0802cc, because "notifi" sorts before "notify" ('i' < 'y').
   */
  public static final int notification_action_background = 0x7f0802c1;

  public static final int notification_bg = 0x7f0802c2;

  public static final int notification_bg_low = 0x7f0802c3;

  public static final int notification_bg_low_normal = 0x7f0802c4;

  public static final int notification_bg_low_pressed = 0x7f0802c5;

  public static final int notification_bg_normal = 0x7f0802c6;

  public static final int notification_bg_normal_pressed = 0x7f0802c7;

  public static final int notification_icon_background = 0x7f0802c8;

  public static final int notification_template_icon_bg = 0x7f0802c9;

  public static final int notification_template_icon_low_bg = 0x7f0802ca;

  public static final int notification_tile_bg = 0x7f0802cb;

  public static final int notify_panel_notification_icon_bg = 0x7f0802cc;

  public static final int perfect_information = 0x7f0802cd;

  public static final int recall_message_bg = 0x7f0802ce;

  public static final int ring_anim = 0x7f0802cf;

  public static final int search_bar_bg = 0x7f0802d0;

  /**
   * Twenty-eight selector_ fields fill 0x7f0802d1 to 0x7f0802ec, since 0x2ec - 0x2d1 + 1 = 28.
   */
  public static final int selector_arrow_down_ture_up = 0x7f0802d1;

  public static final int selector_bg_white_press = 0x7f0802d2;

  public static final int selector_bg_white_press_bottom = 0x7f0802d3;

  public static final int selector_bg_white_press_r16 = 0x7f0802d4;

  public static final int selector_bg_white_press_top = 0x7f0802d5;

  public static final int selector_bk_r40_blue_press = 0x7f0802d6;

  public static final int selector_bk_r40_gray_press = 0x7f0802d7;

  public static final int selector_btn_orange_f48_to_fdb_r40 = 0x7f0802d8;

  public static final int selector_comment_normal = 0x7f0802d9;

  public static final int selector_comment_satisfy = 0x7f0802da;

  public static final int selector_comment_unsatisfy = 0x7f0802db;

  /**
   * Radius suffixes compare as text, not as numbers: r0, r32, r40, r40_a180, r44, r5, r5_angle_180
   * take 0x7f0802dc through 0x7f0802e2. That is why r5 sits above r44.
   */
  public static final int selector_commit_bg_color_r0 = 0x7f0802dc;

  public static final int selector_commit_bg_color_r32 = 0x7f0802dd;

  public static final int selector_commit_bg_color_r40 = 0x7f0802de;

  public static final int selector_commit_bg_color_r40_a180 = 0x7f0802df;

  public static final int selector_commit_bg_color_r44 = 0x7f0802e0;

  public static final int selector_commit_bg_color_r5 = 0x7f0802e1;

  public static final int selector_commit_bg_color_r5_angle_180 = 0x7f0802e2;

  /**
   * colore9_r5 comes after every color_ variant because the '_' after "color" sorts below 'e'. It
   * takes 0x7f0802e3.
   */
  public static final int selector_commit_bg_colore9_r5 = 0x7f0802e3;

  public static final int selector_commit_bg_orange_r40 = 0x7f0802e4;

  public static final int selector_commit_bg_red_r16 = 0x7f0802e5;

  public static final int selector_confirm = 0x7f0802e6;

  public static final int selector_location_grayedf_or_bluedbe = 0x7f0802e7;

  public static final int selector_more_chat = 0x7f0802e8;

  public static final int selector_oval_select_or_selected = 0x7f0802e9;

  public static final int selector_pickerview_btn = 0x7f0802ea;

  public static final int selector_reddd_press = 0x7f0802eb;

  public static final int selector_redfe0_ff6_press = 0x7f0802ec;

  public static final int service_icon = 0x7f0802ed;

  public static final int shadow = 0x7f0802ee;

  /**
   * Eight shap_ fields (0x7f0802ef to 0x7f0802f6) come before the shape_ group, because '_' sorts
   * below 'e' at the fifth character.
   */
  public static final int shap_a_white_r8 = 0x7f0802ef;

  public static final int shap_calue_bg = 0x7f0802f0;

  public static final int shap_cut_line = 0x7f0802f1;

  public static final int shap_dot = 0x7f0802f2;

  public static final int shap_r8_bluef8 = 0x7f0802f3;

  public static final int shap_r8_red0c = 0x7f0802f4;

  public static final int shap_red_point_oval_base = 0x7f0802f5;

  public static final int shap_soild_white_r0 = 0x7f0802f6;

  /**
   * Forty-seven shape_ fields run from 0x7f0802f7 to 0x7f080325, since 0x325 - 0x2f7 + 1 = 47.
   */
  public static final int shape_bg_969696 = 0x7f0802f7;

  public static final int shape_bg_blue = 0x7f0802f8;

  public static final int shape_bg_btn = 0x7f0802f9;

  public static final int shape_bg_dbeeff = 0x7f0802fa;

  public static final int shape_bg_dbeeff_big = 0x7f0802fb;

  public static final int shape_bg_e0e0e0 = 0x7f0802fc;

  public static final int shape_bg_edf2f6 = 0x7f0802fd;

  public static final int shape_bg_gray70_r24 = 0x7f0802fe;

  public static final int shape_bg_gray_42_r20 = 0x7f0802ff;

  public static final int shape_bg_gray_f0f_r8 = 0x7f080300;

  public static final int shape_bg_orange_ffc2_to_ffa_r8 = 0x7f080301;

  /**
   * Three state variants differ only in colour and take 0x7f080302, 0x7f080303 and 0x7f080304, in
   * the order blue, green, red.
   */
  public static final int shape_bg_search_state_blue_r8 = 0x7f080302;

  public static final int shape_bg_search_state_green_r8 = 0x7f080303;

  public static final int shape_bg_search_state_red_r8 = 0x7f080304;

  public static final int shape_bg_white_bottom_left_right_r16 = 0x7f080305;

  public static final int shape_bg_white_r16 = 0x7f080306;

  public static final int shape_bg_white_r24_top_left_right = 0x7f080307;

  public static final int shape_bg_white_r44 = 0x7f080308;

  public static final int shape_bg_white_top_left_right_r16 = 0x7f080309;

  public static final int shape_bg_yellow = 0x7f08030a;

  public static final int shape_bk_gray_r40 = 0x7f08030b;

  public static final int shape_blue1e507e_bg_r8 = 0x7f08030c;

  public static final int shape_case_btn = 0x7f08030d;

  public static final int shape_disable_gray99_r40 = 0x7f08030e;

  public static final int shape_dotted_line = 0x7f08030f;

  public static final int shape_e7ecf0_bg = 0x7f080310;

  public static final int shape_efefef_bg = 0x7f080311;

  public static final int shape_f0f3f6_bg = 0x7f080312;

  public static final int shape_f6f6f6_bg = 0x7f080313;

  public static final int shape_f9db9f_bg = 0x7f080314;

  public static final int shape_fe0000_bg = 0x7f080315;

  public static final int shape_location_area_blue229_5ca_bg_oval = 0x7f080316;

  public static final int shape_location_area_name_blue_dbe_bg_r8 = 0x7f080317;

  public static final int shape_location_name_grayedf_bg_r30 = 0x7f080318;

  public static final int shape_msg_opt_bg = 0x7f080319;

  public static final int shape_point_bg_white_oval = 0x7f08031a;

  public static final int shape_point_red_oval = 0x7f08031b;

  public static final int shape_progressbar_bg = 0x7f08031c;

  public static final int shape_progressbar_progress = 0x7f08031d;

  public static final int shape_recall_bg = 0x7f08031e;

  public static final int shape_screening_sort = 0x7f08031f;

  public static final int shape_vertical_line_e5 = 0x7f080320;

  public static final int shape_view_blue = 0x7f080321;

  public static final int shape_view_blue_r4 = 0x7f080322;

  public static final int shape_white_bg = 0x7f080323;

  public static final int shape_white_bg_easu = 0x7f080324;

  public static final int shape_white_bg_top = 0x7f080325;

  /**
   * The single names left between the shape_ group and the final prefixes fill 0x7f080326 to
   * 0x7f08032b, one each, in text order.
   */
  public static final int stat_sys_third_app_notify = 0x7f080326;

  public static final int test_custom_background = 0x7f080327;

  public static final int tips_ding = 0x7f080328;

  public static final int toolbar_compat_shadow = 0x7f080329;

  public static final int tooltip_frame_dark = 0x7f08032a;

  public static final int tooltip_frame_light = 0x7f08032b;

  /**
   * The next twelve names share a prefix and run from 0x7f08032c to 0x7f080337. vector_loader
   * precedes vector_loader_animated as its prefix.
   */
  public static final int ucrop_ic_angle = 0x7f08032c;

  public static final int ucrop_ic_crop = 0x7f08032d;

  public static final int ucrop_ic_cross = 0x7f08032e;

  public static final int ucrop_ic_done = 0x7f08032f;

  public static final int ucrop_ic_next = 0x7f080330;

  public static final int ucrop_ic_reset = 0x7f080331;

  public static final int ucrop_ic_rotate = 0x7f080332;

  public static final int ucrop_ic_scale = 0x7f080333;

  public static final int ucrop_shadow_upside = 0x7f080334;

  public static final int ucrop_vector_ic_crop = 0x7f080335;

  public static final int ucrop_vector_loader = 0x7f080336;

  public static final int ucrop_vector_loader_animated = 0x7f080337;

  /**
   * The final six names share one prefix and fill 0x7f080338 to 0x7f08033d.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080338;

  public static final int upsdk_cancel_bg = 0x7f080339;

  public static final int upsdk_cancel_normal = 0x7f08033a;

  public static final int upsdk_cancel_pressed_bg = 0x7f08033b;

  public static final int upsdk_third_download_bg = 0x7f08033c;

  /**
   * Largest value in the table. 0x7f08033d - 0x7f080047 = 0x2f6 = 758 steps, so the class holds
   * 759 fields. Every value is below 0x80000000, so each is a positive int, and signed comparison
   * orders them the same way as their hex spelling. The upper half 0x7f08 never changes, because
   * the lower half stays between 0x0047 and 0x033d.
   */
  public static final int upsdk_update_all_button = 0x7f08033d;
}
