package com.bririlia.sgcraft.uc;

public final class R {
    public static final class array {
        public static final int umeng_update_demo_array = 2131230720;
    }

    public static final class attr {
        public static final int title = 2130771968;
    }

    public static final class color {
        public static final int accent_1 = 2130968581;
        public static final int actionbar_background_end = 2130968591;
        public static final int actionbar_background_item_pressed_end = 2130968594;
        public static final int actionbar_background_item_pressed_start = 2130968593;
        public static final int actionbar_background_start = 2130968590;
        public static final int actionbar_separator = 2130968589;
        public static final int actionbar_title = 2130968592;
        public static final int all_track_color = 2130968585;
        public static final int background_1 = 2130968583;
        public static final int block_column_1 = 2130968586;
        public static final int block_column_2 = 2130968587;
        public static final int block_column_3 = 2130968588;
        public static final int body_text_1 = 2130968576;
        public static final int body_text_1_inverse = 2130968579;
        public static final int body_text_2 = 2130968577;
        public static final int body_text_2_inverse = 2130968580;
        public static final int body_text_disabled = 2130968578;
        public static final int hyperlink = 2130968582;
        public static final int tb_munion_item_force = 2130968595;
        public static final int whats_on_separator = 2130968584;
    }

    public static final class dimen {
        public static final int actionbar_height = 2131034121;
        public static final int actionbar_item_height = 2131034122;
        public static final int actionbar_item_width = 2131034123;
        public static final int body_padding_large = 2131034113;
        public static final int body_padding_medium = 2131034112;
        public static final int speaker_image_padding = 2131034119;
        public static final int speaker_image_size = 2131034118;
        public static final int text_size_large = 2131034116;
        public static final int text_size_medium = 2131034115;
        public static final int text_size_small = 2131034114;
        public static final int text_size_xlarge = 2131034117;
        public static final int vendor_image_size = 2131034120;
    }

    public static final class drawable {
        public static final int actionbar_back_indicator = 2130837504;
        public static final int actionbar_background = 2130837505;
        public static final int actionbar_btn = 2130837506;
        public static final int actionbar_btn_normal = 2130837507;
        public static final int actionbar_btn_pressed = 2130837508;
        public static final int actionbar_compat_background = 2130837509;
        public static final int actionbar_compat_button = 2130837510;
        public static final int actionbar_compat_logo = 2130837511;
        public static final int actionbar_compat_separator = 2130837512;
        public static final int activated_background_holo_light = 2130837513;
        public static final int btn_bg_pressed = 2130837514;
        public static final int btn_bg_selected = 2130837515;
        public static final int drawer_shadow = 2130837516;
        public static final int ic_drawer = 2130837517;
        public static final int ic_title_home_default = 2130837518;
        public static final int ic_title_refresh_default = 2130837519;
        public static final int ic_title_share_default = 2130837520;
        public static final int icon = 2130837521;
        public static final int list_activated_holo = 2130837522;
        public static final int tb_munion_icon = 2130837523;
        public static final int tb_munion_item_selector = 2130837524;
        public static final int webview_bg = 2130837525;
        public static final int webview_exit = 2130837526;
    }

    public static final class id {
        public static final int actionbar1 = 2131296267;
        public static final int actionbar_actions = 2131296262;
        public static final int actionbar_home = 2131296257;
        public static final int actionbar_home_bg = 2131296259;
        public static final int actionbar_home_btn = 2131296260;
        public static final int actionbar_home_is_back = 2131296261;
        public static final int actionbar_home_logo = 2131296258;
        public static final int actionbar_item = 2131296265;
        public static final int actionbar_progress = 2131296263;
        public static final int actionbar_title = 2131296264;
        public static final int ad_image = 2131296271;
        public static final int content_frame = 2131296269;
        public static final int drawer_layout = 2131296268;
        public static final int imageButton1 = 2131296277;
        public static final int left_drawer = 2131296270;
        public static final int loading = 2131296275;
        public static final int progress_frame = 2131296273;
        public static final int promoter_frame = 2131296272;
        public static final int root_container = 2131296266;
        public static final int screen = 2131296256;
        public static final int status_msg = 2131296274;
        public static final int textView1 = 2131296278;
        public static final int webView1 = 2131296276;
    }

    public static final class layout {
        public static final int actionbar = 2130903040;
        public static final int actionbar_item = 2130903041;
        public static final int activity_navigation_drawer_empty = 2130903042;
        public static final int activity_singlepane_empty = 2130903043;
        public static final int drawer_list_item = 2130903044;
        public static final int tb_munion_aditem = 2130903045;
        public static final int tb_munion_adview = 2130903046;
        public static final int wz_webview_panel = 2130903047;
    }

