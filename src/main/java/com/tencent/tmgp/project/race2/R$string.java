package com.tencent.tmgp.project.race2;

/**
 * String resource IDs, type byte 0x07, for Resources.getString and similar calls. Declaration
 * order and the blank lines between groups have no effect; only the values count. These are
 * compile-time constants inlined into callers, so every caller must be rebuilt whenever the values
 * are regenerated. Values run from 0x7f070000 to 0x7f0700cc (entry 204).
 */
public final class R$string {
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
