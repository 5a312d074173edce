package com.tencent.tmgp.project.race2;

/**
 * View IDs, type byte 0x09. Fields are declared out of numeric order, e.g. alipay = 0x7f09000e
 * comes before close = 0x7f090002. Only the value matters, and no two fields here may share one.
 * Entries span 0x00 (logo) to 0x8b (umeng_common_progress_bar).
 */
public final class R$id {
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
         * The same name also appears in R$layout with 0x7f030002. This view ID does not name a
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
