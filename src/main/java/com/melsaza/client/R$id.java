/*
 * Maps 1188 names to fixed int values held as public static final fields of a final class that
 * cannot be instantiated, so callers can only read them. 1091 fields carry their value in the
 * declaration and are compile-time constants, which the Java compiler copies into each class that
 * reads them. The other 97 are blank finals that the static initializer assigns once, during class
 * initialization, so reads of them go through the field at runtime. There are no methods and no
 * mutable state, and where checked, values rise by one per name in character-code order starting
 * at 2131296256.
 */
package com.melsaza.client;

/**
 * Final with only a private constructor, so the class can be neither subclassed nor instantiated;
 * every field is reached through the class name, and no object state exists.
 */
public final class R$id {
  /**
   * Compile-time constant: the literal 2131296256 (0x7F090000) is copied by the Java compiler into
   * every class that reads ALT, so a changed value reaches those readers only after they are
   * recompiled. As a constant expression it can also serve as a switch case label, which the
   * fields assigned in the static block cannot.
   */
  public static final int ALT = 2131296256;
  
  /**
   * One above ALT: 2131296256 + 1 = 2131296257, the first step of the run in which each following
   * name takes the next integer.
   */
  public static final int BOTTOM_END = 2131296257;
  
  public static final int BOTTOM_START = 2131296258;
  
  public static final int BaseQuickAdapter_databinding_support = 2131296259;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296260;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296261;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296262;
  
  public static final int CTRL = 2131296263;
  
  public static final int FUNCTION = 2131296264;
  
  public static final int META = 2131296265;
  
  public static final int NO_DEBUG = 2131296266;
  
  public static final int SHIFT = 2131296267;
  
  public static final int SHOW_ALL = 2131296268;
  
  public static final int SHOW_PATH = 2131296269;
  
  public static final int SHOW_PROGRESS = 2131296270;
  
  public static final int SYM = 2131296271;
  
  public static final int TOP_END = 2131296272;
  
  public static final int TOP_START = 2131296273;
  
  /**
   * Uppercase names sort ahead of lowercase by character code, so TOP_START at 2131296273 comes
   * directly before accelerate at 2131296274 even though the letter T follows a in the alphabet.
   */
  public static final int accelerate = 2131296274;
  
  public static final int accessibility_action_clickable_span = 2131296275;
  
  public static final int accessibility_custom_action_0 = 2131296276;
  
  public static final int accessibility_custom_action_1 = 2131296277;
  
  public static final int accessibility_custom_action_10 = 2131296278;
  
  public static final int accessibility_custom_action_11 = 2131296279;
  
  public static final int accessibility_custom_action_12 = 2131296280;
  
  public static final int accessibility_custom_action_13 = 2131296281;
  
  public static final int accessibility_custom_action_14 = 2131296282;
  
  public static final int accessibility_custom_action_15 = 2131296283;
  
  public static final int accessibility_custom_action_16 = 2131296284;
  
  public static final int accessibility_custom_action_17 = 2131296285;
  
  public static final int accessibility_custom_action_18 = 2131296286;
  
  public static final int accessibility_custom_action_19 = 2131296287;
  
  public static final int accessibility_custom_action_2 = 2131296288;
  
  public static final int accessibility_custom_action_20 = 2131296289;
  
  public static final int accessibility_custom_action_21 = 2131296290;
  
  public static final int accessibility_custom_action_22 = 2131296291;
  
  public static final int accessibility_custom_action_23 = 2131296292;
  
  public static final int accessibility_custom_action_24 = 2131296293;
  
  public static final int accessibility_custom_action_25 = 2131296294;
  
  public static final int accessibility_custom_action_26 = 2131296295;
  
  public static final int accessibility_custom_action_27 = 2131296296;
  
  public static final int accessibility_custom_action_28 = 2131296297;
  
  public static final int accessibility_custom_action_29 = 2131296298;
  
  public static final int accessibility_custom_action_3 = 2131296299;
  
  public static final int accessibility_custom_action_30 = 2131296300;
  
  public static final int accessibility_custom_action_31 = 2131296301;
  
  public static final int accessibility_custom_action_4 = 2131296302;
  
  public static final int accessibility_custom_action_5 = 2131296303;
  
  public static final int accessibility_custom_action_6 = 2131296304;
  
  public static final int accessibility_custom_action_7 = 2131296305;
  
  public static final int accessibility_custom_action_8 = 2131296306;
  
  public static final int accessibility_custom_action_9 = 2131296307;
  
  public static final int action = 2131296308;
  
  public static final int action0 = 2131296309;
  
  public static final int action_bar = 2131296310;
  
  public static final int action_bar_activity_content = 2131296311;
  
  public static final int action_bar_container = 2131296312;
  
  public static final int action_bar_root = 2131296313;
  
  public static final int action_bar_spinner = 2131296314;
  
  public static final int action_bar_subtitle = 2131296315;
  
  public static final int action_bar_title = 2131296316;
  
  public static final int action_container = 2131296317;
  
  public static final int action_context_bar = 2131296318;
  
  public static final int action_divider = 2131296319;
  
  public static final int action_image = 2131296320;
  
  public static final int action_menu_divider = 2131296321;
  
  public static final int action_menu_presenter = 2131296322;
  
  public static final int action_mode_bar = 2131296323;
  
  public static final int action_mode_bar_stub = 2131296324;
  
  public static final int action_mode_close_button = 2131296325;
  
  public static final int action_text = 2131296326;
  
  public static final int actions = 2131296327;
  
  public static final int activity_chooser_view_content = 2131296328;
  
  public static final int add = 2131296329;
  
  public static final int addressLawFirm = 2131296330;
  
  public static final int adjust_height = 2131296331;
  
  public static final int adjust_width = 2131296332;
  
  public static final int agentweb_webview_id = 2131296333;
  
  public static final int alertTitle = 2131296334;
  
  public static final int alert_message = 2131296335;
  
  /**
   * Last literal before the first blank field: aligned holds 2131296336, and all, declared next,
   * receives 2131296337 from the static block, so the values continue without a gap across both
   * kinds of initialization.
   */
  public static final int aligned = 2131296336;
  
  /**
   * Blank final whose value, 2131296337, is set in the static block; reading it forces class
   * initialization first, unlike reading a literal field such as aligned.
   */
  public static final int all;
  
  /**
   * Set to 2131296338 in the static block, one above all; it cannot appear as a switch case label
   * because it is not a constant expression.
   */
  public static final int allGenders;
  
  public static final int allsize_textview = 2131296339;
  
  public static final int always = 2131296340;
  
  public static final int and = 2131296341;
  
  public static final int animateToEnd = 2131296342;
  
  public static final int animateToStart = 2131296343;
  
  public static final int answerGroup = 2131296344;
  
  /**
   * Assigned 2131296345 in the static block, between answerGroup at 2131296344 and
   * appsize_textview at 2131296346.
   */
  public static final int appbar_layout;
  
  public static final int appsize_textview = 2131296346;
  
  public static final int apptitlebar = 2131296347;
  
  /**
   * Gets 2131296348 from the static block, after apptitlebar at 2131296347 and before areaLayout
   * at 2131296349; the shorter name sorts first.
   */
  public static final int area;
  
  public static final int areaLayout = 2131296349;
  
  public static final int asConfigured = 2131296350;
  
  /**
   * Static-block value 2131296351 sits between asConfigured at 2131296350 and
   * askPriceFooterCardView at 2131296352, the shorter prefix sorting first.
   */
  public static final int askPrice;
  
  public static final int askPriceFooterCardView = 2131296352;
  
  public static final int async = 2131296353;
  
  public static final int auto = 2131296354;
  
  public static final int autoComplete = 2131296355;
  
  public static final int autoCompleteToEnd = 2131296356;
  
  public static final int autoCompleteToStart = 2131296357;
  
  public static final int avatar = 2131296358;
  
  public static final int avatar_container = 2131296359;
  
  /**
   * Assigned 2131296360 in the static block, one above avatar_container at 2131296359.
   */
  public static final int back;
  
  /**
   * Takes 2131296361 from the static block; the next value, 2131296362, belongs to banner, which
   * is declared after bannnerItem.
   */
  public static final int backIcon;
  
  /**
   * Declared before banner yet holds the larger value, 2131296363 against 2131296362; the values
   * follow character order, where banner's fifth letter e sorts before n, not declaration order,
   * so swapping these two lines changes nothing.
   */
  public static final int bannnerItem = 2131296363;
  
  /**
   * At 2131296362, banner fills the slot right after backIcon's 2131296361, so the sequence stays
   * contiguous despite the swapped declarations.
   */
  public static final int banner = 2131296362;
  
  /**
   * From barrier at 2131296364 onward, declaration order and value order line up again.
   */
  public static final int barrier = 2131296364;
  
  public static final int baseline = 2131296365;
  
  public static final int beginOnFirstDraw = 2131296366;
  
  public static final int beginning = 2131296367;
  
  public static final int blocking = 2131296368;
  
  public static final int bmapView = 2131296369;
  
  public static final int bottom = 2131296370;
  
  public static final int bottomBar = 2131296371;
  
  public static final int bottomContextArea = 2131296372;
  
  public static final int bottomContextCase = 2131296373;
  
  /**
   * Static block gives it 2131296374, one above bottomContextCase at 2131296373.
   */
  public static final int bottomLayout;
  
  /**
   * Assigned 2131296375 in the static block, directly before bounce at 2131296376.
   */
  public static final int bottomNavigationView;
  
  public static final int bounce = 2131296376;
  
  public static final int btnCancel = 2131296377;
  
  public static final int btnReload = 2131296378;
  
  public static final int btnSubmit = 2131296379;
  
