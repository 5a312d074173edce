package com.tencent.tmgp.project.race2;

/**
 * Drawable resource IDs, type byte 0x02. Every field is a compile-time constant, so javac copies
 * the value into each class that reads it. When the resource table is regenerated, every caller
 * has to be rebuilt with it, or it keeps the old number. Each value must match the packaged table,
 * or a lookup loads a different image or throws Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * Indices run from 0x00 here to 0x7e on the last line with no gap: 127 entries in declaration
     * order. Entry 0 repeats in other types, e.g. R$color.gc_green = 0x7f050000. That is legal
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
         * R$color declares a field with the same name (0x7f050006). The class used decides which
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
         * Index 0x7b is also used by R$id.brasaria_regist_phone_tip_image (0x7f09007b). Only the
         * index matches; the type byte keeps the two values apart.
         */
        public static final int brasaria_regist_phone_tip_image=0x7f02007b;
        public static final int umeng_common_gradient_green=0x7f02007c;
        public static final int umeng_common_gradient_orange=0x7f02007d;
        public static final int umeng_common_gradient_red=0x7f02007e;
}