    public static final class string {
        public static final int about_update_text1 = 2131099655;
        public static final int about_update_text2 = 2131099656;
        public static final int app_name = 2131099648;
        public static final int auto_popup_text_false = 2131099679;
        public static final int auto_popup_text_true = 2131099678;
        public static final int auto_update = 2131099650;
        public static final int auto_update_code = 2131099659;
        public static final int auto_update_text1 = 2131099658;
        public static final int btn_check = 2131099657;
        public static final int btn_default = 2131099665;
        public static final int btn_download_file = 2131099730;
        public static final int btn_ignore_update = 2131099738;
        public static final int btn_is_ignore = 2131099728;
        public static final int btn_show_dialog = 2131099722;
        public static final int btn_show_notification = 2131099723;
        public static final int btn_show_ui = 2131099732;
        public static final int btn_start_download = 2131099734;
        public static final int btn_start_install = 2131099736;
        public static final int code_space = 2131099709;
        public static final int default_text = 2131099664;
        public static final int delta_text_false = 2131099676;
        public static final int delta_text_true = 2131099675;
        public static final int dialog_listener_not_null = 2131099697;
        public static final int dialog_listener_null = 2131099696;
        public static final int dialog_listener_text = 2131099695;
        public static final int dialog_text = 2131099686;
        public static final int download_file_code = 2131099729;
        public static final int download_listener_not_null = 2131099701;
        public static final int download_listener_null = 2131099700;
        public static final int download_listener_text = 2131099699;
        public static final int drawer_close = 2131099654;
        public static final int drawer_open = 2131099653;
        public static final int false_text = 2131099667;
        public static final int force_update = 2131099651;
        public static final int ignore_update_code = 2131099737;
        public static final int is_ignore_code = 2131099727;
        public static final int manual_update_code = 2131099661;
        public static final int manual_update_text1 = 2131099660;
        public static final int notification_text = 2131099687;
        public static final int rich_notification_text_false = 2131099682;
        public static final int rich_notification_text_true = 2131099681;
        public static final int show_dialog_code = 2131099724;
        public static final int show_notification_code = 2131099725;
        public static final int silent_update = 2131099652;
        public static final int silent_update_code = 2131099663;
        public static final int silent_update_text1 = 2131099662;
        public static final int start_download_code = 2131099733;
        public static final int start_install_code = 2131099735;
        public static final int style_text_dialog = 2131099684;
        public static final int style_text_notification = 2131099685;
        public static final int tb_munion_tip_download_prefix = 2131099649;
        public static final int true_text = 2131099666;
        public static final int update_callback_text1 = 2131099688;
        public static final int update_callback_text2 = 2131099689;
        public static final int update_callback_text3 = 2131099690;
        public static final int update_callback_text4 = 2131099694;
        public static final int update_callback_text5 = 2131099698;
        public static final int update_code_end = 2131099708;
        public static final int update_custom = 2131099720;
        public static final int update_default = 2131099719;
        public static final int update_listener_not_null = 2131099693;
        public static final int update_listener_null = 2131099692;
        public static final int update_listener_text = 2131099691;
        public static final int update_process_text1 = 2131099702;
        public static final int update_process_text2 = 2131099703;
        public static final int update_process_text3 = 2131099704;
        public static final int update_process_text4 = 2131099705;
        public static final int update_process_text5 = 2131099706;
        public static final int update_process_text6 = 2131099718;
        public static final int update_process_text7 = 2131099721;
        public static final int update_process_text8 = 2131099726;
        public static final int update_process_text9 = 2131099731;
        public static final int update_result_no = 2131099712;
        public static final int update_result_nonewifi = 2131099714;
        public static final int update_result_timeout = 2131099716;
        public static final int update_result_yes = 2131099710;
        public static final int update_return_code = 2131099707;
        public static final int update_setting_text1 = 2131099668;
        public static final int update_setting_text2 = 2131099669;
        public static final int update_setting_text3 = 2131099670;
        public static final int update_setting_text4_1 = 2131099673;
        public static final int update_setting_text4_2 = 2131099674;
        public static final int update_setting_text5 = 2131099677;
        public static final int update_setting_text6 = 2131099683;
        public static final int update_setting_text7 = 2131099680;
        public static final int update_toast_no = 2131099713;
        public static final int update_toast_nonewifi = 2131099715;
        public static final int update_toast_timeout = 2131099717;
        public static final int update_toast_yes = 2131099711;
        public static final int wifi_only_text_false = 2131099672;
        public static final int wifi_only_text_true = 2131099671;
    }

    public static final class style {
        public static final int ActionBar = 2131165185;
        public static final int ActionBarHomeItem = 2131165187;
        public static final int ActionBarHomeLogo = 2131165188;
        public static final int ActionBarItem = 2131165186;
        public static final int ActionBarProgressBar = 2131165189;
        public static final int AppBaseTheme = 2131165190;
        public static final int AppTheme = 2131165191;
        public static final int DashboardButton = 2131165184;
    }

    public static final class styleable {
        public static final int ActionBar_title = 0;
        public static final int[] ActionBar = {2130771968};
    }
}