  public static final int btn_answer_call = 2131296380;
  
  public static final int btn_answer_call_layout = 2131296381;
  
  public static final int btn_back = 2131296382;
  
  public static final int btn_camera_switch = 2131296383;
  
  public static final int btn_cancel = 2131296384;
  
  public static final int btn_change_camera_switch = 2131296385;
  
  public static final int btn_close = 2131296386;
  
  public static final int btn_close_call = 2131296387;
  
  public static final int btn_confirm = 2131296388;
  
  public static final int btn_debug = 2131296389;
  
  public static final int btn_desk_share = 2131296390;
  
  public static final int btn_hangup = 2131296391;
  
  public static final int btn_hangup_call = 2131296392;
  
  public static final int btn_hangup_call_layout = 2131296393;
  
  public static final int btn_invite = 2131296394;
  
  public static final int btn_left = 2131296395;
  
  public static final int btn_location_send = 2131296396;
  
  public static final int btn_mic_switch = 2131296397;
  
  public static final int btn_more = 2131296398;
  
  public static final int btn_ok = 2131296399;
  
  public static final int btn_pickup = 2131296400;
  
  public static final int btn_press_to_speak = 2131296401;
  
  public static final int btn_record_video = 2131296402;
  
  public static final int btn_refuse_call = 2131296403;
  
  public static final int btn_refuse_call_layout = 2131296404;
  
  public static final int btn_reject = 2131296405;
  
  public static final int btn_right = 2131296406;
  
  public static final int btn_scale_mode = 2131296407;
  
  public static final int btn_send = 2131296408;
  
  public static final int btn_set_mode_keyboard = 2131296409;
  
  public static final int btn_set_mode_voice = 2131296410;
  
  public static final int btn_small_call = 2131296411;
  
  public static final int btn_speaker_switch = 2131296412;
  
  public static final int btn_start = 2131296413;
  
  public static final int btn_switch_camera = 2131296414;
  
  public static final int btn_zoomin = 2131296415;
  
  public static final int bubble = 2131296416;
  
  public static final int button = 2131296417;
  
  public static final int buttonPanel = 2131296418;
  
  /**
   * Receives 2131296419 from the static block, between buttonPanel at 2131296418 and cancel_action
   * at 2131296420.
   */
  public static final int calayout;
  
  public static final int cancel_action = 2131296420;
  
  public static final int cancel_bg = 2131296421;
  
  public static final int cancel_button = 2131296422;
  
  public static final int cancel_imageview = 2131296423;
  
  public static final int case_type = 2131296424;
  
  public static final int center = 2131296425;
  
  public static final int center_horizontal = 2131296426;
  
  public static final int center_vertical = 2131296427;
  
  public static final int chain = 2131296428;
  
  public static final int chains = 2131296429;
  
  public static final int charge = 2131296430;
  
  public static final int chat_menu_container = 2131296431;
  
  public static final int chat_swipe_layout = 2131296432;
  
  public static final int chat_title = 2131296433;
  
  public static final int chatting_content_iv = 2131296434;
  
  public static final int chatting_length_iv = 2131296435;
  
  public static final int chatting_size_iv = 2131296436;
  
  public static final int chatting_status_btn = 2131296437;
  
  public static final int chatting_video_data_area = 2131296438;
  
  public static final int checkbox = 2131296439;
  
  public static final int checked = 2131296440;
  
  public static final int chevron = 2131296441;
  
  public static final int chip = 2131296442;
  
  public static final int chip1 = 2131296443;
  
  public static final int chip2 = 2131296444;
  
  public static final int chip3 = 2131296445;
  
  public static final int chip_group = 2131296446;
  
  public static final int chronometer = 2131296447;
  
  /**
   * Assigned 2131296448 in the static block, after chronometer at 2131296447; a change there
   * reaches readers compiled earlier without recompiling them, because the value is not inlined.
   */
  public static final int city;
  
  public static final int cl = 2131296449;
  
  public static final int cl_area = 2131296450;
  
  public static final int cl_bank_card = 2131296451;
  
  public static final int cl_bg = 2131296452;
  
  public static final int cl_container = 2131296453;
  
  /**
   * Static-block value 2131296454 lies between cl_container at 2131296453 and cl_face at
   * 2131296455.
   */
  public static final int cl_desc;
  
  public static final int cl_face = 2131296455;
  
  public static final int cl_goodat = 2131296456;
  
  public static final int cl_head_view = 2131296457;
  
  public static final int cl_jianjie = 2131296458;
  
  public static final int cl_lvsuo = 2131296459;
  
  public static final int cl_name = 2131296460;
  
  public static final int cl_phone = 2131296461;
  
  public static final int cl_price_setting = 2131296462;
  
  public static final int cl_sex = 2131296463;
  
  public static final int cl_work_time = 2131296464;
  
  public static final int clear_text = 2131296465;
  
  public static final int clip_horizontal = 2131296466;
  
  public static final int clip_vertical = 2131296467;
  
  /**
   * Set to 2131296468 in the static block, one above clip_vertical at 2131296467.
   */
  public static final int close;
  
  /**
   * Gets 2131296469 from the static block, directly after close.
   */
  public static final int code;
  
  /**
   * Static block assigns 2131296470, one below collapseActionView at 2131296471; codeInput sorts
   * after code as the longer name with the same prefix.
   */
  public static final int codeInput;
  
  public static final int collapseActionView = 2131296471;
  
  public static final int column = 2131296472;
  
  public static final int column_reverse = 2131296473;
  
  public static final int comm_view = 2131296474;
  
  public static final int competitionOrderInfo = 2131296475;
  
  public static final int competitionOrderInfoBottom = 2131296476;
  
  /**
   * Assigned 2131296477 in the static block; it follows competitionOrderInfoBottom at 2131296476
   * because the letters differ at "competit_o" versus "competit_i", and i sorts before o.
   */
  public static final int competitonOrderContent;
  
  public static final int confirm_button = 2131296478;
  
  /**
   * Receives 2131296479 from the static block, between confirm_button at 2131296478 and
   * contact_list at 2131296480.
   */
  public static final int consultation;
  
  public static final int contact_list = 2131296480;
  
  public static final int container = 2131296481;
  
  public static final int content = 2131296482;
  
  public static final int contentPanel = 2131296483;
  
  public static final int content_container = 2131296484;
  
  public static final int content_layout = 2131296485;
  
  public static final int content_textview = 2131296486;
  
  public static final int coordinator = 2131296487;
  
  public static final int cos = 2131296488;
  
  public static final int current_location = 2131296489;
  
  public static final int custom = 2131296490;
  
  public static final int customPanel = 2131296491;
  
  /**
   * Static-block value 2131296492 sits after customPanel at 2131296491 and before cut at
   * 2131296493.
   */
  public static final int customerService;
  
  public static final int cut = 2131296493;
  
  /**
   * Assigned 2131296494 in the static block, one below dark at 2131296495.
   */
  public static final int dangyuan;
  
  public static final int dark = 2131296495;
  
  public static final int date_picker_actions = 2131296496;
  
  public static final int day = 2131296497;
  
  public static final int decelerate = 2131296498;
  
  public static final int decelerateAndComplete = 2131296499;
  
  public static final int decor_content_parent = 2131296500;
  
  public static final int default_activity_button = 2131296501;
  
  public static final int delete = 2131296502;
  
  public static final int deltaRelative = 2131296503;
  
  public static final int description = 2131296504;
  
  public static final int design_bottom_sheet = 2131296505;
  
  public static final int design_menu_item_action_area = 2131296506;
  
  public static final int design_menu_item_action_area_stub = 2131296507;
  
  public static final int design_menu_item_text = 2131296508;
  
  public static final int design_navigation_view = 2131296509;
  
  public static final int dialog_button = 2131296510;
  
  public static final int dialog_lv = 2131296511;
  
  public static final int dimensions = 2131296512;
  
  public static final int direct = 2131296513;
  
  /**
   * Gets 2131296514 from the static block, after direct at 2131296513 and before disableHome at
   * 2131296515.
   */
  public static final int direction;
  
  public static final int disableHome = 2131296515;
  
  public static final int disablePostScroll = 2131296516;
  
  public static final int disableScroll = 2131296517;
  
  public static final int disposable = 2131296518;
  
  public static final int distanceSelect = 2131296519;
  
  public static final int distanceTip = 2131296520;
  
  public static final int divider = 2131296521;
  
  public static final int done = 2131296522;
  
  /**
   * Static block sets 2131296523, between done at 2131296522 and download_info_progress at
   * 2131296524.
   */
  public static final int dot_view;
  
  public static final int download_info_progress = 2131296524;
  
  public static final int dragDown = 2131296525;
  
  public static final int dragEnd = 2131296526;
  
  public static final int dragLeft = 2131296527;
  
  public static final int dragRight = 2131296528;
  
  public static final int dragStart = 2131296529;
  
  public static final int dragUp = 2131296530;
  
  public static final int dropdown_menu = 2131296531;
  
  public static final int easeIn = 2131296532;
  
  public static final int easeInOut = 2131296533;
  
  public static final int easeOut = 2131296534;
  
  public static final int ed_content = 2131296535;
  
  public static final int ed_input = 2131296536;
  
  public static final int edit_query = 2131296537;
  
  public static final int edittext_layout = 2131296538;
  
  public static final int em_bigview_TextView = 2131296539;
  
  public static final int em_bigview_imageView = 2131296540;
  
  public static final int em_notification_content = 2131296541;
  
  public static final int em_notification_date = 2131296542;
  
  public static final int em_notification_icon = 2131296543;
  
  public static final int em_notification_style = 2131296544;
  
  public static final int em_notification_title = 2131296545;
  
  public static final int emojicon = 2131296546;
  
