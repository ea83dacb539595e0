/*
 * Maps each string resource name to the int identifier that Android resource lookups such as
 * Context.getString take, so code names text by a constant rather than a literal number. Every
 * member is a public static final int constant, and the private constructor leaves the class as a
 * holder of names only, with no state and no call order. Values rise with the alphabetical order
 * of the names, from 2131820582 for __picker_all_image to 2131821166 for yuan, so no two constants
 * share a value.
 */
package com.melsaza.basecomponent;

public final class R$string {
    /**
     * Each field is a constant variable set from a literal, so the Java compiler copies its value
     * into every class that reads it. Editing a number here changes nothing in classes compiled
     * earlier until they are compiled again. Until then those classes keep asking for the old
     * value, such as 2131820582, whatever this line says.
     */
    public static final int __picker_all_image = 2131820582;
    /**
     * Neighbouring names often get consecutive ids: __picker_cancel is 2131820583, exactly one
     * above __picker_all_image. The sequence is not dense, though, so code must not reach a string
     * by adding an offset to another constant.
     */
    public static final int __picker_cancel = 2131820583;
    public static final int __picker_confirm_to_delete = 2131820584;
    public static final int __picker_delete = 2131820585;
    public static final int __picker_deleted_a_photo = 2131820586;
    public static final int __picker_done = 2131820587;
    /**
     * __picker_done_with_count has its own id, 2131820588, one above __picker_done at 2131820587.
     * The two resources are looked up independently, and neither constant records anything about
     * the text behind it.
     */
    public static final int __picker_done_with_count = 2131820588;
    public static final int __picker_image_count = 2131820589;
    public static final int __picker_image_index = 2131820590;
    public static final int __picker_over_max_count_tips = 2131820591;
    public static final int __picker_title = 2131820592;
    public static final int __picker_undo = 2131820593;
    public static final int __picker_yes = 2131820594;
    /**
     * The abc_ block runs without a gap from 2131820595 to 2131820621, twenty-seven ids in a row.
     * This shows a contiguous run is possible but not promised, as the next entries prove.
     */
    public static final int abc_action_bar_home_description = 2131820595;
    public static final int abc_action_bar_up_description = 2131820596;
    public static final int abc_action_menu_overflow_description = 2131820597;
    public static final int abc_action_mode_done = 2131820598;
    public static final int abc_activity_chooser_view_see_all = 2131820599;
    public static final int abc_activitychooserview_choose_application = 2131820600;
    public static final int abc_capital_off = 2131820601;
    public static final int abc_capital_on = 2131820602;
    public static final int abc_menu_alt_shortcut_label = 2131820603;
    public static final int abc_menu_ctrl_shortcut_label = 2131820604;
    public static final int abc_menu_delete_shortcut_label = 2131820605;
    public static final int abc_menu_enter_shortcut_label = 2131820606;
    public static final int abc_menu_function_shortcut_label = 2131820607;
    public static final int abc_menu_meta_shortcut_label = 2131820608;
    public static final int abc_menu_shift_shortcut_label = 2131820609;
    public static final int abc_menu_space_shortcut_label = 2131820610;
    public static final int abc_menu_sym_shortcut_label = 2131820611;
    public static final int abc_prepend_shortcut_label = 2131820612;
    public static final int abc_search_hint = 2131820613;
    public static final int abc_searchview_description_clear = 2131820614;
    public static final int abc_searchview_description_query = 2131820615;
    public static final int abc_searchview_description_search = 2131820616;
    public static final int abc_searchview_description_submit = 2131820617;
    public static final int abc_searchview_description_voice = 2131820618;
    public static final int abc_shareactionprovider_share_with = 2131820619;
    public static final int abc_shareactionprovider_share_with_application = 2131820620;
    public static final int abc_toolbar_collapse_description = 2131820621;
    /**
     * Worked gap: abc_toolbar_collapse_description is 2131820621 and add_file is 2131820624, so
     * 2131820622 and 2131820623 have no name in this table. Code that builds an id by arithmetic,
     * 2131820621 + 1 for instance, lands on a value this table never hands out.
     */
    public static final int add_file = 2131820624;
    public static final int affiliating_area = 2131820626;
    /**
     * The agentweb_ entries start at 2131820648, twenty-two above affiliating_area at 2131820626.
     * A shared name prefix gives no hint of how far apart the ids are.
     */
    public static final int agentweb_camera = 2131820648;
    public static final int agentweb_cancel = 2131820649;
    public static final int agentweb_click_open = 2131820650;
    public static final int agentweb_coming_soon_download = 2131820651;
    public static final int agentweb_current_downloaded_length = 2131820652;
    public static final int agentweb_current_downloading_progress = 2131820653;
    public static final int agentweb_default_page_error = 2131820654;
    public static final int agentweb_download = 2131820655;
    public static final int agentweb_download_fail = 2131820656;
    public static final int agentweb_download_task_has_been_exist = 2131820657;
    public static final int agentweb_file_chooser = 2131820658;
    public static final int agentweb_file_download = 2131820659;
    public static final int agentweb_honeycomblow = 2131820660;
    public static final int agentweb_leave = 2131820661;
    public static final int agentweb_leave_app_and_go_other_page = 2131820662;
    public static final int agentweb_loading = 2131820663;
    public static final int agentweb_max_file_length_limit = 2131820664;
    public static final int agentweb_tips = 2131820665;
    public static final int agentweb_trickter = 2131820666;
    public static final int agree_protocol = 2131820667;
    public static final int alipay_pay = 2131820673;
    public static final int alter_succeed = 2131820675;
    public static final int altering = 2131820676;
    public static final int and = 2131820677;
    public static final int api_data_parse_error = 2131820680;
    public static final int app_name = 2131820681;
    public static final int appbar_scrolling_view_behavior = 2131820682;
    public static final int approve_lawyer = 2131820683;
    public static final int banner_adapter_null_error = 2131820686;
    public static final int banner_adapter_use_error = 2131820687;
    public static final int bottom_sheet_behavior = 2131820688;
    /**
     * Names that differ only by a prefix are still different resources. brvah_load_end is
     * 2131820690 while load_end further down is 2131820899, so swapping one reference for the
     * other changes which text is fetched.
     */
    public static final int brvah_app_name = 2131820689;
    public static final int brvah_load_end = 2131820690;
    public static final int brvah_load_failed = 2131820691;
    public static final int brvah_loading = 2131820692;
    public static final int call_now = 2131820697;
    public static final int cancel = 2131820700;
    public static final int case_doing = 2131820704;
    public static final int case_has_confirm = 2131820706;
    public static final int case_pay_state = 2131820707;
    public static final int case_progress = 2131820708;
    public static final int character_counter_content_description = 2131820710;
    public static final int character_counter_overflowed_content_description = 2131820711;
    public static final int character_counter_pattern = 2131820712;
    public static final int check_feedback = 2131820713;
    public static final int chip_text = 2131820714;
    public static final int city = 2131820715;
    public static final int clear_text_end_icon_content_description = 2131820716;
    public static final int click_connect = 2131820717;
    public static final int close = 2131820722;
    public static final int commit = 2131820726;
    public static final int confirm = 2131820746;
    public static final int confirm_and_commit = 2131820747;
    public static final int confirm_case = 2131820748;
    public static final int confirm_pay = 2131820749;
    public static final int confirm_success = 2131820751;
    public static final int corporate_account = 2131820757;
    public static final int county = 2131820759;
    public static final int current_location = 2131820760;
    public static final int default_filedownloader_notification_content = 2131820765;
    public static final int default_filedownloader_notification_title = 2131820766;
    public static final int endtime_format = 2131820777;
    public static final int entrust_date = 2131820780;
    public static final int entrust_desc = 2131820781;
    /**
     * Member names are matched exactly: entrust_detial, like hascofirmed, inpuy_phone_hint and
     * pey_price further down, must be written as spelled here. A respelled reference names no
     * field and fails to compile.
     */
    public static final int entrust_detial = 2131820782;
    public static final int entrust_empty_hint = 2131820783;
    public static final int entrust_lawyer = 2131820784;
    public static final int entrust_man = 2131820785;
    public static final int entrust_price = 2131820786;
    public static final int entrust_type = 2131820787;
    /**
     * The five errcode_ constants fill 2131820788 through 2131820792 with no gap, one id per name.
     * Their order by value simply follows the spelling of the names.
     */
    public static final int errcode_cancel = 2131820788;
    public static final int errcode_deny = 2131820789;
    public static final int errcode_success = 2131820790;
    public static final int errcode_unknown = 2131820791;
    public static final int errcode_unsupported = 2131820792;
    public static final int error_icon_content_description = 2131820793;
    public static final int exclusive_lawyer = 2131820796;
    public static final int exclusive_psychologist = 2131820797;
    public static final int exposed_dropdown_menu_content_description = 2131820798;
    public static final int fab_transformation_scrim_behavior = 2131820799;
    public static final int fab_transformation_sheet_behavior = 2131820800;
    public static final int feedback = 2131820801;
    public static final int finish = 2131820805;
    public static final int forget_psw = 2131820806;
    public static final int friend = 2131820807;
    public static final int from_photo_album = 2131820809;
    public static final int get_accurate_lawyer_hint = 2131820811;
    public static final int get_invite_code_hint = 2131820812;
    public static final int get_message_code_hint = 2131820813;
    public static final int get_permission_success = 2131820814;
    public static final int get_ver_code = 2131820815;
    public static final int go_comment = 2131820816;
    public static final int go_complaints = 2131820817;
    public static final int go_go_go = 2131820818;
    public static final int go_pay = 2131820822;
    public static final int go_reply = 2131820823;
    public static final int gravity_center = 2131820827;
    public static final int gravity_left = 2131820828;
    public static final int gravity_right = 2131820829;
    public static final int has_pay = 2131820835;
    public static final int hascofirmed = 2131820836;
    public static final int hi = 2131820839;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820840;
    /**
     * i_know at 2131820878 follows hide_bottom_view_on_scroll_behavior at 2131820840, a jump of
     * 38, the largest between neighbouring entries in this table.
     */
    public static final int i_know = 2131820878;
    public static final int icon_content_description = 2131820879;
    public static final int indicator_color_error = 2131820882;
    public static final int indicator_null_error = 2131820883;
    public static final int input_name_hint = 2131820884;
    public static final int inpuy_phone_hint = 2131820885;
    public static final int introduction_to_products = 2131820886;
    public static final int invite_code = 2131820887;
    public static final int item_view_role_description = 2131820889;
    /**
     * kf_tel, service_tel and service_tel_num are three separate ids, 2131820892, 2131821077 and
     * 2131821078. Nothing in this class ties them together, so each caller gets only the string
     * its own constant names.
     */
    public static final int kf_tel = 2131820892;
    public static final int legal_spell_group = 2131820898;
    public static final int load_end = 2131820899;
    public static final int load_failed = 2131820900;
    public static final int loading = 2131820901;
    public static final int login = 2131820905;
    public static final int login_hint = 2131820907;
    public static final int login_now = 2131820908;
    public static final int login_please = 2131820909;
    public static final int login_register = 2131820910;
    public static final int logout = 2131820911;
    public static final int look_all = 2131820912;
    public static final int man = 2131820913;
    public static final int material_slider_range_end = 2131820915;
    public static final int material_slider_range_start = 2131820916;
    public static final int message = 2131820917;
    public static final int message_format = 2131820918;
    public static final int more_order = 2131820920;
    /**
     * From mtrl_badge_numberless_content_description at 2131820925 to
     * mtrl_picker_toggle_to_year_selection at 2131820959, the values run unbroken for thirty-five
     * ids, the longest gap-free stretch in this table.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820925;
    public static final int mtrl_chip_close_icon_content_description = 2131820926;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820927;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820928;
    public static final int mtrl_picker_a11y_next_month = 2131820929;
    public static final int mtrl_picker_a11y_prev_month = 2131820930;
    public static final int mtrl_picker_announce_current_selection = 2131820931;
    public static final int mtrl_picker_cancel = 2131820932;
    public static final int mtrl_picker_confirm = 2131820933;
    public static final int mtrl_picker_date_header_selected = 2131820934;
    public static final int mtrl_picker_date_header_title = 2131820935;
    public static final int mtrl_picker_date_header_unselected = 2131820936;
    public static final int mtrl_picker_day_of_week_column_header = 2131820937;
    public static final int mtrl_picker_invalid_format = 2131820938;
    public static final int mtrl_picker_invalid_format_example = 2131820939;
    public static final int mtrl_picker_invalid_format_use = 2131820940;
    public static final int mtrl_picker_invalid_range = 2131820941;
    public static final int mtrl_picker_navigate_to_year_description = 2131820942;
    public static final int mtrl_picker_out_of_range = 2131820943;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820944;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820945;
    public static final int mtrl_picker_range_header_selected = 2131820946;
    public static final int mtrl_picker_range_header_title = 2131820947;
    public static final int mtrl_picker_range_header_unselected = 2131820948;
    public static final int mtrl_picker_save = 2131820949;
    public static final int mtrl_picker_text_input_date_hint = 2131820950;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820951;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820952;
    public static final int mtrl_picker_text_input_day_abbr = 2131820953;
    public static final int mtrl_picker_text_input_month_abbr = 2131820954;
    public static final int mtrl_picker_text_input_year_abbr = 2131820955;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820956;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820957;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820958;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820959;
    public static final int my_case = 2131820961;
    public static final int my_comment = 2131820962;
    public static final int my_complaints = 2131820963;
    public static final int my_integral = 2131820964;
    public static final int name_nick = 2131820968;
    public static final int network_not_available = 2131820969;
    public static final int network_request_failed = 2131820970;
    public static final int new_order = 2131820973;
    public static final int no_case = 2131820976;
    public static final int no_case_detail = 2131820977;
    public static final int no_content = 2131820978;
    public static final int no_data = 2131820979;
    public static final int no_install_wx = 2131820980;
    public static final int no_more_case = 2131820981;
    /**
     * off_line is 2131820986 and on_line is 2131820988, so the value between them, 2131820987,
     * belongs to no name here even though the two names sit side by side.
     */
    public static final int off_line = 2131820986;
    public static final int on_line = 2131820988;
    public static final int order_state = 2131820992;
    public static final int order_type = 2131820994;
    public static final int order_type_hint = 2131820995;
    public static final int password_toggle_content_description = 2131820996;
    public static final int path_password_eye = 2131820997;
    public static final int path_password_eye_mask_strike_through = 2131820998;
    public static final int path_password_eye_mask_visible = 2131820999;
    public static final int path_password_strike_through = 2131821000;
    public static final int pay_now = 2131821004;
    public static final int permission_fail = 2131821009;
    public static final int permission_undefine = 2131821010;
    public static final int personal_data = 2131821011;
    public static final int pey_price = 2131821012;
    public static final int photograph = 2131821014;
    /**
     * The eight pickerview_ constants occupy 2131821016 through 2131821023. pickerview_cancel is
     * distinct from cancel at 2131820700, from __picker_cancel at 2131820583 and from
     * mtrl_picker_cancel at 2131820932, so each caller fetches whichever string its own name
     * points to.
     */
    public static final int pickerview_cancel = 2131821016;
    public static final int pickerview_day = 2131821017;
    public static final int pickerview_hours = 2131821018;
    public static final int pickerview_minutes = 2131821019;
    public static final int pickerview_month = 2131821020;
    public static final int pickerview_seconds = 2131821021;
    public static final int pickerview_submit = 2131821022;
    public static final int pickerview_year = 2131821023;
    public static final int please_inpuy_register_data = 2131821030;
    public static final int please_select_photo_way = 2131821032;
    public static final int press_again_to_exit = 2131821033;
    public static final int price_des = 2131821034;
    public static final int privacy_agreement = 2131821035;
    public static final int province = 2131821038;
    public static final int qq = 2131821042;
    public static final int register_hint = 2131821050;
    public static final int reload = 2131821053;
    public static final int relocation = 2131821054;
    public static final int rot_now = 2131821057;
    public static final int search_menu_title = 2131821062;
    public static final int select_area_pop_hint = 2131821064;
    public static final int select_villages_and_towns = 2131821065;
    public static final int service_end = 2131821071;
    public static final int service_end_pay = 2131821072;
    public static final int service_tel = 2131821077;
    public static final int service_tel_num = 2131821078;
    public static final int service_time = 2131821079;
    public static final int services = 2131821083;
    public static final int setting = 2131821085;
    public static final int share_success = 2131821088;
    public static final int share_to = 2131821089;
    public static final int status_bar_notification_info_overflow = 2131821095;
    public static final int time_format = 2131821106;
    /**
     * The ucrop_ group fills 2131821114 to 2131821118, then unconfirm jumps to 2131821121, again
     * leaving two values, 2131821119 and 2131821120, with no name here.
     */
    public static final int ucrop_error_input_data_is_absent = 2131821114;
    public static final int ucrop_label_edit_photo = 2131821115;
    public static final int ucrop_label_original = 2131821116;
    public static final int ucrop_menu_crop = 2131821117;
    public static final int ucrop_mutate_exception_hint = 2131821118;
    public static final int unconfirm = 2131821121;
    public static final int upload = 2131821122;
    public static final int upload_the_contract = 2131821123;
    public static final int user_protocol = 2131821148;
    public static final int warm_prompt = 2131821158;
    /**
     * wechat and wechat_pay are consecutive at 2131821159 and 2131821160, while alipay_pay sits
     * far earlier at 2131820673. Ids follow name order, not any grouping by meaning.
     */
    public static final int wechat = 2131821159;
    public static final int wechat_pay = 2131821160;
    public static final int welcome = 2131821161;
    public static final int welcome_call = 2131821162;
    public static final int woman = 2131821164;
    /**
     * yuan holds the highest string id, 2131821166, well below Integer.MAX_VALUE of 2147483647. It
     * is also below 2132017152, the lowest id in R$transition, so string and transition ids in
     * these tables never coincide.
     */
    public static final int yuan = 2131821166;

    /**
     * The only constructor is private and empty, and the class is final, so it can be neither
     * instantiated nor subclassed. Every use goes through the class name, as in R$string.cancel.
     */
    private R$string() {
    }
}
