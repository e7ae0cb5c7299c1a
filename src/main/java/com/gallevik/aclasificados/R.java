package com.gallevik.aclasificados;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int background_dark = 0x7f05001d;

    public static int black = 0x7f050022;

    public static int electric_blue = 0x7f050066;

    public static int electric_blue_dark = 0x7f050067;

    public static int neon_green = 0x7f0503b6;

    public static int purple_200 = 0x7f0503c1;

    public static int purple_500 = 0x7f0503c2;

    public static int purple_700 = 0x7f0503c3;

    public static int surface_dark = 0x7f0503ca;

    public static int teal_200 = 0x7f0503d1;

    public static int teal_700 = 0x7f0503d2;

    public static int turquoise = 0x7f0503d5;

    public static int white = 0x7f0503d6;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 0x7f060092;

    public static int fragment_horizontal_margin = 0x7f060096;

    public static int item_transform_image_length = 0x7f0600a1;

    public static int reflow_text_block_horizontal_gap = 0x7f06045f;

    public static int reflow_text_block_max_percent = 0x7f060460;

    public static int reflow_text_description_size = 0x7f060461;

    public static int reflow_text_title_size = 0x7f060462;
  }

  public static final class drawable {
    private drawable() {}

    public static int avatar_1 = 0x7f070078;

    public static int avatar_10 = 0x7f070079;

    public static int avatar_11 = 0x7f07007a;

    public static int avatar_12 = 0x7f07007b;

    public static int avatar_13 = 0x7f07007c;

    public static int avatar_14 = 0x7f07007d;

    public static int avatar_15 = 0x7f07007e;

    public static int avatar_16 = 0x7f07007f;

    public static int avatar_2 = 0x7f070080;

    public static int avatar_3 = 0x7f070081;

    public static int avatar_4 = 0x7f070082;

    public static int avatar_5 = 0x7f070083;

    public static int avatar_6 = 0x7f070084;

    public static int avatar_7 = 0x7f070085;

    public static int avatar_8 = 0x7f070086;

    public static int avatar_9 = 0x7f070087;

    public static int bg_category_thumbnail = 0x7f07008a;

    public static int ic_billetera_background = 0x7f0700ae;

    public static int ic_camera_black_24dp = 0x7f0700b5;

    public static int ic_chat_background = 0x7f0700b6;

    public static int ic_gallery_black_24dp = 0x7f0700bb;

    public static int ic_inicio_background = 0x7f0700bc;

    public static int ic_launcher_background = 0x7f0700be;

    public static int ic_launcher_foreground = 0x7f0700bf;

    public static int ic_mfavoritos_background = 0x7f0700c3;

    public static int ic_mpublicaciones_background = 0x7f0700c4;

    public static int ic_settings_black_24dp = 0x7f0700cb;

    public static int ic_slideshow_black_24dp = 0x7f0700cc;

    public static int side_nav_bar = 0x7f070151;
  }

  public static final class id {
    private id() {}

    public static int activity_container = 0x7f080047;

    public static int app_bar_main = 0x7f080056;

    public static int bottom_actions_layout = 0x7f08006a;

    public static int bottom_controls = 0x7f08006b;

    public static int bottom_divider = 0x7f08006c;

    public static int bottom_nav_view = 0x7f08006d;

    public static int btn_admin_approval = 0x7f080072;

    public static int btn_admin_config = 0x7f080073;

    public static int btn_align_center = 0x7f080074;

    public static int btn_align_left = 0x7f080075;

    public static int btn_apply = 0x7f080076;

    public static int btn_approve = 0x7f080077;

    public static int btn_back = 0x7f080078;

    public static int btn_back_to_selection = 0x7f080079;

    public static int btn_bg_color = 0x7f08007a;

    public static int btn_bold = 0x7f08007b;

    public static int btn_bullet_list = 0x7f08007c;

    public static int btn_busco_container = 0x7f08007d;

    public static int btn_call = 0x7f08007e;

    public static int btn_cancel = 0x7f08007f;

    public static int btn_chat = 0x7f080080;

    public static int btn_clear_styles = 0x7f080082;

    public static int btn_close_dialog = 0x7f080083;

    public static int btn_close_full_screen = 0x7f080084;

    public static int btn_close_wallet_bubble = 0x7f080085;

    public static int btn_copy = 0x7f080086;

    public static int btn_create_account = 0x7f080087;

    public static int btn_delete_ad = 0x7f080088;

    public static int btn_extend = 0x7f080089;

    public static int btn_favorite_detail = 0x7f08008a;

    public static int btn_google_login = 0x7f08008b;

    public static int btn_insert_emoji = 0x7f08008c;

    public static int btn_italic = 0x7f08008d;

    public static int btn_logout = 0x7f08008e;

    public static int btn_mark_occupied = 0x7f08008f;

    public static int btn_notify_whatsapp = 0x7f080090;

    public static int btn_ofrezco_container = 0x7f080091;

    public static int btn_recharge_from_settings = 0x7f080092;

    public static int btn_recharge_wallet = 0x7f080093;

    public static int btn_redo = 0x7f080094;

    public static int btn_reject = 0x7f080095;

    public static int btn_save_config = 0x7f080096;

    public static int btn_save_rules = 0x7f080097;

    public static int btn_select_category = 0x7f080098;

    public static int btn_send_chat = 0x7f080099;

    public static int btn_share_detail = 0x7f08009a;

    public static int btn_strikethrough = 0x7f08009b;

    public static int btn_submit_ad = 0x7f08009c;

    public static int btn_submit_recharge_request = 0x7f08009d;

    public static int btn_text_color = 0x7f08009e;

    public static int btn_text_size = 0x7f08009f;

    public static int btn_underline = 0x7f0800a0;

    public static int btn_undo = 0x7f0800a1;

    public static int btn_upload_design_large = 0x7f0800a2;

    public static int btn_upload_qr = 0x7f0800a3;

    public static int btn_validate_recharge = 0x7f0800a4;

    public static int btn_view_ad = 0x7f0800a5;

    public static int card_ad_basico = 0x7f0800aa;

    public static int card_ad_destacado = 0x7f0800ab;

    public static int card_ad_premium = 0x7f0800ac;

    public static int card_auth = 0x7f0800ad;

    public static int card_bg_color_picker = 0x7f0800ae;

    public static int card_edit_comment = 0x7f0800af;

    public static int card_template = 0x7f0800b0;

    public static int card_text_color_picker = 0x7f0800b1;

    public static int chat_input_layout = 0x7f0800bb;

    public static int chat_recycler_view = 0x7f0800bc;

    public static int chip_all = 0x7f0800c0;

    public static int chip_quick_1 = 0x7f0800c1;

    public static int chip_quick_2 = 0x7f0800c2;

    public static int combo_publish_distrito = 0x7f0800cb;

    public static int combo_publish_provincia = 0x7f0800cc;

    public static int combo_publish_region = 0x7f0800cd;

    public static int container_filters_and_search = 0x7f0800d2;

    public static int container_recharge_wallet = 0x7f0800d3;

    public static int content_area = 0x7f0800d6;

    public static int content_main = 0x7f0800d7;

    public static int coordinator_layout = 0x7f0800db;

    public static int description_area = 0x7f0800eb;

    public static int detail_container = 0x7f0800f1;

    public static int detail_video_view = 0x7f0800f2;

    public static int drawer_layout = 0x7f080104;

    public static int et_ad_comment = 0x7f080115;

    public static int et_amount_recharge = 0x7f080116;

    public static int et_bank_account = 0x7f080117;

    public static int et_chat_message = 0x7f080118;

    public static int et_dialog_comment = 0x7f080119;

    public static int et_operation_code = 0x7f08011a;

    public static int et_publish_address = 0x7f08011b;

    public static int et_recharge_amount = 0x7f08011c;

    public static int et_search_code = 0x7f08011d;

    public static int et_subheader = 0x7f08011e;

    public static int et_user_email_recharge = 0x7f08011f;

    public static int et_yape_number = 0x7f080120;

    public static int fab = 0x7f080124;

    public static int grid_colors = 0x7f08013c;

    public static int header_bar = 0x7f080141;

    public static int header_category_chip_group = 0x7f080142;

    public static int header_combo_distrito = 0x7f080143;

    public static int header_combo_provincia = 0x7f080144;

    public static int header_combo_region = 0x7f080145;

    public static int imageView = 0x7f080156;

    public static int image_view_item_transform = 0x7f080157;

    public static int indicator_busco = 0x7f08015b;

    public static int indicator_ofrezco = 0x7f08015c;

    public static int iv_ad_image = 0x7f080164;

    public static int iv_ad_media_preview = 0x7f080165;

    public static int iv_ad_preview = 0x7f080166;

    public static int iv_admin_qr_preview = 0x7f080167;

    public static int iv_category_icon = 0x7f080168;

    public static int iv_category_thumbnail = 0x7f080169;

    public static int iv_example_basico = 0x7f08016a;

    public static int iv_example_destacado = 0x7f08016b;

    public static int iv_example_premium = 0x7f08016c;

    public static int iv_full_screen = 0x7f08016d;

    public static int iv_main_image = 0x7f08016e;

    public static int iv_play_pause = 0x7f08016f;

    public static int iv_selected_category_icon = 0x7f080170;

    public static int iv_template_icon = 0x7f080171;

    public static int iv_video_thumbnail = 0x7f080172;

    public static int iv_yape_qr = 0x7f080173;

    public static int layout_address = 0x7f080178;

    public static int layout_basico_customization = 0x7f080179;

    public static int layout_location_filters = 0x7f08017b;

    public static int layout_user_info = 0x7f08017c;

    public static int media_area = 0x7f0801a2;

    public static int mobile_navigation = 0x7f0801a7;

    public static int nav_admin_config = 0x7f0801ca;

    public static int nav_approval = 0x7f0801cb;

    public static int nav_detail = 0x7f0801cd;

    public static int nav_favorites = 0x7f0801ce;

    public static int nav_host_fragment_content_main = 0x7f0801d0;

    public static int nav_my_ads = 0x7f0801d1;

    public static int nav_recharge = 0x7f0801d2;

    public static int nav_reflow = 0x7f0801d3;

    public static int nav_settings = 0x7f0801d4;

    public static int nav_slideshow = 0x7f0801d5;

    public static int nav_transform = 0x7f0801d6;

    public static int nav_view = 0x7f0801d7;

    public static int profile_image = 0x7f080216;

    public static int publish_progress = 0x7f08021a;

    public static int quick_replies_scroll = 0x7f08021b;

    public static int recyclerview_transform = 0x7f08021f;

    public static int role_filters = 0x7f080227;

    public static int role_header = 0x7f080228;

    public static int rv_approval_list = 0x7f08022c;

    public static int rv_categories = 0x7f08022d;

    public static int rv_pending_recharges = 0x7f08022f;

    public static int rv_templates = 0x7f080230;

    public static int rv_transactions = 0x7f080231;

    public static int scroll_view_categories = 0x7f08023b;

    public static int spinner_header_text = 0x7f08025d;

    public static int switch_approval = 0x7f080274;

    public static int switch_charging = 0x7f080275;

    public static int switch_filters = 0x7f080276;

    public static int textView = 0x7f08028e;

    public static int text_container = 0x7f08028f;

    public static int text_view_distance = 0x7f080293;

    public static int text_view_item_transform = 0x7f080294;

    public static int text_view_price = 0x7f080295;

    public static int til_search_code = 0x7f08029c;

    public static int til_subheader = 0x7f08029d;

    public static int toolbar = 0x7f0802a3;

    public static int tv_ad_description = 0x7f0802b3;

    public static int tv_ad_template_type = 0x7f0802b4;

    public static int tv_address = 0x7f0802b5;

    public static int tv_approval_title = 0x7f0802b6;

    public static int tv_bank_info = 0x7f0802b7;

    public static int tv_busco = 0x7f0802b8;

    public static int tv_category_name = 0x7f0802b9;

    public static int tv_compartir = 0x7f0802ba;

    public static int tv_description = 0x7f0802be;

    public static int tv_editing_title = 0x7f0802bf;

    public static int tv_empty_approval = 0x7f0802c0;

    public static int tv_expiry_info = 0x7f0802c1;

    public static int tv_favoritos = 0x7f0802c2;

    public static int tv_header = 0x7f0802c3;

    public static int tv_header_text = 0x7f0802c4;

    public static int tv_location = 0x7f0802c5;

    public static int tv_my_ad_date = 0x7f0802c6;

    public static int tv_my_ad_status = 0x7f0802c7;

    public static int tv_my_ad_title = 0x7f0802c8;

    public static int tv_ofrezco = 0x7f0802c9;

    public static int tv_selected_category_name = 0x7f0802ca;

    public static int tv_subheader = 0x7f0802cb;

    public static int tv_template_name = 0x7f0802cc;

    public static int tv_template_price = 0x7f0802cd;

    public static int tv_template_restrictions = 0x7f0802ce;

    public static int tv_total_cost = 0x7f0802cf;

    public static int tv_user_balance = 0x7f0802d0;

    public static int tv_user_email = 0x7f0802d1;

    public static int tv_user_name = 0x7f0802d2;

    public static int tv_where_label = 0x7f0802d3;

    public static int tv_yape_info = 0x7f0802d4;

    public static int video_container = 0x7f0802dc;

    public static int video_player_container = 0x7f0802dd;

    public static int view_flipper_publish = 0x7f0802de;

    public static int vv_full_screen = 0x7f0802e8;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0b001c;

    public static int app_bar_main = 0x7f0b001d;

    public static int content_main = 0x7f0b001e;

    public static int dialog_category_picker = 0x7f0b002f;

    public static int dialog_full_screen_media = 0x7f0b0030;

    public static int dialog_rich_text_editor = 0x7f0b0031;

    public static int fragment_admin_config = 0x7f0b0032;

    public static int fragment_approval = 0x7f0b0033;

    public static int fragment_detail = 0x7f0b0035;

    public static int fragment_recharge = 0x7f0b0036;

    public static int fragment_reflow = 0x7f0b0037;

    public static int fragment_settings = 0x7f0b0038;

    public static int fragment_slideshow = 0x7f0b0039;

    public static int fragment_transform = 0x7f0b003a;

    public static int item_ad_basico = 0x7f0b003d;

    public static int item_ad_destacado = 0x7f0b003e;

    public static int item_ad_premium = 0x7f0b003f;

    public static int item_approval_ad = 0x7f0b0040;

    public static int item_category_picker = 0x7f0b0041;

    public static int item_my_ad = 0x7f0b0043;

    public static int item_template = 0x7f0b0044;

    public static int item_transform = 0x7f0b0045;

    public static int layout_color_picker = 0x7f0b0046;

    public static int layout_detail_basico = 0x7f0b0047;

    public static int layout_detail_destacado = 0x7f0b0048;

    public static int layout_detail_premium = 0x7f0b0049;

    public static int layout_role_selector = 0x7f0b004a;

    public static int layout_role_selector_filters = 0x7f0b004b;

    public static int layout_role_selector_header = 0x7f0b004c;

    public static int nav_header_main = 0x7f0b0086;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_navigation = 0x7f0d0000;

    public static int navigation_drawer = 0x7f0d0001;

    public static int overflow = 0x7f0d0002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_billetera = 0x7f0e0000;

    public static int ic_billetera_foreground = 0x7f0e0001;

    public static int ic_billetera_round = 0x7f0e0002;

    public static int ic_chat = 0x7f0e0003;

    public static int ic_chat_foreground = 0x7f0e0004;

    public static int ic_chat_round = 0x7f0e0005;

    public static int ic_inicio = 0x7f0e0006;

    public static int ic_inicio_foreground = 0x7f0e0007;

    public static int ic_inicio_round = 0x7f0e0008;

    public static int ic_launcher = 0x7f0e0009;

    public static int ic_launcher_round = 0x7f0e000a;

    public static int ic_logo1 = 0x7f0e000b;

    public static int ic_mfavoritos = 0x7f0e000c;

    public static int ic_mfavoritos_foreground = 0x7f0e000d;

    public static int ic_mfavoritos_round = 0x7f0e000e;

    public static int ic_mpublicaciones = 0x7f0e000f;

    public static int ic_mpublicaciones_foreground = 0x7f0e0010;

    public static int ic_mpublicaciones_round = 0x7f0e0011;

    public static int ic_plantillabasica = 0x7f0e0012;

    public static int ic_plantilladestacada = 0x7f0e0013;

    public static int ic_plantillapremium = 0x7f0e0014;
  }

  public static final class navigation {
    private navigation() {}

    public static int mobile_navigation = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int action_settings = 0x7f12001b;

    public static int ad_expiry_notice = 0x7f12001c;

    public static int admin_approval_note = 0x7f12001d;

    public static int app_name = 0x7f12001f;

    public static int btn_extend_time = 0x7f12002c;

    public static int btn_next = 0x7f12002d;

    public static int btn_publish = 0x7f12002e;

    public static int btn_recharge = 0x7f12002f;

    public static int btn_upload_design = 0x7f120030;

    public static int category_chambas = 0x7f120038;

    public static int category_educacion = 0x7f120039;

    public static int category_flash_ops = 0x7f12003a;

    public static int category_housing = 0x7f12003b;

    public static int category_inmuebles = 0x7f12003c;

    public static int category_muebles = 0x7f12003d;

    public static int category_tech = 0x7f12003e;

    public static int category_trabajo_serio = 0x7f12003f;

    public static int category_trades = 0x7f120040;

    public static int category_wellness = 0x7f120041;

    public static int category_wellness_health = 0x7f120042;

    public static int default_web_client_id = 0x7f120059;

    public static int fab_content_description = 0x7f12005e;

    public static int filter_distance = 0x7f120062;

    public static int gcm_defaultSenderId = 0x7f120063;

    public static int google_api_key = 0x7f120064;

    public static int google_app_id = 0x7f120065;

    public static int google_crash_reporting_api_key = 0x7f120066;

    public static int google_storage_bucket = 0x7f120067;

    public static int hint_chat = 0x7f120069;

    public static int hint_description = 0x7f12006a;

    public static int hint_offer_flash = 0x7f12006b;

    public static int hint_offer_trades = 0x7f12006c;

    public static int hint_offer_wellness = 0x7f12006d;

    public static int hint_seek_flash = 0x7f12006e;

    public static int hint_seek_trades = 0x7f12006f;

    public static int hint_seek_wellness = 0x7f120070;

    public static int image_optimization_note = 0x7f120072;

    public static int image_view_item_transform_content_description = 0x7f120073;

    public static int login_google = 0x7f120075;

    public static int login_provider_only = 0x7f120076;

    public static int menu_approval = 0x7f1200a5;

    public static int menu_chat = 0x7f1200a6;

    public static int menu_favorites = 0x7f1200a7;

    public static int menu_my_ads = 0x7f1200a8;

    public static int menu_profile = 0x7f1200a9;

    public static int menu_publish = 0x7f1200aa;

    public static int menu_reflow = 0x7f1200ab;

    public static int menu_settings = 0x7f1200ac;

    public static int menu_slideshow = 0x7f1200ad;

    public static int menu_transform = 0x7f1200ae;

    public static int nav_header_desc = 0x7f1200f9;

    public static int nav_header_subtitle = 0x7f1200fa;

    public static int nav_header_title = 0x7f1200fb;

    public static int navigation_drawer_close = 0x7f1200fe;

    public static int navigation_drawer_open = 0x7f1200ff;

    public static int plan_multimedia = 0x7f120105;

    public static int plan_reader = 0x7f120106;

    public static int plan_text_only = 0x7f120107;

    public static int price_basic = 0x7f120108;

    public static int price_highlight = 0x7f120109;

    public static int price_premium = 0x7f12010a;

    public static int price_type_fixed = 0x7f12010b;

    public static int price_type_hour = 0x7f12010c;

    public static int price_type_negotiable = 0x7f12010d;

    public static int profile_history = 0x7f12010e;

    public static int profile_rating_stars = 0x7f12010f;

    public static int profile_reputation = 0x7f120110;

    public static int project_id = 0x7f120111;

    public static int quick_reply_client = 0x7f120112;

    public static int quick_reply_tech = 0x7f120113;

    public static int reader_access_status = 0x7f120114;

    public static int recharge_balance = 0x7f120115;

    public static int role_busco = 0x7f120116;

    public static int role_ofrezco = 0x7f120117;

    public static int step_1_title = 0x7f12011f;

    public static int step_2_title = 0x7f120120;

    public static int step_3_title = 0x7f120121;

    public static int step_4_title = 0x7f120122;

    public static int suggested_hashtags = 0x7f120123;

    public static int tag_available_now = 0x7f120124;

    public static int tag_weekends = 0x7f120125;

    public static int template_basic = 0x7f120126;

    public static int template_highlight = 0x7f120127;

    public static int template_premium = 0x7f120128;

    public static int title_choose_template = 0x7f120129;

    public static int upload_multimedia_desc = 0x7f12012a;

    public static int video_limit_note = 0x7f12012b;
  }

  public static final class style {
    private style() {}

    public static int ShapeAppearance_AClasificados_MediumComponent = 0x7f130172;

    public static int ShapeAppearance_AClasificados_SmallComponent = 0x7f130173;

    public static int Theme_AClasificados = 0x7f130293;

    public static int Theme_AClasificados_AppBarOverlay = 0x7f130294;

    public static int Theme_AClasificados_NoActionBar = 0x7f130295;

    public static int Theme_AClasificados_PopupOverlay = 0x7f130296;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;
  }
}