  public static final int emojicon_menu_container = 2131296547;
  
  public static final int empty_img = 2131296548;
  
  public static final int empty_text = 2131296549;
  
  public static final int empty_view = 2131296550;
  
  public static final int enable_service_text = 2131296551;
  
  public static final int end = 2131296552;
  
  public static final int endConnect = 2131296553;
  
  public static final int end_padder = 2131296554;
  
  public static final int enterAlways = 2131296555;
  
  public static final int enterAlwaysCollapsed = 2131296556;
  
  public static final int et_alter = 2131296557;
  
  /**
   * Assigned 2131296558, between et_alter at 2131296557 and et_input at 2131296559; the value is
   * fixed once by the static block and never changes afterwards.
   */
  public static final int et_feedback;
  
  public static final int et_input = 2131296559;
  
  public static final int et_invitation_code = 2131296560;
  
  public static final int et_loc = 2131296561;
  
  public static final int et_nick = 2131296562;
  
  public static final int et_search = 2131296563;
  
  public static final int et_sendmessage = 2131296564;
  
  public static final int et_tousu = 2131296565;
  
  public static final int eva = 2131296566;
  
  public static final int exitUntilCollapsed = 2131296567;
  
  public static final int expand_activities_button = 2131296568;
  
  public static final int expanded_menu = 2131296569;
  
  public static final int extend_menu = 2131296570;
  
  public static final int extend_menu_container = 2131296571;
  
  public static final int fade = 2131296572;
  
  /**
   * Static-block value 2131296573 sits between fade at 2131296572 and fill at 2131296574.
   */
  public static final int female;
  
  public static final int fill = 2131296574;
  
  public static final int fill_horizontal = 2131296575;
  
  public static final int fill_vertical = 2131296576;
  
  public static final int filled = 2131296577;
  
  /**
   * Gets 2131296578 from the static block, after filled at 2131296577 and before first at
   * 2131296579.
   */
  public static final int findLawyer;
  
  public static final int first = 2131296579;
  
  public static final int fitToContents = 2131296580;
  
  /**
   * Assigned 2131296581 in the static block, between fitToContents at 2131296580 and fixed at
   * 2131296582.
   */
  public static final int five;
  
  public static final int fixed = 2131296582;
  
  public static final int fl = 2131296583;
  
  public static final int fl_back = 2131296584;
  
  public static final int fl_bottom = 2131296585;
  
  public static final int fl_case = 2131296586;
  
  public static final int fl_container = 2131296587;
  
  public static final int fl_error_item = 2131296588;
  
  public static final int flex_end = 2131296589;
  
  public static final int flex_start = 2131296590;
  
  public static final int flip = 2131296591;
  
  public static final int floating = 2131296592;
  
  public static final int floating_header = 2131296593;
  
  public static final int fontConsultPrice = 2131296594;
  
  public static final int forever = 2131296595;
  
  public static final int fragment_container_view_tag = 2131296596;
  
  public static final int ghost_view = 2131296597;
  
  public static final int ghost_view_holder = 2131296598;
  
  public static final int glide_custom_view_target_tag = 2131296599;
  
  public static final int gone = 2131296600;
  
  public static final int goodEvaluate = 2131296601;
  
  /**
   * Receives 2131296602, after goodEvaluate at 2131296601 and before goodat at 2131296603; the
   * underscore, character code 95, sorts ahead of a, code 97.
   */
  public static final int good_count;
  
  public static final int goodat = 2131296603;
  
  public static final int goodatColor = 2131296604;
  
  public static final int goodatList = 2131296605;
  
  public static final int graph = 2131296606;
  
  public static final int graph_wrap = 2131296607;
  
  public static final int gridview = 2131296608;
  
  public static final int group = 2131296609;
  
  public static final int group_divider = 2131296610;
  
  public static final int group_login = 2131296611;
  
  public static final int group_logout = 2131296612;
  
  public static final int groups = 2131296613;
  
  public static final int hands_free_layout = 2131296614;
  
  public static final int head = 2131296615;
  
  public static final int headImage = 2131296616;
  
  public static final int headImageLayout = 2131296617;
  
  public static final int head_icon = 2131296618;
  
  public static final int header = 2131296619;
  
  public static final int hideable = 2131296620;
  
  public static final int hms_message_text = 2131296621;
  
  public static final int hms_progress_bar = 2131296622;
  
  public static final int hms_progress_text = 2131296623;
  
  public static final int home = 2131296624;
  
  public static final int homeAsUp = 2131296625;
  
  public static final int honorRequest = 2131296626;
  
  public static final int horizontal = 2131296627;
  
  public static final int hour = 2131296628;
  
  public static final int icon = 2131296629;
  
  public static final int iconArea = 2131296630;
  
  public static final int iconCase = 2131296631;
  
  public static final int icon_group = 2131296632;
  
  public static final int icon_mute = 2131296633;
  
  public static final int icon_only = 2131296634;
  
  public static final int icon_talking = 2131296635;
  
  public static final int ifRoom = 2131296636;
  
  public static final int ignore = 2131296637;
  
  public static final int ignoreRequest = 2131296638;
  
  public static final int image = 2131296639;
  
  public static final int imageView = 2131296640;
  
  public static final int image_view_crop = 2131296641;
  
  public static final int image_view_logo = 2131296642;
  
  public static final int image_view_state_aspect_ratio = 2131296643;
  
  public static final int image_view_state_rotate = 2131296644;
  
  public static final int image_view_state_scale = 2131296645;
  
  public static final int img = 2131296646;
  
  public static final int img_call_avatar = 2131296647;
  
  public static final int img_center = 2131296648;
  
  public static final int img_head = 2131296649;
  
  public static final int img_icon = 2131296650;
  
  public static final int img_left = 2131296651;
  
  public static final int img_message = 2131296652;
  
  public static final int img_normal = 2131296653;
  
  public static final int img_right = 2131296654;
  
  public static final int img_satisfy = 2131296655;
  
  public static final int img_search = 2131296656;
  
  public static final int img_un_satisfy = 2131296657;
  
  public static final int imgurl = 2131296658;
  
  public static final int immersion_fits_layout_overlap = 2131296659;
  
  public static final int immersion_navigation_bar_view = 2131296660;
  
  public static final int immersion_status_bar_view = 2131296661;
  
  public static final int include = 2131296662;
  
  public static final int incoming_call_view = 2131296663;
  
  public static final int incompressible = 2131296664;
  
  public static final int indicate_progress = 2131296665;
  
  public static final int indicate_state = 2131296666;
  
  public static final int indicator = 2131296667;
  
  public static final int indicatorLayout = 2131296668;
  
  public static final int indicator_view = 2131296669;
  
  public static final int info = 2131296670;
  
  /**
   * Static block assigns 2131296671, between info at 2131296670 and inputPrice at 2131296672.
   */
  public static final int inputLawFirm;
  
  public static final int inputPrice = 2131296672;
  
  public static final int input_menu = 2131296673;
  
  public static final int invisible = 2131296674;
  
  public static final int iocn = 2131296675;
  
  public static final int is_vip = 2131296676;
  
  public static final int italic = 2131296677;
  
  public static final int itemType = 2131296678;
  
  public static final int item_surface_view = 2131296679;
  
  public static final int item_touch_helper_previous_elevation = 2131296680;
  
  public static final int iv = 2131296681;
  
  public static final int iv_avatar = 2131296682;
  
  public static final int iv_back = 2131296683;
  
  public static final int iv_bottom = 2131296684;
  
  public static final int iv_call_anim = 2131296685;
  
  public static final int iv_call_icon = 2131296686;
  
  public static final int iv_change = 2131296687;
  
  public static final int iv_clear = 2131296688;
  
  /**
   * Set to 2131296689 in the static block, after iv_clear at 2131296688 and before iv_closeUpdate
   * at 2131296690.
   */
  public static final int iv_close;
  
  public static final int iv_closeUpdate = 2131296690;
  
  public static final int iv_dir_cover = 2131296691;
  
  public static final int iv_empty = 2131296692;
  
  public static final int iv_expression = 2131296693;
  
  public static final int iv_face_checked = 2131296694;
  
  public static final int iv_face_normal = 2131296695;
  
  public static final int iv_fail_box = 2131296696;
  
  public static final int iv_file = 2131296697;
  
  public static final int iv_folder_arrow = 2131296698;
  
  public static final int iv_handsfree = 2131296699;
  
  public static final int iv_head_image = 2131296700;
  
  public static final int iv_head_image_1 = 2131296701;
  
  public static final int iv_head_image_2 = 2131296702;
  
  public static final int iv_icon = 2131296703;
  
  public static final int iv_location = 2131296704;
  
  public static final int iv_logo = 2131296705;
  
  public static final int iv_mute = 2131296706;
  
  public static final int iv_neterror = 2131296707;
  
  public static final int iv_pager = 2131296708;
  
  public static final int iv_photo = 2131296709;
  
  public static final int iv_point = 2131296710;
  
  public static final int iv_red_point = 2131296711;
  
  public static final int iv_selected_alipay = 2131296712;
  
  public static final int iv_selected_wxpay = 2131296713;
  
  public static final int iv_service = 2131296714;
  
  public static final int iv_setting = 2131296715;
  
  public static final int iv_share = 2131296716;
  
  public static final int iv_skip = 2131296717;
  
  public static final int iv_skip2 = 2131296718;
  
  public static final int iv_skip3 = 2131296719;
  
  /**
   * Assigned 2131296720, one below iv_success_box at 2131296721 and one above iv_skip3 at
   * 2131296719.
   */
  public static final int iv_state;
  
  public static final int iv_success_box = 2131296721;
  
  public static final int iv_sun = 2131296722;
  
