package com.tencent.tmgp.project.race2;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    /**
     * Holds the one animation resource ID; its type byte is 0x04.
     */
    public static final class anim {
        public static final int brasaria_loading_anim=0x7f040000;
    }

    /**
     * Declares no attribute IDs, so no attribute can be referenced here.
     */
    public static final class attr {
    }

    /**
     * Color resource IDs. Each value splits as 0xPPTTEEEE: package 0x7f, type 0x05, then the entry
     * index. For example, brasaria_login_input_pwd = 0x7f05000a is entry 10. The 38 entries run 0x00 to
     * 0x25 without a gap.
     */
    public static final class color {
        /**
         * This is entry 0 of the color type. It shares index 0 with
         * R.drawable.egame_sdk_btn_close_selector (0x7f020000) without clashing, because the type
         * byte differs.
         */
        public static final int gc_green=0x7f050000;
        public static final int gc_light_green=0x7f050001;
        public static final int gc_white=0x7f050002;
        public static final int gc_gray=0x7f050003;
        public static final int gc_black=0x7f050004;
        public static final int brasaria_login_titleline_grey=0x7f050005;
        public static final int brasaria_login_input_bg=0x7f050006;
        public static final int brasaria_login_input_bg_line=0x7f050007;
        public static final int brasaria_login_input_title=0x7f050008;
        public static final int brasaria_login_input_account=0x7f050009;
        public static final int brasaria_login_input_pwd=0x7f05000a;
        public static final int brasaria_login_button_bg_quick=0x7f05000b;
        public static final int brasaria_login_button_line_quick=0x7f05000c;
        public static final int brasaria_login_button_bg=0x7f05000d;
        public static final int brasaria_login_button_line=0x7f05000e;
        public static final int brasaria_login_data_line=0x7f05000f;
        public static final int brasaria_blue_light=0x7f050010;
        public static final int brasaria_blue_deep=0x7f050011;
        public static final int brasaria_blue_line=0x7f050012;
        public static final int brasaria_orange_light=0x7f050013;
        public static final int brasaria_orange_deep=0x7f050014;
        public static final int brasaria_orange_line=0x7f050015;
        public static final int brasaria_green_light=0x7f050016;
        public static final int brasaria_green_deep=0x7f050017;
        public static final int brasaria_green_line=0x7f050018;
        public static final int brasaria_black_line=0x7f050019;
        public static final int brasaria_black_light=0x7f05001a;
        public static final int brasaria_black_deep=0x7f05001b;
        public static final int brasaria_gray_line=0x7f05001c;
        public static final int brasaria_gray_light=0x7f05001d;
        public static final int brasaria_gray_deep=0x7f05001e;
        public static final int brasaria_color_white=0x7f05001f;
        public static final int brasaria_color_black=0x7f050020;
        public static final int brasaria_color_reg=0x7f050021;
        public static final int brasaria_quicklogin_loading_username=0x7f050022;
        public static final int brasaria_quicklogin_loading_bg=0x7f050023;
        public static final int brasaria_quicklogin_loading_bg_gradient=0x7f050024;
        public static final int brasaria_regist_phone_tip=0x7f050025;
    }

    /**
     * Dimension IDs, type byte 0x06, with entries 0x00 to 0x12.
     */
    public static final class dimen {
        public static final int brasaria_login_height=0x7f060001;
        public static final int brasaria_login_input_height=0x7f060003;
        public static final int brasaria_login_input_size=0x7f060004;
        public static final int brasaria_login_title_width=0x7f060005;
        public static final int brasaria_login_title_height=0x7f060006;
        public static final int brasaria_login_title_size=0x7f060007;
        public static final int brasaria_login_data_height=0x7f060009;
        public static final int brasaria_login_titleline_width=0x7f06000a;
        public static final int brasaria_login_titleline_height=0x7f06000b;
        public static final int brasaria_login_button_width=0x7f06000c;
        public static final int brasaria_login_button_height=0x7f06000d;
        public static final int brasaria_login_button_radius=0x7f06000e;
        public static final int brasaria_login_button_size=0x7f06000f;
        public static final int brasaria_login_prompt_size=0x7f060010;
        public static final int brasaria_update_dialog_width=0x7f060011;
        public static final int brasaria_update_dialog_height=0x7f060012;
        /**
         * The three width entries take indices 0, 2 and 8 although they are declared last.
         * Position is free, but each value must stay unique within this class.
         */
        public static final int brasaria_login_width=0x7f060000;
        public static final int brasaria_login_input_width=0x7f060002;
        public static final int brasaria_login_data_width=0x7f060008;
    }

    /**
     * Drawable resource IDs, type byte 0x02. Every field is a compile-time constant, so javac copies
     * the value into each class that reads it. When the resource table is regenerated, every caller
     * has to be rebuilt with it, or it keeps the old number. Each value must match the packaged table,
     * or a lookup loads a different image or throws Resources.NotFoundException.
     */
    public static final class drawable {
        /**
         * Indices run from 0x00 here to 0x7e on the last line with no gap: 127 entries in declaration
         * order. Entry 0 repeats in other types, e.g. R.color.gc_green = 0x7f050000. That is legal
         * because the type byte differs.
         */
        public static final int egame_sdk_btn_close_selector=0x7f020000;
        public static final int egame_sdk_btn_green_selector=0x7f020001;
        public static final int egame_sdk_btn_grey_selector=0x7f020002;
        public static final int egame_sdk_egame_logo=0x7f020003;
        public static final int egame_sdk_icon_arrow_right=0x7f020004;
        public static final int egame_sdk_icon_pay_alipay=0x7f020005;
        public static final int egame_sdk_icon_pay_more=0x7f020006;
        public static final int egame_sdk_icon_pay_phone=0x7f020007;
        public static final int egame_sdk_list_item_selector=0x7f020008;
        public static final int egame_sdk_popup_btn_close_normal=0x7f020009;
        public static final int egame_sdk_popup_btn_close_pressed=0x7f02000a;
        public static final int egame_sdk_popup_btn_green_normal=0x7f02000b;
        public static final int egame_sdk_popup_btn_green_pressed=0x7f02000c;
        public static final int egame_sdk_popup_btn_grey_normal=0x7f02000d;
        public static final int egame_sdk_popup_btn_grey_pressed=0x7f02000e;
        public static final int egame_sdk_popup_dotted_line=0x7f02000f;
        public static final int egame_sdk_popup_import_box=0x7f020010;
        public static final int egame_sdk_popup_loading=0x7f020011;
        public static final int egame_sdk_popup_orange_bg=0x7f020012;
        public static final int egame_sdk_popup_parting=0x7f020013;
        public static final int egame_sdk_popup_title=0x7f020014;
        public static final int egame_sdk_popup_white_bg=0x7f020015;
        public static final int egame_sdk_pressed=0x7f020016;
        public static final int egame_sdk_progress_loading_style=0x7f020017;
        public static final int gc_anim_title=0x7f020018;
        public static final int gc_arrow_big=0x7f020019;
        public static final int gc_arrow_little=0x7f02001a;
        public static final int gc_arrow_text=0x7f02001b;
        public static final int gc_center_about=0x7f02001c;
        public static final int gc_center_edit=0x7f02001d;
        public static final int gc_center_gameshare=0x7f02001e;
        public static final int gc_center_help=0x7f02001f;
        public static final int gc_center_look=0x7f020020;
        public static final int gc_center_online_service=0x7f020021;
        public static final int gc_center_recharge=0x7f020022;
        public static final int gc_center_safely=0x7f020023;
        public static final int gc_center_save=0x7f020024;
        public static final int gc_center_transaction_details=0x7f020025;
        public static final int gc_contract_press=0x7f020026;
        public static final int gc_default_icon=0x7f020027;
        public static final int gc_drag_hide=0x7f020028;
        public static final int gc_edit_del=0x7f020029;
        public static final int gc_exit_share=0x7f02002a;
        public static final int gc_game_service_tel=0x7f02002b;
        public static final int gc_gamehall=0x7f02002c;
        public static final int gc_icon_extend=0x7f02002d;
        public static final int gc_icon_shrink=0x7f02002e;
        public static final int gc_member_green=0x7f02002f;
        public static final int gc_member_yellow=0x7f020030;
        public static final int gc_more_game=0x7f020031;
        public static final int gc_notification_icon=0x7f020032;
        public static final int gc_online_service_logo=0x7f020033;
        public static final int gc_piccode=0x7f020034;
        public static final int gc_piccode_refresh=0x7f020035;
        public static final int gc_recharge_sale=0x7f020036;
        public static final int gc_recommend_flow_two=0x7f020037;
        public static final int gc_recommend_hall=0x7f020038;
        public static final int gc_share_qq=0x7f020039;
        public static final int gc_share_sina=0x7f02003a;
        public static final int gc_share_sms=0x7f02003b;
        public static final int gc_share_weixin_timeline=0x7f02003c;
        public static final int gc_share_weixinfriend=0x7f02003d;
        public static final int gc_sound_off=0x7f02003e;
        public static final int gc_sound_on=0x7f02003f;
        public static final int gc_start_cmcc=0x7f020040;
        public static final int gc_start_game=0x7f020041;
        public static final int gc_start_login=0x7f020042;
        public static final int gc_start_logo=0x7f020043;
        public static final int gc_step_focused=0x7f020044;
        public static final int gc_step_unfocus=0x7f020045;
        public static final int gc_title_arrow=0x7f020046;
        public static final int gc_title_exit=0x7f020047;
        public static final int gc_title_logo=0x7f020048;
        public static final int gc_user_center=0x7f020049;
        public static final int gc_window=0x7f02004a;
        /**
         * This is entry 0x4b = 75. Indices here follow the alphabetical order of the names, so
         * icon falls between the gc_ and brasaria_ groups.
         */
        public static final int icon=0x7f02004b;
        public static final int brasaria_account_loading_bg=0x7f02004c;
        public static final int brasaria_account_loginbackground=0x7f02004d;
        public static final int brasaria_account_switch=0x7f02004e;
        public static final int brasaria_authlogin_swittch=0x7f02004f;
        public static final int brasaria_binding_input_email=0x7f020050;
        public static final int brasaria_binding_input_phoneimg=0x7f020051;
        public static final int brasaria_binding_input_verifyimg=0x7f020052;
        public static final int brasaria_button_black_background=0x7f020053;
        public static final int brasaria_button_black_down=0x7f020054;
        public static final int brasaria_button_black_up=0x7f020055;
        public static final int brasaria_button_blue_background=0x7f020056;
        public static final int brasaria_button_blue_down=0x7f020057;
        public static final int brasaria_button_blue_up=0x7f020058;
        public static final int brasaria_button_gray_background=0x7f020059;
        public static final int brasaria_button_gray_down=0x7f02005a;
        public static final int brasaria_button_gray_up=0x7f02005b;
        public static final int brasaria_button_green_background=0x7f02005c;
        public static final int brasaria_button_green_down=0x7f02005d;
        public static final int brasaria_button_green_up=0x7f02005e;
        public static final int brasaria_button_orange_background=0x7f02005f;
        public static final int brasaria_button_orange_down=0x7f020060;
        /**
         * orange_ex_background (0x61) sits between orange_down (0x60) and orange_up (0x62). The
         * indices follow name order, in which _ex_ sorts before _up.
         */
        public static final int brasaria_button_orange_ex_background=0x7f020061;
        public static final int brasaria_button_orange_up=0x7f020062;
        public static final int brasaria_checkbox=0x7f020063;
        public static final int brasaria_checkbox_off=0x7f020064;
        public static final int brasaria_checkbox_on=0x7f020065;
        public static final int brasaria_dialog_bg=0x7f020066;
        public static final int brasaria_loading=0x7f020067;
        public static final int brasaria_loading_1=0x7f020068;
        public static final int brasaria_loading_dialog_bg=0x7f020069;
        public static final int brasaria_login_btn_bg=0x7f02006a;
        public static final int brasaria_login_dialog_close_normal=0x7f02006b;
        public static final int brasaria_login_dialog_close_press=0x7f02006c;
        public static final int brasaria_login_dialog_wait_bg=0x7f02006d;
        public static final int brasaria_login_findpwd_img=0x7f02006e;
        /**
         * R.color declares a field with the same name (0x7f050006). The class used decides which
         * resource is loaded, so the qualifier cannot be dropped or swapped.
         */
        public static final int brasaria_login_input_bg=0x7f02006f;
        public static final int brasaria_login_input_idimag=0x7f020070;
        public static final int brasaria_login_input_pullimag=0x7f020071;
        public static final int brasaria_login_input_pwdimag=0x7f020072;
        public static final int brasaria_login_quick_btn_bg=0x7f020073;
        public static final int brasaria_login_title_bg_normal=0x7f020074;
        public static final int brasaria_login_title_bg_press=0x7f020075;
        public static final int brasaria_loginsuccess_tip=0x7f020076;
        public static final int brasaria_logo=0x7f020077;
        public static final int brasaria_pulllist_select_normal=0x7f020078;
        public static final int brasaria_pulllist_select_press=0x7f020079;
        public static final int brasaria_regist_btn_bg=0x7f02007a;
        /**
         * Index 0x7b is also used by R.id.brasaria_regist_phone_tip_image (0x7f09007b). Only the
         * index matches; the type byte keeps the two values apart.
         */
        public static final int brasaria_regist_phone_tip_image=0x7f02007b;
        public static final int umeng_common_gradient_green=0x7f02007c;
        public static final int umeng_common_gradient_orange=0x7f02007d;
        public static final int umeng_common_gradient_red=0x7f02007e;
    }

    /**
     * View IDs, type byte 0x09. Fields are declared out of numeric order, e.g. alipay = 0x7f09000e
     * comes before close = 0x7f090002. Only the value matters, and no two fields here may share one.
     * Entries span 0x00 (logo) to 0x8b (umeng_common_progress_bar).
     */
    public static final class id {
        public static final int alipay=0x7f09000e;
        public static final int alipay_layout=0x7f090022;
        public static final int cancel=0x7f09004d;
        public static final int close=0x7f090002;
        public static final int confirm=0x7f090009;
        public static final int custom_service=0x7f09002b;
        public static final int fee_info_layout=0x7f090003;
        public static final int fee_tip=0x7f090008;
        public static final int fee_two_layout=0x7f090010;
        public static final int game_name_text=0x7f090004;
        public static final int icon_alipay=0x7f090023;
        public static final int icon_more=0x7f090027;
        public static final int icon_phone=0x7f09001f;
        public static final int input=0x7f090013;
        public static final int line=0x7f09002a;
        public static final int list_layout=0x7f09001d;
        /**
         * This is entry 0 of the id type: 0x7f090000 splits into package 0x7f, type 0x09 and index
         * 0x0000.
         */
        public static final int logo=0x7f090000;
        public static final int more_layout=0x7f090026;
        public static final int morepay=0x7f09000f;
        public static final int never_toast=0x7f090081;
        public static final int number_cancel=0x7f090016;
        public static final int number_layout=0x7f090012;
        public static final int number_pay=0x7f090015;
        public static final int number_tip=0x7f090014;
        public static final int one_cancel=0x7f09000c;
        public static final int one_confirm=0x7f09000b;
        public static final int one_confirm_btn_layout=0x7f09000a;
        public static final int other_pay_layout=0x7f09000d;
        /**
         * umeng_common_title is declared apart from the other umeng_common IDs but is numbered
         * among them. Its 0x89 falls between umeng_common_notification at 0x88 and
         * umeng_common_progress_text at 0x8a.
         */
        public static final int umeng_common_title=0x7f090089;


        /**
         * The same name also appears in R.layout with 0x7f030002. This view ID does not name a
         * layout, so keep the class qualifier explicit wherever both are in reach.
         */
        public static final int brasaria_account_loading=0x7f09002c;
        public static final int brasaria_account_viewpage=0x7f090037;
        public static final int brasaria_bind_account_title=0x7f09003a;
        public static final int brasaria_bind_email_baselayout=0x7f090049;
        public static final int brasaria_bind_email_editText=0x7f09004b;
        public static final int brasaria_bind_email_layout=0x7f09004a;
        public static final int brasaria_bind_phone_baselayout=0x7f090040;
        public static final int brasaria_bind_phone_layout=0x7f090042;
        public static final int brasaria_bind_phonenum_editText=0x7f090043;
        public static final int brasaria_bind_verify_editText=0x7f090046;
        public static final int brasaria_bind_verify_layout=0x7f090045;
        public static final int brasaria_binding_account=0x7f09003b;
        public static final int brasaria_binding_btn=0x7f090048;
        public static final int brasaria_binding_button_layout=0x7f090041;
        public static final int brasaria_binding_skip_btn=0x7f090047;


        public static final int brasaria_exit_cancel_btn=0x7f090052;
        public static final int brasaria_exit_confirm_btn=0x7f090051;
        public static final int brasaria_exit_linearlayout=0x7f09004e;
        public static final int brasaria_exit_msg=0x7f090050;
        public static final int brasaria_exit_title_img=0x7f09004f;
        public static final int brasaria_get_verifynum=0x7f090044;
        /**
         * brasaria_loading is also a layout (0x7f03000d). Here it is the view ID 0x7f090053.
         */
        public static final int brasaria_loading=0x7f090053;


        public static final int brasaria_loadingimg=0x7f090030;
        public static final int brasaria_loadingmsg=0x7f090054;

        public static final int brasaria_login_account=0x7f090056;
        public static final int brasaria_login_account_layout=0x7f090055;
        public static final int brasaria_login_btn=0x7f090062;
        public static final int brasaria_login_editText=0x7f090057;
        public static final int brasaria_login_ex_login=0x7f090038;
        public static final int brasaria_login_ex_quick=0x7f090039;
        public static final int brasaria_login_findpwd=0x7f09005f;
        public static final int brasaria_login_findpwd_img=0x7f090060;
        public static final int brasaria_login_findpwd_layout=0x7f09005e;
        public static final int brasaria_login_input_pull=0x7f090058;
        public static final int brasaria_login_pwd=0x7f09005a;
        public static final int brasaria_login_pwd_editText=0x7f09005b;
        public static final int brasaria_login_pwd_layout=0x7f090059;
        public static final int brasaria_login_quick_btn=0x7f090061;
        public static final int brasaria_login_remember_box=0x7f09005d;
        public static final int brasaria_login_remember_layout=0x7f09005c;

        public static final int brasaria_login_title=0x7f090031;
        public static final int brasaria_login_title_line=0x7f090033;
        /**
         * brasaria_login_title_textView and brasaria_login_title_textview (below) differ only in
         * letter case. Java treats them as separate fields with separate IDs, 0x7f090032 and
         * 0x7f090066, so using the wrong one finds a different view or none.
         */
        public static final int brasaria_login_title_textView=0x7f090032;
        public static final int brasaria_login_title_textview=0x7f090066;
        public static final int brasaria_pulllist_cancel=0x7f09003f;
        public static final int brasaria_pulllist_name=0x7f090063;
        public static final int brasaria_pulllist_select=0x7f090064;
        public static final int brasaria_pulllist_title=0x7f09003c;
        public static final int brasaria_pulllist_title_textView=0x7f09003d;
        public static final int brasaria_pulllistview=0x7f09003e;
        public static final int brasaria_ranklist_btn=0x7f090068;
        public static final int brasaria_ranklist_layout=0x7f090065;
        public static final int brasaria_ranklist_webview=0x7f090067;

        public static final int brasaria_regist_account=0x7f09006e;
        public static final int brasaria_regist_account_layout=0x7f09006d;
        public static final int brasaria_regist_agreement_box=0x7f09006a;
        public static final int brasaria_regist_agreement_http=0x7f09006c;
        public static final int brasaria_regist_agreement_layout=0x7f090069;
        public static final int brasaria_regist_agreement_tip=0x7f09006b;
        public static final int brasaria_regist_btn=0x7f090076;
        public static final int brasaria_regist_editText=0x7f09006f;
        public static final int brasaria_regist_individual_btn=0x7f090079;
        public static final int brasaria_regist_individual_msg=0x7f090078;
        public static final int brasaria_regist_individual_skip_btn=0x7f09007a;
        public static final int brasaria_regist_phone_account_idimag=0x7f09007d;
        /**
         * brasaria_regist_phone_tip also names a color (0x7f050025). The view ID is 0x7f09007c.
         */
        public static final int brasaria_regist_phone_tip=0x7f09007c;
        public static final int brasaria_regist_phone_tip_image=0x7f09007b;

        public static final int brasaria_regist_pwd=0x7f090071;
        public static final int brasaria_regist_pwd_editText=0x7f090072;
        public static final int brasaria_regist_pwd_layout=0x7f090070;
        public static final int brasaria_regist_pwdimg=0x7f09007e;

        public static final int brasaria_regist_remember_box=0x7f090074;
        public static final int brasaria_regist_remember_layout=0x7f090073;
        public static final int brasaria_regist_skip_btn=0x7f090075;

        public static final int brasaria_regist_title=0x7f090034;
        public static final int brasaria_regist_title_line=0x7f090036;
        public static final int brasaria_regist_title_textView=0x7f090035;
        /**
         * This is distinct from brasaria_login_title_textView and brasaria_regist_title_textView; it
         * is entry 0x77.
         */
        public static final int brasaria_title_textView=0x7f090077;
        public static final int brasaria_username=0x7f09002f;
        public static final int brasaria_username_tip=0x7f09002e;
        public static final int brasaria_usernamelayout=0x7f09002d;
        public static final int progress=0x7f090018;
        public static final int progress_layout=0x7f090017;
        public static final int progress_tip=0x7f090019;
        public static final int result_tip=0x7f09001b;
        public static final int return_game=0x7f09001c;
        public static final int sms_layout=0x7f09001e;
        public static final int text1_alipay=0x7f090025;
        public static final int text1_more=0x7f090029;
        public static final int text1_phone=0x7f090021;
        public static final int text_alipay=0x7f090024;
        public static final int text_more=0x7f090028;
        public static final int text_phone=0x7f090020;
        public static final int tip_layout=0x7f09001a;
        public static final int title=0x7f090001;
        public static final int toast_text=0x7f09004c;
        public static final int tools_desc_text=0x7f090007;
        public static final int tools_name_text=0x7f090005;
        public static final int tools_price_text=0x7f090006;
        public static final int two_tip=0x7f090011;

        public static final int umeng_common_icon_view=0x7f090084;
        public static final int umeng_common_notification=0x7f090088;
        public static final int umeng_common_notification_controller=0x7f090085;
        public static final int umeng_common_progress_bar=0x7f09008b;
        public static final int umeng_common_progress_text=0x7f09008a;
        public static final int umeng_common_rich_notification_cancel=0x7f090087;
        public static final int umeng_common_rich_notification_continue=0x7f090086;

        public static final int update_later=0x7f090083;
        public static final int update_now=0x7f090082;
        public static final int update_title=0x7f09007f;
        public static final int version_size=0x7f090080;
    }

    /**
     * Layout IDs, type byte 0x03, for inflate or setContentView. The 22 entries run 0x00 to 0x15
     * without gaps, in declaration order. R.id values with the same names are not layouts.
     */
    public static final class layout {
        public static final int egame_sdk_fee_layout=0x7f030000;
        /**
         * main is entry 1, 0x7f030001.
         */
        public static final int main=0x7f030001;
        public static final int brasaria_account_loading=0x7f030002;
        public static final int brasaria_account_login=0x7f030003;
        public static final int brasaria_account_login_ex=0x7f030004;
        public static final int brasaria_account_ourpalmlogin=0x7f030005;
        public static final int brasaria_account_ourpalmregist=0x7f030006;
        public static final int brasaria_account_pulllist=0x7f030007;
        public static final int brasaria_binding_account=0x7f030008;
        public static final int brasaria_binding_dialog=0x7f030009;
        public static final int brasaria_binding_email_dialog=0x7f03000a;
        public static final int brasaria_confirm_network_dialog=0x7f03000b;
        public static final int brasaria_exit=0x7f03000c;
        public static final int brasaria_loading=0x7f03000d;
        public static final int brasaria_login_dialog=0x7f03000e;
        public static final int brasaria_pulllist_adapter=0x7f03000f;
        public static final int brasaria_ranklist=0x7f030010;
        public static final int brasaria_regist_dialog=0x7f030011;
        public static final int brasaria_regist_individual_account=0x7f030012;
        public static final int brasaria_regist_phone_dialog=0x7f030013;
        public static final int brasaria_update_dialog=0x7f030014;
        public static final int umeng_common_download_notification=0x7f030015;
    }

    /**
     * String resource IDs, type byte 0x07, for Resources.getString and similar calls. Declaration
     * order and the blank lines between groups have no effect; only the values count. These are
     * compile-time constants inlined into callers, so every caller must be rebuilt whenever the values
     * are regenerated. Values run from 0x7f070000 to 0x7f0700cc (entry 204).
     */
    public static final class string {
        public static final int brasaria_account_name_tip=0x7f070088;
        public static final int brasaria_account_swittch_name_tip=0x7f070089;
        public static final int brasaria_account_waitphonenum=0x7f07008a;

        /**
         * The umeng_common strings take entries 0xbe to 0xcc without a gap, 15 values.
         * umeng_common_icon (0xcc) is the highest string index.
         */
        public static final int umeng_common_action_info_exist=0x7f0700be;
        public static final int umeng_common_info_interrupt=0x7f0700bf;
        public static final int umeng_common_action_pause=0x7f0700c0;
        public static final int umeng_common_action_continue=0x7f0700c1;
        public static final int umeng_common_action_cancel=0x7f0700c2;
        public static final int umeng_common_download_notification_prefix=0x7f0700c3;
        public static final int umeng_common_pause_notification_prefix=0x7f0700c4;
        public static final int umeng_common_start_download_notification=0x7f0700c5;
        public static final int umeng_common_start_patch_notification=0x7f0700c6;
        public static final int umeng_common_network_break_alert=0x7f0700c7;
        public static final int umeng_common_download_failed=0x7f0700c8;
        public static final int umeng_common_download_finish=0x7f0700c9;
        public static final int umeng_common_patch_finish=0x7f0700ca;
        public static final int umeng_common_silent_download_finish=0x7f0700cb;
        public static final int umeng_common_icon=0x7f0700cc;


        /**
         * app_name is entry 0xbd, directly below the umeng_common block at 0xbe.
         */
        public static final int app_name=0x7f0700bd;

        /**
         * The brasaria_binging_ IDs are not contiguous. They span 0x10 to 0x41 with other strings in
         * between, e.g. 0x1a belongs to brasaria_dialog_login_btn.
         */
        public static final int brasaria_binging_email=0x7f070011;
        public static final int brasaria_binging_phone_verify=0x7f070014;
        public static final int brasaria_binging_phone_verify_hint=0x7f070015;
        public static final int brasaria_binging_skip=0x7f070016;
        public static final int brasaria_binging_bind=0x7f070017;
        public static final int brasaria_binging_email_error=0x7f07003f;
        public static final int brasaria_binging_email_hint=0x7f070013;
        public static final int brasaria_binging_phonenum_error=0x7f07003c;
        public static final int brasaria_binging_phonenum_hint=0x7f070012;
        public static final int brasaria_binging_tip=0x7f070018;

        /**
         * brasaria_dialog_bind_title (0x6e) and brasaria_dialog_bind_title_ex (0x6f) are adjacent
         * entries, although they are declared apart.
         */
        public static final int brasaria_dialog_bind_title=0x7f07006e;


        public static final int brasaria_binging_email_tip=0x7f070019;
        public static final int brasaria_binging_input_phonenum_null=0x7f07003b;
        public static final int brasaria_binging_email_null=0x7f07003e;


        public static final int brasaria_binging_phonenum_null=0x7f07003d;


        public static final int brasaria_binging_verify_error=0x7f070041;

        public static final int brasaria_binging_verify_null=0x7f070040;


        public static final int brasaria_binging_phonenum=0x7f070010;
        /**
         * brasaria_dialog_account_hint_string (0x01) is declared before brasaria_dialog_account_string
         * (0x00). The string at 0x7f070000 is the latter.
         */
        public static final int brasaria_dialog_account_hint_string=0x7f070001;
        public static final int brasaria_dialog_account_string=0x7f070000;
        public static final int brasaria_dialog_bind_title_ex=0x7f07006f;

        public static final int brasaria_dialog_binding_binderror=0x7f070080;
        public static final int brasaria_dialog_binding_binderror_1=0x7f070083;
        public static final int brasaria_dialog_binding_binding=0x7f070081;

        public static final int brasaria_dialog_binding_email=0x7f070084;
        public static final int brasaria_dialog_binding_later=0x7f07007c;
        public static final int brasaria_dialog_binding_now=0x7f07007d;
        public static final int brasaria_dialog_binding_now_regist=0x7f07007e;
        public static final int brasaria_dialog_binding_sendcode=0x7f07007b;
        public static final int brasaria_dialog_binding_sendcodeerror=0x7f07007f;
        public static final int brasaria_dialog_binding_sendcodeing=0x7f070082;

        public static final int brasaria_dialog_btn_login_string=0x7f070006;
        public static final int brasaria_dialog_btn_regist_string=0x7f070007;
        public static final int brasaria_dialog_btn_registquick_string=0x7f07000b;
        public static final int brasaria_dialog_cancel=0x7f07000c;
        public static final int brasaria_dialog_confirm=0x7f07000d;
        public static final int brasaria_dialog_confirmpwd_hint_string=0x7f07000a;
        public static final int brasaria_dialog_confirmpwd_string=0x7f070009;
        public static final int brasaria_dialog_findpwd=0x7f070008;

        public static final int brasaria_dialog_loading_tip_tourist=0x7f07001b;
        public static final int brasaria_dialog_login_btn=0x7f07001a;


        public static final int brasaria_dialog_login_findpwd=0x7f070068;


        public static final int brasaria_dialog_login_login_fail=0x7f07006c;

        public static final int brasaria_dialog_login_loginnow=0x7f07006a;

        public static final int brasaria_dialog_login_quickgame=0x7f070069;

        public static final int brasaria_dialog_login_rememberpwd=0x7f070067;

        public static final int brasaria_dialog_login_title=0x7f070066;

        /**
         * This is 0x6b, between brasaria_dialog_login_loginnow at 0x6a and
         * brasaria_dialog_login_login_fail at 0x6c.
         */
        public static final int brasaria_dialog_login_up_error=0x7f07006b;

        public static final int brasaria_dialog_never_toast=0x7f07000f;
        public static final int brasaria_dialog_open=0x7f07000e;

        public static final int brasaria_dialog_pulllist_title=0x7f07007a;
        public static final int brasaria_dialog_pwd_hint_string=0x7f070004;
        public static final int brasaria_dialog_pwd_login_hint_string=0x7f070005;
        public static final int brasaria_dialog_pwd_string=0x7f070003;
        public static final int brasaria_dialog_registaccount_hint_string=0x7f070002;



        public static final int brasaria_dialog_regist_agree=0x7f070071;
        public static final int brasaria_dialog_regist_agreement=0x7f070072;
        public static final int brasaria_dialog_regist_button=0x7f070074;
        public static final int brasaria_dialog_regist_button_1=0x7f070076;
        public static final int brasaria_dialog_regist_error=0x7f070078;
        public static final int brasaria_dialog_regist_error_1=0x7f070079;
        public static final int brasaria_dialog_regist_later=0x7f070077;
        public static final int brasaria_dialog_regist_phone_hint=0x7f0700b4;
        public static final int brasaria_dialog_regist_phone_tip=0x7f0700b3;

        public static final int brasaria_dialog_regist_phone_verify=0x7f0700b5;
        public static final int brasaria_dialog_regist_phone_verifying=0x7f0700b6;
        public static final int brasaria_dialog_regist_readagreement=0x7f070073;
        public static final int brasaria_dialog_regist_showpwd=0x7f070070;
        public static final int brasaria_dialog_regist_title=0x7f07006d;
        public static final int brasaria_dialog_regist_title_1=0x7f070075;
        /**
         * The http_error IDs are declared in name order but numbered differently: url 0x55,
         * unsupportedencoding 0x56, unknownhost 0x57, io 0x58, timeout 0x59, other 0x5a, unknowerror
         * 0x5b, nodata 0x5c.
         */
        public static final int brasaria_http_error_io=0x7f070058;
        public static final int brasaria_http_error_nodata=0x7f07005c;
        public static final int brasaria_http_error_other=0x7f07005a;
        public static final int brasaria_http_error_timeout=0x7f070059;
        public static final int brasaria_http_error_unknowerror=0x7f07005b;
        public static final int brasaria_http_error_unknownhost=0x7f070057;
        public static final int brasaria_http_error_unsupportedencoding=0x7f070056;
        public static final int brasaria_http_error_url=0x7f070055;
        public static final int brasaria_logingading_tip=0x7f070087;
        public static final int brasaria_loginsuccess_tip=0x7f070086;
        public static final int brasaria_loginsuccess_tip_tourist=0x7f070085;


        /**
         * Mixed-case names such as brasaria_net_RegistQuick_fail are exact Java identifiers.
         * brasaria_net_registquick_fail would not compile against this class.
         */
        public static final int brasaria_net_RegistQuick_fail=0x7f070024;
        public static final int brasaria_net_RegistQuick_loading=0x7f070025;
        public static final int brasaria_net_RegistQuick_success=0x7f070023;
        public static final int brasaria_net_Regist_fail=0x7f070020;
        public static final int brasaria_net_Regist_loading=0x7f070021;
        public static final int brasaria_net_Regist_success=0x7f070022;
        public static final int brasaria_net_bindgameinfo_error=0x7f070028;
        public static final int brasaria_net_login_fail=0x7f07001c;
        public static final int brasaria_net_login_loading=0x7f07001d;
        public static final int brasaria_net_login_success=0x7f07001f;
        public static final int brasaria_net_logincheck_fail=0x7f070026;
        public static final int brasaria_net_logincheck_loading=0x7f07001e;
        public static final int brasaria_net_usercenterurl_error=0x7f070027;

        public static final int brasaria_regist_individual_msg=0x7f070065;
        public static final int brasaria_regist_tip_null_pwd=0x7f070051;
        public static final int brasaria_regist_tip_null_username=0x7f07004c;
        public static final int brasaria_regist_tip_pwd_error=0x7f070052;
        public static final int brasaria_regist_tip_pwd_formaterror=0x7f070054;
        public static final int brasaria_regist_tip_pwd_spaces=0x7f070053;
        public static final int brasaria_regist_tip_username_emailerror=0x7f07004f;
        public static final int brasaria_regist_tip_username_error=0x7f07004d;
        public static final int brasaria_regist_tip_username_formaterror=0x7f070050;
        public static final int brasaria_regist_tip_username_spaces=0x7f07004e;
        public static final int brasaria_tip_account_notchinese_error=0x7f070044;
        public static final int brasaria_tip_accounturlerror=0x7f070032;
        public static final int brasaria_tip_callbackerror=0x7f07002d;
        public static final int brasaria_tip_cfgerror=0x7f070049;
        public static final int brasaria_tip_findpwd_account_error=0x7f07003a;
        public static final int brasaria_tip_gameinfologin_noset=0x7f070045;
        public static final int brasaria_tip_getcharginfoerror=0x7f070034;
        public static final int brasaria_tip_getpblisterror=0x7f070036;
        public static final int brasaria_tip_gw_chargfail=0x7f07008d;
        public static final int brasaria_tip_gw_chargsuccess=0x7f07008e;
        public static final int brasaria_tip_gw_chargtype_disable=0x7f07008c;
        public static final int brasaria_tip_gw_payurlerror=0x7f07008b;
        public static final int brasaria_tip_initneterror=0x7f070037;
        public static final int brasaria_tip_initneturlerror=0x7f070038;

        public static final int brasaria_tip_loading=0x7f070029;
        public static final int brasaria_tip_login_formaterror=0x7f070039;
        public static final int brasaria_tip_opennetwork=0x7f07004a;
        public static final int brasaria_tip_opennetwork_ex=0x7f07004b;

        public static final int brasaria_tip_paramserror=0x7f070033;
        public static final int brasaria_tip_pay_box=0x7f070047;
        public static final int brasaria_tip_pay_prepareing=0x7f07002b;
        public static final int brasaria_tip_paying=0x7f07002a;
        public static final int brasaria_tip_payurlerror=0x7f070031;
        public static final int brasaria_tip_pbiderror=0x7f07002e;
        public static final int brasaria_tip_prasecharginfoerror=0x7f070035;
        public static final int brasaria_tip_regist_account_error=0x7f070042;
        public static final int brasaria_tip_regist_pwd_error=0x7f070043;
        public static final int brasaria_tip_setgameinfoerror=0x7f070030;

        public static final int brasaria_tip_setlog_true=0x7f070046;
        public static final int brasaria_tip_title=0x7f07002c;
        public static final int brasaria_tip_unknownerror=0x7f070048;
        public static final int brasaria_tip_useriderror=0x7f07002f;


        /**
         * The numeric suffix belongs to the name only and does not follow the value.
         * brasaria_ucenter_1000 is 0x7f07008f, while _1144 is 0x7f070092 and _1006 is 0x7f0700a2, so no
         * ID can be computed from the suffix.
         */
        public static final int brasaria_ucenter_1000=0x7f07008f;
        public static final int brasaria_ucenter_1006=0x7f0700a2;
        public static final int brasaria_ucenter_1101=0x7f07009a;
        public static final int brasaria_ucenter_1102=0x7f070099;

        public static final int brasaria_ucenter_1106=0x7f070098;

        public static final int brasaria_ucenter_1115=0x7f070090;
        public static final int brasaria_ucenter_1117=0x7f070097;
        public static final int brasaria_ucenter_1118=0x7f070091;

        public static final int brasaria_ucenter_1126=0x7f070096;
        public static final int brasaria_ucenter_1127=0x7f07009b;
        public static final int brasaria_ucenter_1128=0x7f07009e;
        public static final int brasaria_ucenter_1129=0x7f07009f;

        public static final int brasaria_ucenter_1132=0x7f07009c;
        public static final int brasaria_ucenter_1133=0x7f07009d;
        public static final int brasaria_ucenter_1134=0x7f070093;
        public static final int brasaria_ucenter_1135=0x7f0700a0;
        public static final int brasaria_ucenter_1136=0x7f070095;
        public static final int brasaria_ucenter_1143=0x7f070094;
        public static final int brasaria_ucenter_1144=0x7f070092;

        public static final int brasaria_ucenter_1162=0x7f0700a1;

        public static final int brasaria_ucenter_1178=0x7f0700a3;

        /**
         * The update strings use entries 0x60 to 0x64. The three declared after them (0x5d to 0x5f)
         * come before them in numbering.
         */
        public static final int brasaria_update_exit=0x7f070062;
        public static final int brasaria_update_later=0x7f070061;
        public static final int brasaria_update_now=0x7f070060;
        public static final int brasaria_update_tip_newworktype=0x7f070064;
        public static final int brasaria_update_version_size=0x7f070063;

        public static final int brasaria_dialog_update_title=0x7f07005f;
        public static final int brasaria_exit_msg=0x7f07005e;
        public static final int brasaria_exit_title=0x7f07005d;

        public static final int brasaria_rankList_button=0x7f0700a5;
        public static final int brasaria_rankList_title=0x7f0700a4;

        /**
         * brasaria_pay_success (0x7f0700a6) is declared after the failure and cancel strings but has
         * the lowest index in this group. Read the group by value, not by position.
         */
        public static final int brasaria_order_success=0x7f0700a7;
        public static final int brasaria_pay_cancel=0x7f0700a9;
        public static final int brasaria_pay_fail=0x7f0700a8;
        public static final int brasaria_pay_fail_token_360=0x7f0700aa;
        public static final int brasaria_pay_success=0x7f0700a6;
        public static final int brasaria_pay_success_prompt_tencent=0x7f0700af;
        public static final int brasaria_pay_success_tencent=0x7f0700b2;
        public static final int brasaria_unbalance_tencent=0x7f0700b0;
        public static final int brasaria_dialog_continue_tencent=0x7f0700b1;
        public static final int brasaria_wx_login_fail_tencent=0x7f0700ab;
        public static final int brasaria_wx_refresh_ok_tencent=0x7f0700ac;

        public static final int brasaria_not_install_qq=0x7f0700ad;
        public static final int brasaria_not_install_weixin=0x7f0700ae;


        /**
         * These six strings take entries 0xb7 to 0xbc, contiguous and in declaration order.
         */
        public static final int brasaria_dialog_getverifycode_toast_ok=0x7f0700b7;
        public static final int brasaria_dialog_ourpalmlogin_title=0x7f0700b8;
        public static final int brasaria_dialog_ourpalmregist_title=0x7f0700b9;
        public static final int brasaria_dialog_quick_regist_btn=0x7f0700ba;
        /**
         * The capital C in pushserver_Confirmation_tip is part of the identifier.
         */
        public static final int brasaria_dialog_pushserver_Confirmation_tip=0x7f0700bb;
        public static final int brasaria_dialog_pushserver_download_tip=0x7f0700bc;



    }

    /**
     * Style IDs, type 0x08. brasaria_loading_style is entry 1, though it is declared last.
     */
    public static final class style {
        public static final int brasaria_LoginDialog=0x7f080000;
        public static final int brasaria_account_loading_style=0x7f080002;
        public static final int brasaria_dialog_style_notitle=0x7f080003;
        public static final int brasaria_loading_style=0x7f080001;
    }
}