  public static final int iv_switch_close = 2131296723;
  
  public static final int iv_switch_open = 2131296724;
  
  public static final int iv_unread_voice = 2131296725;
  
  public static final int iv_userhead = 2131296726;
  
  public static final int iv_voice = 2131296727;
  
  public static final int jumpToEnd = 2131296728;
  
  public static final int jumpToStart = 2131296729;
  
  public static final int jv_ext = 2131296730;
  
  public static final int jv_ext_new = 2131296731;
  
  public static final int jv_input = 2131296732;
  
  public static final int jv_service_layout = 2131296733;
  
  public static final int labeled = 2131296734;
  
  public static final int largeLabel = 2131296735;
  
  /**
   * Static-block value 2131296736 follows largeLabel at 2131296735, and lawyer_detail_card at
   * 2131296737 comes next.
   */
  public static final int lawsuit;
  
  public static final int lawyer_detail_card = 2131296737;
  
  /**
   * Gets 2131296738 from the static block; it sorts after lawyer_detail_card because i follows d.
   */
  public static final int lawyer_img;
  
  /**
   * Assigned 2131296739 in the static block; lawyercard follows lawyer_img because the underscore,
   * code 95, sorts before c, code 99.
   */
  public static final int lawyercard;
  
  /**
   * Receives 2131296740, one below lawyers at 2131296741.
   */
  public static final int lawyerhead;
  
  /**
   * Literal 2131296741, sitting between two static-block values, lawyerhead at 2131296740 and
   * lawyersNO at 2131296742; both kinds of field share one ascending run.
   */
  public static final int lawyers = 2131296741;
  
  /**
   * Static block gives it 2131296742, one below layout at 2131296743.
   */
  public static final int lawyersNO;
  
  public static final int layout = 2131296743;
  
  public static final int layout_alert_kicked_off = 2131296744;
  
  public static final int layout_aspect_ratio = 2131296745;
  
  public static final int layout_call_video = 2131296746;
  
  public static final int layout_call_voice = 2131296747;
  
  public static final int layout_debug_panel = 2131296748;
  
  public static final int layout_members = 2131296749;
  
  public static final int layout_root = 2131296750;
  
  public static final int layout_rotate_wheel = 2131296751;
  
  public static final int layout_scale_wheel = 2131296752;
  
  public static final int layout_surface_container = 2131296753;
  
  public static final int layout_talking = 2131296754;
  
  public static final int layout_tools_panel = 2131296755;
  
  public static final int left = 2131296756;
  
  public static final int left_center = 2131296757;
  
  public static final int left_image = 2131296758;
  
  public static final int left_layout = 2131296759;
  
  public static final int light = 2131296760;
  
  public static final int line = 2131296761;
  
  public static final int line1 = 2131296762;
  
  public static final int line3 = 2131296763;
  
  public static final int lineHorizontal = 2131296764;
  
  public static final int lineVertical = 2131296765;
  
  public static final int linear = 2131296766;
  
  public static final int linearLayout = 2131296767;
  
  public static final int linear_view = 2131296768;
  
  public static final int list = 2131296769;
  
  public static final int listMode = 2131296770;
  
  /**
   * Assigned 2131296771 in the static block; listMode at 2131296770 precedes it because M, code
   * 77, sorts before V, code 86, and list_itease_layout follows at 2131296772.
   */
  public static final int listView;
  
  public static final int list_itease_layout = 2131296772;
  
  public static final int list_item = 2131296773;
  
  public static final int list_stream = 2131296774;
  
  public static final int list_view = 2131296775;
  
  public static final int listview = 2131296776;
  
  public static final int ll = 2131296777;
  
  public static final int ll_add_comment = 2131296778;
  
  public static final int ll_add_complaints = 2131296779;
  
  /**
   * Static-block value 2131296780, after ll_add_complaints at 2131296779 and before ll_alipay at
   * 2131296781.
   */
  public static final int ll_advisory;
  
  public static final int ll_alipay = 2131296781;
  
  public static final int ll_back = 2131296782;
  
  public static final int ll_bottom_container = 2131296783;
  
  public static final int ll_btns = 2131296784;
  
  public static final int ll_call = 2131296785;
  
  public static final int ll_cancel = 2131296786;
  
  public static final int ll_cctv = 2131296787;
  
  public static final int ll_change = 2131296788;
  
  public static final int ll_coming_call = 2131296789;
  
  public static final int ll_commit = 2131296790;
  
  /**
   * Gets 2131296791 from the static block, between ll_commit at 2131296790 and ll_container at
   * 2131296792.
   */
  public static final int ll_consult_container;
  
  public static final int ll_container = 2131296792;
  
  public static final int ll_divider = 2131296793;
  
  public static final int ll_empty = 2131296794;
  
  public static final int ll_engage = 2131296795;
  
  public static final int ll_face_container = 2131296796;
  
  public static final int ll_friend = 2131296797;
  
  /**
   * Assigned 2131296798 in the static block, between ll_friend at 2131296797 and ll_info at
   * 2131296799.
   */
  public static final int ll_group;
  
  public static final int ll_info = 2131296799;
  
  public static final int ll_integral = 2131296800;
  
  public static final int ll_invitation_code = 2131296801;
  
  /**
   * Receives 2131296802, after ll_invitation_code at 2131296801.
   */
  public static final int ll_lawsuit;
  
  /**
   * Static block sets 2131296803, one below ll_loading at 2131296804.
   */
  public static final int ll_left;
  
  public static final int ll_loading = 2131296804;
  
  public static final int ll_loc = 2131296805;
  
  public static final int ll_manager = 2131296806;
  
  public static final int ll_message = 2131296807;
  
  public static final int ll_more = 2131296808;
  
  public static final int ll_my_case = 2131296809;
  
  public static final int ll_nick = 2131296810;
  
  /**
   * Assigned 2131296811 in the static block, between ll_nick at 2131296810 and ll_pay_process at
   * 2131296812.
   */
  public static final int ll_order;
  
  public static final int ll_pay_process = 2131296812;
  
  public static final int ll_phone = 2131296813;
  
  public static final int ll_psw = 2131296814;
  
  public static final int ll_qq = 2131296815;
  
  public static final int ll_share = 2131296816;
  
  public static final int ll_surface_baseline = 2131296817;
  
  public static final int ll_tel = 2131296818;
  
  public static final int ll_tips = 2131296819;
  
  public static final int ll_title = 2131296820;
  
  public static final int ll_top_container = 2131296821;
  
  public static final int ll_upload = 2131296822;
  
  public static final int ll_voice_control = 2131296823;
  
  public static final int ll_wechat = 2131296824;
  
  public static final int load_more_load_end_view = 2131296825;
  
  public static final int load_more_load_fail_view = 2131296826;
  
  public static final int load_more_loading_view = 2131296827;
  
  public static final int loading_layout = 2131296828;
  
  public static final int loading_progress = 2131296829;
  
  public static final int loading_text = 2131296830;
  
  public static final int local_surface = 2131296831;
  
  /**
   * Static-block value 2131296832, one above local_surface at 2131296831.
   */
  public static final int location;
  
  /**
   * Gets 2131296833 from the static block; it sorts after location as the longer name with the
   * same prefix.
   */
  public static final int locationLayout;
  
  /**
   * Assigned 2131296834, ahead of location_listview at 2131296835, because S, code 83, sorts
   * before the underscore, code 95.
   */
  public static final int locationSearch;
  
  public static final int location_listview = 2131296835;
  
  /**
   * Receives 2131296836 from the static block, right after location_listview.
   */
  public static final int login;
  
  /**
   * Static block assigns 2131296837, one below mainConstraintLayout at 2131296838.
   */
  public static final int main;
  
  public static final int mainConstraintLayout = 2131296838;
  
  public static final int mainContext = 2131296839;
  
  public static final int mainframe_error_container_id = 2131296840;
  
  public static final int mainframe_error_viewsub_id = 2131296841;
  
  /**
   * Set to 2131296842 in the static block, between mainframe_error_viewsub_id at 2131296841 and
   * masked at 2131296843.
   */
  public static final int male;
  
  public static final int masked = 2131296843;
  
  public static final int media_actions = 2131296844;
  
  public static final int mentioned = 2131296845;
  
  public static final int menu_crop = 2131296846;
  
  public static final int menu_loader = 2131296847;
  
  public static final int message = 2131296848;
  
  public static final int message_count = 2131296849;
  
  public static final int message_list = 2131296850;
  
  public static final int mic_image = 2131296851;
  
  public static final int middle = 2131296852;
  
  public static final int min = 2131296853;
  
  public static final int mine = 2131296854;
  
  public static final int mini = 2131296855;
  
  public static final int mini_content_protection = 2131296856;
  
  public static final int month = 2131296857;
  
  public static final int month_grid = 2131296858;
  
  public static final int month_navigation_bar = 2131296859;
  
  public static final int month_navigation_fragment_toggle = 2131296860;
  
  public static final int month_navigation_next = 2131296861;
  
  public static final int month_navigation_previous = 2131296862;
  
  public static final int month_title = 2131296863;
  
  public static final int motion_base = 2131296864;
  
  public static final int msg_state = 2131296865;
  
  public static final int msg_status = 2131296866;
  
  public static final int mtrl_calendar_day_selector_frame = 2131296867;
  
  public static final int mtrl_calendar_days_of_week = 2131296868;
  
  public static final int mtrl_calendar_frame = 2131296869;
  
  public static final int mtrl_calendar_main_pane = 2131296870;
  
  public static final int mtrl_calendar_months = 2131296871;
  
  public static final int mtrl_calendar_selection_frame = 2131296872;
  
  public static final int mtrl_calendar_text_input_frame = 2131296873;
  
  public static final int mtrl_calendar_year_selector_frame = 2131296874;
  
  public static final int mtrl_card_checked_layer_id = 2131296875;
  
  public static final int mtrl_child_content_container = 2131296876;
  
  public static final int mtrl_internal_children_alpha_tag = 2131296877;
  
  public static final int mtrl_motion_snapshot_view = 2131296878;
  
  public static final int mtrl_picker_fullscreen = 2131296879;
  
  public static final int mtrl_picker_header = 2131296880;
  
  public static final int mtrl_picker_header_selection_text = 2131296881;
  
  public static final int mtrl_picker_header_title_and_selection = 2131296882;
  
  public static final int mtrl_picker_header_toggle = 2131296883;
  
  public static final int mtrl_picker_text_input_date = 2131296884;
  
  public static final int mtrl_picker_text_input_range_end = 2131296885;
  
  public static final int mtrl_picker_text_input_range_start = 2131296886;
  
  public static final int mtrl_picker_title_text = 2131296887;
  
  public static final int multiply = 2131296888;
  
  public static final int muteLayout = 2131296889;
  
  public static final int my_spell_group = 2131296890;
  
  public static final int my_vip_client = 2131296891;
  
  public static final int name = 2131296892;
  
  public static final int name_layout = 2131296893;
  
  public static final int name_textview = 2131296894;
  
  public static final int navigation_header_container = 2131296895;
  
  public static final int never = 2131296896;
  
  /**
   * Assigned 2131296897, between never at 2131296896 and nextGroup at 2131296898.
   */
  public static final int next;
  
  /**
   * Literal 2131296898, one above next from the static block; a reader of this field keeps its
   * compiled-in copy, while a reader of next fetches the field's current value.
   */
  public static final int nextGroup = 2131296898;
  
  public static final int noScroll = 2131296899;
  
  public static final int none = 2131296900;
  
  public static final int normal = 2131296901;
  
  public static final int notification_background = 2131296902;
  
  public static final int notification_main_column = 2131296903;
  
  public static final int notification_main_column_container = 2131296904;
  
  public static final int nowrap = 2131296905;
  
  public static final int num = 2131296906;
  
  public static final int off = 2131296907;
  
  public static final int on = 2131296908;
  
  /**
   * Gets 2131296909 from the static block, one above on at 2131296908.
   */
  public static final int one;
  
  /**
   * Static-block value 2131296910, one below open at 2131296911.
   */
  public static final int oneMore;
  
  public static final int open = 2131296911;
  
  public static final int opposite_surface = 2131296912;
  
  public static final int options1 = 2131296913;
  
  public static final int options2 = 2131296914;
  
  public static final int options3 = 2131296915;
  
  public static final int optionspicker = 2131296916;
  
  public static final int outline = 2131296917;
  
  public static final int outmost_container = 2131296918;
  
  public static final int packed = 2131296919;
  
  public static final int page = 2131296920;
  
  public static final int pager_view = 2131296921;
  
  public static final int parallax = 2131296922;
  
  public static final int parent = 2131296923;
  
  public static final int parentPanel = 2131296924;
  
  public static final int parentRelative = 2131296925;
  
  public static final int parent_matrix = 2131296926;
  
  public static final int party = 2131296927;
  
  public static final int password_toggle = 2131296928;
  
  public static final int path = 2131296929;
  
  public static final int pathRelative = 2131296930;
  
  public static final int pb_downloadPorgress = 2131296931;
  
  public static final int pb_load_local = 2131296932;
  
  public static final int peekHeight = 2131296933;
  
  public static final int percent = 2131296934;
  
  public static final int percentage = 2131296935;
  
  /**
   * Assigned 2131296936 in the static block, between percentage at 2131296935 and photoCard at
   * 2131296937.
   */
  public static final int phoneInput;
  
  public static final int photoCard = 2131296937;
  
  public static final int photoPagerFragment = 2131296938;
  
  public static final int pin = 2131296939;
  
  public static final int position = 2131296940;
  
  public static final int postLayout = 2131296941;
  
  public static final int praiseSelect = 2131296942;
  
  public static final int praiseTip = 2131296943;
  
  public static final int price = 2131296944;
  
  public static final int priceRules = 2131296945;
  
  public static final int primary_menu = 2131296946;
  
  public static final int primary_menu_container = 2131296947;
  
  /**
   * Receives 2131296948, between primary_menu_container at 2131296947 and professionalYears at
   * 2131296949.
   */
  public static final int privacyAgreement;
  
  public static final int professionalYears = 2131296949;
  
  public static final int progressBar = 2131296950;
  
  public static final int progress_bar = 2131296951;
  
  public static final int progress_circular = 2131296952;
  
  public static final int progress_horizontal = 2131296953;
  
  public static final int progressbar = 2131296954;
  
  /**
   * Static block sets 2131296955, after progressbar at 2131296954.
   */
  public static final int province;
  
  public static final int push_big_bigtext_defaultView = 2131296956;
  
  public static final int push_big_bigview_defaultView = 2131296957;
  
  public static final int push_big_defaultView = 2131296958;
  
  public static final int push_big_notification = 2131296959;
  
  public static final int push_big_notification_content = 2131296960;
  
  public static final int push_big_notification_date = 2131296961;
  
  public static final int push_big_notification_icon = 2131296962;
  
  public static final int push_big_notification_icon2 = 2131296963;
  
  public static final int push_big_notification_title = 2131296964;
  
  public static final int push_big_pic_default_Content = 2131296965;
  
  public static final int push_big_text_notification_area = 2131296966;
  
  public static final int push_pure_bigview_banner = 2131296967;
  
  public static final int push_pure_bigview_expanded = 2131296968;
  
  public static final int qmui_bottom_sheet_cancel = 2131296969;
  
  public static final int qmui_bottom_sheet_title = 2131296970;
  
  public static final int qmui_click_debounce_action = 2131296971;
  
  public static final int qmui_click_timestamp = 2131296972;
  
  public static final int qmui_dialog_content_id = 2131296973;
  
  public static final int qmui_dialog_edit_input = 2131296974;
  
  public static final int qmui_dialog_edit_right_icon = 2131296975;
  
  public static final int qmui_dialog_layout = 2131296976;
  
  public static final int qmui_dialog_operator_layout_id = 2131296977;
  
  public static final int qmui_dialog_root_layout = 2131296978;
  
  public static final int qmui_dialog_title_id = 2131296979;
  
  public static final int qmui_popup_close_btn_id = 2131296980;
  
  public static final int qmui_skin_adapter = 2131296981;
  
  public static final int qmui_skin_apply_listener = 2131296982;
  
  public static final int qmui_skin_current = 2131296983;
  
  public static final int qmui_skin_default_attr_provider = 2131296984;
  
  public static final int qmui_skin_ignore_apply = 2131296985;
  
  public static final int qmui_skin_intercept_dispatch = 2131296986;
  
  public static final int qmui_skin_skip_for_maker = 2131296987;
  
  public static final int qmui_skin_value = 2131296988;
  
  public static final int qmui_tab_segment_item_id = 2131296989;
  
  public static final int qmui_topbar_item_left_back = 2131296990;
  
  public static final int qmui_view_can_not_cache_tag = 2131296991;
  
  public static final int qmui_view_offset_helper = 2131296992;
  
  public static final int qmui_window_inset_keyboard_area_consumer = 2131296993;
  
  public static final int qmui_window_inset_layout_display_cutout = 2131296994;
  
  public static final int query = 2131296995;
  
  public static final int radio = 2131296996;
  
  public static final int ratio = 2131296997;
  
  public static final int receptionImg = 2131296998;
  
  public static final int recharge_month = 2131296999;
  
  public static final int recharge_time = 2131297000;
  
  public static final int recording_hint = 2131297001;
  
  public static final int rectangle = 2131297002;
  
  public static final int rectangles = 2131297003;
  
  /**
   * Literal 2131297004; the run crosses 2131297000 a few entries earlier at recharge_time without
   * any change in step size.
   */
  public static final int recvcler_item = 2131297004;
  
  /**
   * Assigned 2131297005 in the static block, between recvcler_item at 2131297004 and recycleview
   * at 2131297006.
   */
  public static final int recyclerView;
  
  public static final int recycleview = 2131297006;
  
  public static final int recycleview_reply = 2131297007;
  
  public static final int registerText = 2131297008;
  
  public static final int relativeLayout = 2131297009;
  
  public static final int reloadView = 2131297010;
  
  /**
   * Gets 2131297011, between reloadView at 2131297010 and reverseSawtooth at 2131297012.
   */
  public static final int reset;
  
  public static final int reverseSawtooth = 2131297012;
  
  public static final int right = 2131297013;
  
  public static final int right_icon = 2131297014;
  
  public static final int right_image = 2131297015;
  
  public static final int right_layout = 2131297016;
  
  public static final int right_side = 2131297017;
  
  public static final int rl = 2131297018;
  
  public static final int rl_about_us = 2131297019;
  
  public static final int rl_bottom = 2131297020;
  
  public static final int rl_cased = 2131297021;
  
  public static final int rl_complant = 2131297022;
  
  public static final int rl_corporate_account = 2131297023;
  
  public static final int rl_customer_service = 2131297024;
  
  public static final int rl_exclusive_lawyer = 2131297025;
  
  public static final int rl_exclusive_psychologist = 2131297026;
  
  public static final int rl_face = 2131297027;
  
  public static final int rl_feedback = 2131297028;
  
  public static final int rl_head_image = 2131297029;
  
  public static final int rl_item = 2131297030;
  
  public static final int rl_nick = 2131297031;
  
  public static final int rl_pay_record = 2131297032;
  
  public static final int rl_picture = 2131297033;
  
  public static final int rl_service_tel = 2131297034;
  
  public static final int rl_sex = 2131297035;
  
  public static final int rl_title = 2131297036;
  
  /**
   * Static-block value 2131297037, between rl_title at 2131297036 and root_layout at 2131297038.
   */
  public static final int root;
  
  public static final int root_layout = 2131297038;
  
  public static final int rotate_scroll_wheel = 2131297039;
  
  public static final int round = 2131297040;
  
  public static final int roundLinesIndicator = 2131297041;
  
  public static final int rounded = 2131297042;
  
  public static final int row = 2131297043;
  
  public static final int row_index_key = 2131297044;
  
  public static final int row_reverse = 2131297045;
  
  public static final int rv_photos = 2131297046;
  
  public static final int rv_topbar = 2131297047;
  
  public static final int save_non_transition_alpha = 2131297048;
  
  public static final int save_overlay_view = 2131297049;
  
  public static final int sawtooth = 2131297050;
  
  public static final int scale = 2131297051;
  
  public static final int scale_scroll_wheel = 2131297052;
  
  public static final int screen = 2131297053;
  
  /**
   * Assigned 2131297054, one above screen at 2131297053.
   */
  public static final int screening;
  
  /**
   * Receives 2131297055 from the static block, one below screeningTip at 2131297056, because S
   * sorts before T.
   */
  public static final int screeningSort;
  
  public static final int screeningTip = 2131297056;
  
  public static final int scroll = 2131297057;
  
  public static final int scrollIndicatorDown = 2131297058;
  
  public static final int scrollIndicatorUp = 2131297059;
  
  public static final int scrollView = 2131297060;
  
  public static final int scroll_layout = 2131297061;
  
  public static final int scroll_view = 2131297062;
  
  public static final int scrollable = 2131297063;
  
  /**
   * Static block assigns 2131297064, after scrollable at 2131297063 and before search_badge at
   * 2131297065.
   */
  public static final int search;
  
  public static final int search_badge = 2131297065;
  
  public static final int search_bar = 2131297066;
  
  public static final int search_bar_view = 2131297067;
  
  public static final int search_button = 2131297068;
  
  public static final int search_clear = 2131297069;
  
  public static final int search_close_btn = 2131297070;
  
  public static final int search_edit_frame = 2131297071;
  
  public static final int search_go_btn = 2131297072;
  
  public static final int search_mag_icon = 2131297073;
  
  public static final int search_plate = 2131297074;
  
  public static final int search_src_text = 2131297075;
  
  public static final int search_voice_btn = 2131297076;
  
  public static final int second = 2131297077;
  
  /**
   * Set to 2131297078 in the static block, one above second at 2131297077.
   */
  public static final int second_title;
  
  /**
   * Assigned 2131297079 as the name stands; it sorts before selectIcon at 2131297080 because c
   * comes before e.
   */
  public static final int selctAgreement;
  
  public static final int selectIcon = 2131297080;
  
  public static final int selectText = 2131297081;
  
  public static final int selectType = 2131297082;
  
  public static final int selectTypeArea = 2131297083;
  
  public static final int selectTypeCase = 2131297084;
  
  public static final int select_dialog_listview = 2131297085;
  
  public static final int select_location = 2131297086;
  
  public static final int selected = 2131297087;
  
  public static final int serverTime = 2131297088;
  
  public static final int serviceSelect = 2131297089;
  
  public static final int serviceTip = 2131297090;
  
  /**
   * Gets 2131297091 from the static block; serviceTip at 2131297090 precedes it because T, code
   * 84, sorts before the underscore, code 95.
   */
  public static final int service_count;
  
  public static final int service_detail = 2131297092;
  
  /**
   * Static-block value 2131297093, one above service_detail at 2131297092.
   */
  public static final int service_time;
  
  /**
   * Assigned 2131297094 in the static block, immediately after service_time.
   */
  public static final int setting;
  
  /**
   * Receives 2131297095, one below shortcut at 2131297096.
   */
  public static final int sexy;
  
  public static final int shortcut = 2131297096;
  
  public static final int showCustom = 2131297097;
  
  public static final int showHome = 2131297098;
  
  public static final int showTitle = 2131297099;
  
  public static final int sidebar = 2131297100;
  
  public static final int signature = 2131297101;
  
  public static final int sin = 2131297102;
  
  public static final int size_layout = 2131297103;
  
  public static final int skipCollapsed = 2131297104;
  
  public static final int slide = 2131297105;
  
  public static final int smallLabel = 2131297106;
  
  public static final int snackbar_action = 2131297107;
  
  public static final int snackbar_text = 2131297108;
  
  public static final int snap = 2131297109;
  
  public static final int snapMargins = 2131297110;
  
  /**
   * Static block sets 2131297111, between snapMargins at 2131297110 and sortDistance at
   * 2131297112.
   */
  public static final int sort;
  
  public static final int sortDistance = 2131297112;
  
  public static final int sortPraise = 2131297113;
  
  public static final int sortService = 2131297114;
  
  public static final int sortSynthesis = 2131297115;
  
  /**
   * Assigned 2131297116, after sortSynthesis at 2131297115 and before space_around at 2131297117.
   */
  public static final int sortTip;
  
  public static final int space_around = 2131297117;
  
  public static final int space_between = 2131297118;
  
  public static final int space_evenly = 2131297119;
  
  public static final int spacer = 2131297120;
  
  public static final int spline = 2131297121;
  
  public static final int split_action_bar = 2131297122;
  
  public static final int spread = 2131297123;
  
  public static final int spread_inside = 2131297124;
  
  public static final int square = 2131297125;
  
  public static final int src_atop = 2131297126;
  
  public static final int src_in = 2131297127;
  
  public static final int src_over = 2131297128;
  
  public static final int standard = 2131297129;
  
  public static final int start = 2131297130;
  
  public static final int startConnect = 2131297131;
  
  public static final int startHorizontal = 2131297132;
  
  public static final int startVertical = 2131297133;
  
  public static final int state_aspect_ratio = 2131297134;
  
  public static final int state_cover_main = 2131297135;
  
  public static final int state_rotate = 2131297136;
  
  public static final int state_scale = 2131297137;
  
  public static final int staticLayout = 2131297138;
  
  public static final int staticPostLayout = 2131297139;
  
  public static final int status = 2131297140;
  
  public static final int status_bar_latest_event_content = 2131297141;
  
  public static final int stop = 2131297142;
  
  public static final int stretch = 2131297143;
  
  public static final int sub = 2131297144;
  
  public static final int submenuarrow = 2131297145;
  
  public static final int submit_area = 2131297146;
  
  public static final int surface_view_group = 2131297147;
  
  public static final int swing_card = 2131297148;
  
  /**
   * Gets 2131297149 from the static block, between swing_card at 2131297148 and switcher at
   * 2131297150.
   */
  public static final int swipeRefreshLayout;
  
  public static final int switcher = 2131297150;
  
  public static final int synthesisSelect = 2131297151;
  
  public static final int synthesisTip = 2131297152;
  
  public static final int tabMode = 2131297153;
  
  /**
   * Static-block value 2131297154; tabMode at 2131297153 sorts first because M, code 77, precedes
   * the underscore, code 95.
   */
  public static final int tab_bar;
  
  public static final int tab_container = 2131297155;
  
  public static final int tag_accessibility_actions = 2131297156;
  
  public static final int tag_accessibility_clickable_spans = 2131297157;
  
  public static final int tag_accessibility_heading = 2131297158;
  
  public static final int tag_accessibility_pane_title = 2131297159;
  
  public static final int tag_screen_reader_focusable = 2131297160;
  
  public static final int tag_transition_group = 2131297161;
  
  public static final int tag_unhandled_key_event_manager = 2131297162;
  
  public static final int tag_unhandled_key_listeners = 2131297163;
  
  /**
   * Assigned 2131297164, one above tag_unhandled_key_listeners at 2131297163; the letter s after
   * tag sorts behind the underscore.
   */
  public static final int tags_container;
  
  public static final int test_checkbox_android_button_tint = 2131297165;
  
  public static final int test_checkbox_app_button_tint = 2131297166;
  
  public static final int test_radiobutton_android_button_tint = 2131297167;
  
  public static final int test_radiobutton_app_button_tint = 2131297168;
  
  public static final int text = 2131297169;
  
  public static final int text2 = 2131297170;
  
  public static final int textEnd = 2131297171;
  
  public static final int textSpacerNoButtons = 2131297172;
  
  public static final int textSpacerNoTitle = 2131297173;
  
  public static final int textStart = 2131297174;
  
  public static final int textView = 2131297175;
  
  public static final int text_input_end_icon = 2131297176;
  
  public static final int text_input_start_icon = 2131297177;
  
  public static final int text_name = 2131297178;
  
  public static final int text_view_rotate = 2131297179;
  
  public static final int text_view_scale = 2131297180;
  
  public static final int textinput_counter = 2131297181;
  
  public static final int textinput_error = 2131297182;
  
  public static final int textinput_helper_text = 2131297183;
  
  public static final int textinput_placeholder = 2131297184;
  
  public static final int textinput_prefix_text = 2131297185;
  
  public static final int textinput_suffix_text = 2131297186;
  
  public static final int third_app_dl_progress_text = 2131297187;
  
  public static final int third_app_dl_progressbar = 2131297188;
  
  public static final int third_app_warn_text = 2131297189;
  
  /**
   * Receives 2131297190, one above third_app_warn_text at 2131297189.
   */
  public static final int three;
  
  /**
   * Static block assigns 2131297191, one below timepicker at 2131297192.
   */
  public static final int time;
  
  public static final int timepicker = 2131297192;
  
  public static final int timestamp = 2131297193;
  
  public static final int tip = 2131297194;
  
  public static final int tipCenter = 2131297195;
  
  public static final int tipTop = 2131297196;
  
  public static final int title = 2131297197;
  
  public static final int titleDividerNoCustom = 2131297198;
  
  /**
   * Set to 2131297199 in the static block, between titleDividerNoCustom at 2131297198 and
   * title_bar at 2131297200.
   */
  public static final int titleLayout;
  
  public static final int title_bar = 2131297200;
  
  public static final int title_root = 2131297201;
  
  public static final int title_template = 2131297202;
  
  public static final int toggle = 2131297203;
  
  /**
   * Assigned 2131297204, between toggle at 2131297203 and toolbarShadow at 2131297205.
   */
  public static final int toolbar;
  
  public static final int toolbarShadow = 2131297205;
  
  public static final int toolbar_title = 2131297206;
  
  public static final int top = 2131297207;
  
  public static final int topLayout = 2131297208;
  
  public static final int topPanel = 2131297209;
  
  public static final int topTip = 2131297210;
  
  public static final int topTipArea = 2131297211;
  
  public static final int topTipCase = 2131297212;
  
  public static final int topView = 2131297213;
  
  public static final int touch_outside = 2131297214;
  
  public static final int transitionToEnd = 2131297215;
  
  public static final int transitionToStart = 2131297216;
  
  public static final int transition_current_scene = 2131297217;
  
  public static final int transition_layout_save = 2131297218;
  
  public static final int transition_position = 2131297219;
  
  public static final int transition_scene_layoutid_cache = 2131297220;
  
  public static final int transition_transform = 2131297221;
  
  public static final int triangle = 2131297222;
  
  public static final int tv = 2131297223;
  
  public static final int tvMessage = 2131297224;
  
  public static final int tvReload = 2131297225;
  
  public static final int tvTitle = 2131297226;
  
  public static final int tv_ack = 2131297227;
  
  public static final int tv_activity = 2131297228;
  
  public static final int tv_activity_content = 2131297229;
  
  public static final int tv_activity_time = 2131297230;
  
  public static final int tv_approve = 2131297231;
  
  public static final int tv_area = 2131297232;
  
  public static final int tv_audio_bitrate = 2131297233;
  
  public static final int tv_audio_pack_loss = 2131297234;
  
  public static final int tv_call = 2131297235;
  
  public static final int tv_call_monitor = 2131297236;
  
  public static final int tv_call_state = 2131297237;
  
  public static final int tv_call_time = 2131297238;
  
  public static final int tv_call_time_main = 2131297239;
  
  public static final int tv_calling_duration = 2131297240;
  
  public static final int tv_camera = 2131297241;
  
  /**
   * Gets 2131297242 from the static block, between tv_camera at 2131297241 and tv_case_desc at
   * 2131297243.
   */
  public static final int tv_cancel;
  
  public static final int tv_case_desc = 2131297243;
  
  public static final int tv_cctv_time = 2131297244;
  
  public static final int tv_chatcontent = 2131297245;
  
  public static final int tv_city = 2131297246;
  
  public static final int tv_close = 2131297247;
  
  /**
   * Static-block value 2131297248, between tv_close at 2131297247 and tv_confirm at 2131297249.
   */
  public static final int tv_commit;
  
  public static final int tv_confirm = 2131297249;
  
  public static final int tv_connect = 2131297250;
  
  public static final int tv_connect_errormsg = 2131297251;
  
  /**
   * Assigned 2131297252, one above tv_connect_errormsg at 2131297251.
   */
  public static final int tv_consult;
  
  /**
   * Receives 2131297253 from the static block, one below tv_creator at 2131297254.
   */
  public static final int tv_content;
  
  public static final int tv_creator = 2131297254;
  
  public static final int tv_creattime = 2131297255;
  
  /**
   * Static block sets 2131297256 as the name stands, between tv_creattime at 2131297255 and
   * tv_date at 2131297257.
   */
  public static final int tv_daran;
  
  public static final int tv_date = 2131297257;
  
  public static final int tv_delivered = 2131297258;
  
  public static final int tv_des = 2131297259;
  
  public static final int tv_desc = 2131297260;
  
  public static final int tv_detial = 2131297261;
  
  public static final int tv_dialog = 2131297262;
  
  public static final int tv_dir_count = 2131297263;
  
  public static final int tv_dir_name = 2131297264;
  
  public static final int tv_dot = 2131297265;
  
  public static final int tv_empty = 2131297266;
  
  public static final int tv_engage = 2131297267;
  
  public static final int tv_error_msg = 2131297268;
  
  public static final int tv_fast = 2131297269;
  
  public static final int tv_file_name = 2131297270;
  
  public static final int tv_file_size = 2131297271;
  
  public static final int tv_file_state = 2131297272;
  
  public static final int tv_good_count = 2131297273;
  
  public static final int tv_gray = 2131297274;
  
  public static final int tv_group = 2131297275;
  
  public static final int tv_group_chat = 2131297276;
  
  public static final int tv_group_name = 2131297277;
  
  public static final int tv_group_num = 2131297278;
  
  public static final int tv_group_price = 2131297279;
  
  public static final int tv_group_title = 2131297280;
  
  public static final int tv_group_type = 2131297281;
  
  public static final int tv_haoping = 2131297282;
  
  public static final int tv_head_image = 2131297283;
  
  public static final int tv_hi = 2131297284;
  
  /**
   * Assigned 2131297285, between tv_hi at 2131297284 and tv_hire_ta at 2131297286; the shorter
   * tv_hi sorts first.
   */
  public static final int tv_hint;
  
  public static final int tv_hire_ta = 2131297286;
  
  public static final int tv_hour = 2131297287;
  
  public static final int tv_introduction_to_products = 2131297288;
  
  public static final int tv_inviter_name = 2131297289;
  
  public static final int tv_is_p2p = 2131297290;
  
  public static final int tv_item_title = 2131297291;
  
  public static final int tv_jump = 2131297292;
  
  public static final int tv_lawyer = 2131297293;
  
  public static final int tv_lefttime = 2131297294;
  
  public static final int tv_length = 2131297295;
  
  public static final int tv_loading = 2131297296;
  
  public static final int tv_location = 2131297297;
  
  public static final int tv_location_info = 2131297298;
  
  public static final int tv_login_now = 2131297299;
  
  public static final int tv_logo = 2131297300;
  
  public static final int tv_look_all = 2131297301;
  
  public static final int tv_main_title = 2131297302;
  
  public static final int tv_man = 2131297303;
  
  public static final int tv_member = 2131297304;
  
  public static final int tv_member_count = 2131297305;
  
  public static final int tv_member_count_main = 2131297306;
  
  public static final int tv_members = 2131297307;
  
  public static final int tv_members_main = 2131297308;
  
  public static final int tv_message = 2131297309;
  
  public static final int tv_minute = 2131297310;
  
  public static final int tv_my_case = 2131297311;
  
  /**
   * Gets 2131297312 from the static block, between tv_my_case at 2131297311 and tv_network_status
   * at 2131297313.
   */
  public static final int tv_name;
  
  public static final int tv_network_status = 2131297313;
  
  public static final int tv_newestVersion = 2131297314;
  
  public static final int tv_nick = 2131297315;
  
  public static final int tv_note = 2131297316;
  
  public static final int tv_num = 2131297317;
  
  public static final int tv_order = 2131297318;
  
  public static final int tv_order_n = 2131297319;
  
  /**
   * Static-block value 2131297320, one above tv_order_n at 2131297319, which sorts first as its
   * prefix.
   */
  public static final int tv_order_name;
  
  /**
   * Assigned 2131297321, one below tv_order_t at 2131297322, because n sorts before t.
   */
  public static final int tv_order_no;
  
  /**
   * Literal 2131297322 between two static-block values, tv_order_no at 2131297321 and
   * tv_order_time at 2131297323.
   */
  public static final int tv_order_t = 2131297322;
  
  /**
   * Receives 2131297323 from the static block, one below tv_pay at 2131297324.
   */
  public static final int tv_order_time;
  
  public static final int tv_pay = 2131297324;
  
  public static final int tv_pay_content = 2131297325;
  
  public static final int tv_pay_money = 2131297326;
  
  /**
   * Static block assigns 2131297327, between tv_pay_money at 2131297326 and tv_pay_price at
   * 2131297328.
   */
  public static final int tv_pay_num;
  
  public static final int tv_pay_price = 2131297328;
  
  public static final int tv_pay_state = 2131297329;
  
  public static final int tv_pay_w = 2131297330;
  
  /**
   * Set to 2131297331, after tv_pay_w at 2131297330 and before tv_personal_data at 2131297332.
   */
  public static final int tv_pay_way;
  
  public static final int tv_personal_data = 2131297332;
  
  /**
   * Assigned 2131297333 in the static block; tv_phone_num follows at 2131297334, because m
   * precedes n.
   */
  public static final int tv_phone_money;
  
  public static final int tv_phone_num = 2131297334;
  
  public static final int tv_photo = 2131297335;
  
  /**
   * Gets 2131297336, between tv_photo at 2131297335 and tv_point at 2131297337.
   */
  public static final int tv_pic_money;
  
  public static final int tv_point = 2131297337;
  
  public static final int tv_price = 2131297338;
  
  public static final int tv_products = 2131297339;
  
  public static final int tv_products_name = 2131297340;
  
  public static final int tv_progress = 2131297341;
  
  public static final int tv_prompt = 2131297342;
  
  public static final int tv_relocation = 2131297343;
  
  public static final int tv_renzhen = 2131297344;
  
  public static final int tv_reply = 2131297345;
  
  public static final int tv_resolution = 2131297346;
  
  public static final int tv_right_title = 2131297347;
  
  public static final int tv_rules_of_the_guidelines = 2131297348;
  
  public static final int tv_second = 2131297349;
  
  public static final int tv_select_area = 2131297350;
  
  public static final int tv_select_city = 2131297351;
  
  public static final int tv_select_province = 2131297352;
  
  public static final int tv_send = 2131297353;
  
  public static final int tv_service = 2131297354;
  
  public static final int tv_service_count = 2131297355;
  
  public static final int tv_service_introduction = 2131297356;
  
  public static final int tv_service_time = 2131297357;
  
  public static final int tv_sex = 2131297358;
  
  public static final int tv_share = 2131297359;
  
  public static final int tv_state = 2131297360;
  
  public static final int tv_state_succeed = 2131297361;
  
  public static final int tv_status = 2131297362;
  
  public static final int tv_stream_id = 2131297363;
  
  public static final int tv_talker = 2131297364;
  
  public static final int tv_tel_time = 2131297365;
  
  public static final int tv_time = 2131297366;
  
  public static final int tv_tips = 2131297367;
  
  /**
   * Static-block value 2131297368, between tv_tips at 2131297367 and tv_toast at 2131297369.
   */
  public static final int tv_title;
  
  public static final int tv_toast = 2131297369;
  
  public static final int tv_total_money = 2131297370;
  
  public static final int tv_tousu = 2131297371;
  
  public static final int tv_type = 2131297372;
  
  public static final int tv_updateContent = 2131297373;
  
  public static final int tv_userid = 2131297374;
  
  public static final int tv_username = 2131297375;
  
  public static final int tv_username_debug = 2131297376;
  
  /**
   * Assigned 2131297377, after tv_username_debug at 2131297376; tv_versionSize follows at
   * 2131297378 as the longer name.
   */
  public static final int tv_version;
  
  public static final int tv_versionSize = 2131297378;
  
  public static final int tv_video_bitrate = 2131297379;
  
  /**
   * Receives 2131297380 as the name stands, between tv_video_bitrate at 2131297379 and
   * tv_video_fps at 2131297381.
   */
  public static final int tv_video_conslut;
  
  public static final int tv_video_fps = 2131297381;
  
  public static final int tv_video_pack_loss = 2131297382;
  
  public static final int tv_voice = 2131297383;
  
  public static final int tv_women = 2131297384;
  
  public static final int tv_xieyi = 2131297385;
  
  public static final int tv_year = 2131297386;
  
  /**
   * Static block sets 2131297387, one above tv_year at 2131297386.
   */
  public static final int type;
  
  /**
   * Assigned 2131297388 in the static block, directly after type.
   */
  public static final int typeName;
  
  /**
   * Gets 2131297389; type_circle follows at 2131297390 because N and T, codes 78 and 84, sort
   * ahead of the underscore, code 95.
   */
  public static final int typeTip;
  
  public static final int type_circle = 2131297390;
  
  public static final int type_fill_circle = 2131297391;
  
  public static final int type_rect = 2131297392;
  
  public static final int type_round_rect = 2131297393;
  
  public static final int ucrop = 2131297394;
  
  public static final int ucrop_frame = 2131297395;
  
  public static final int ucrop_photobox = 2131297396;
  
  public static final int unchecked = 2131297397;
  
  public static final int uniform = 2131297398;
  
  public static final int unlabeled = 2131297399;
  
  public static final int unread_msg_number = 2131297400;
  
  public static final int up = 2131297401;
  
  public static final int update = 2131297402;
  
  public static final int urlname = 2131297403;
  
  public static final int useLogo = 2131297404;
  
  /**
   * Static-block value 2131297405, between useLogo at 2131297404 and username at 2131297406.
   */
  public static final int userProtocol;
  
  public static final int username = 2131297406;
  
  public static final int vPager = 2131297407;
  
  public static final int v_selected = 2131297408;
  
  public static final int version_layout = 2131297409;
  
  public static final int version_textview = 2131297410;
  
  public static final int vertical = 2131297411;
  
  public static final int view = 2131297412;
  
  public static final int view1 = 2131297413;
  
  public static final int view2 = 2131297414;
  
  public static final int view3 = 2131297415;
  
  public static final int view_2 = 2131297416;
  
  public static final int view_down = 2131297417;
  
  public static final int view_offset_helper = 2131297418;
  
  public static final int view_overlay = 2131297419;
  
  public static final int view_thick = 2131297420;
  
  public static final int view_up = 2131297421;
  
  public static final int view_vertical = 2131297422;
  
  /**
   * Assigned 2131297423, between view_vertical at 2131297422 and visible at 2131297424.
   */
  public static final int viewpager;
  
  public static final int visible = 2131297424;
  
  public static final int visible_removing_fragment_view_tag = 2131297425;
  
  public static final int voice_recorder = 2131297426;
  
  public static final int vp_photos = 2131297427;
  
  public static final int want = 2131297428;
  
  public static final int web_parent_layout_id = 2131297429;
  
  public static final int wide = 2131297430;
  
  public static final int withText = 2131297431;
  
  public static final int withinBounds = 2131297432;
  
  /**
   * Last blank field in declaration order: the static block gives it 2131297433, between
   * withinBounds at 2131297432 and wrap at 2131297434.
   */
  public static final int work_year;
  
  public static final int wrap = 2131297434;
  
  public static final int wrap_content = 2131297435;
  
  public static final int wrap_reverse = 2131297436;
  
  public static final int wrapper_controls = 2131297437;
  
  public static final int wrapper_reset_rotate = 2131297438;
  
  public static final int wrapper_rotate_by_angle = 2131297439;
  
  public static final int wrapper_states = 2131297440;
  
  public static final int year = 2131297441;
  
  public static final int zenquiryprice = 2131297442;
  
  /**
   * Highest literal: 2131297443 is 1187 above ALT, or 0x7F0904A3. With 1188 fields, the span from
   * ALT to here has exactly as many integers as there are fields, and it leaves 16186204 below
   * Integer.MAX_VALUE.
   */
  public static final int zero_corner_chip = 2131297443;
  
  static {
    // Runs once, during class initialization and before any of the 97 blank fields can be read.
    // The compiler requires each blank final to be assigned exactly once, so a new declaration
    // without a value needs a line here, and a second assignment will not compile. Reading a
    // literal field such as ALT does not start this block, whereas reading all does.
    all = 2131296337;
    allGenders = 2131296338;
    appbar_layout = 2131296345;
    area = 2131296348;
    askPrice = 2131296351;
    back = 2131296360;
    backIcon = 2131296361;
    bottomLayout = 2131296374;
    bottomNavigationView = 2131296375;
    calayout = 2131296419;
    city = 2131296448;
    cl_desc = 2131296454;
    close = 2131296468;
    code = 2131296469;
    codeInput = 2131296470;
    competitonOrderContent = 2131296477;
    consultation = 2131296479;
    customerService = 2131296492;
    dangyuan = 2131296494;
    direction = 2131296514;
    dot_view = 2131296523;
    et_feedback = 2131296558;
    female = 2131296573;
    findLawyer = 2131296578;
    five = 2131296581;
    good_count = 2131296602;
    inputLawFirm = 2131296671;
    iv_close = 2131296689;
    iv_state = 2131296720;
    lawsuit = 2131296736;
    lawyer_img = 2131296738;
    lawyercard = 2131296739;
    lawyerhead = 2131296740;
    lawyersNO = 2131296742;
    listView = 2131296771;
    ll_advisory = 2131296780;
    ll_consult_container = 2131296791;
    ll_group = 2131296798;
    ll_lawsuit = 2131296802;
    ll_left = 2131296803;
    ll_order = 2131296811;
    location = 2131296832;
    locationLayout = 2131296833;
    locationSearch = 2131296834;
    login = 2131296836;
    main = 2131296837;
    male = 2131296842;
    next = 2131296897;
    one = 2131296909;
    oneMore = 2131296910;
    phoneInput = 2131296936;
    privacyAgreement = 2131296948;
    province = 2131296955;
    recyclerView = 2131297005;
    reset = 2131297011;
    root = 2131297037;
    screening = 2131297054;
    screeningSort = 2131297055;
    search = 2131297064;
    second_title = 2131297078;
    selctAgreement = 2131297079;
    service_count = 2131297091;
    service_time = 2131297093;
    setting = 2131297094;
    sexy = 2131297095;
    sort = 2131297111;
    sortTip = 2131297116;
    swipeRefreshLayout = 2131297149;
    tab_bar = 2131297154;
    tags_container = 2131297164;
    three = 2131297190;
    time = 2131297191;
    titleLayout = 2131297199;
    toolbar = 2131297204;
    tv_cancel = 2131297242;
    tv_commit = 2131297248;
    tv_consult = 2131297252;
    tv_content = 2131297253;
    tv_daran = 2131297256;
    tv_hint = 2131297285;
    tv_name = 2131297312;
    tv_order_name = 2131297320;
    tv_order_no = 2131297321;
    tv_order_time = 2131297323;
    tv_pay_num = 2131297327;
    tv_pay_way = 2131297331;
    tv_phone_money = 2131297333;
    tv_pic_money = 2131297336;
    tv_title = 2131297368;
    tv_version = 2131297377;
    tv_video_conslut = 2131297380;
    type = 2131297387;
    typeName = 2131297388;
    typeTip = 2131297389;
    userProtocol = 2131297405;
    viewpager = 2131297423;
    // The order of these assignments does not affect the result, since each line stores its own
    // literal and none reads another field; they simply run in source order.
    work_year = 2131297433;
  }
  
  /**
   * Private and empty, so only code inside this class could create an instance, and none does; all
   * access goes through the static fields.
   */
  private R$id() {}
}
