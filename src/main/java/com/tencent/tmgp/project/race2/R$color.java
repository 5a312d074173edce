package com.tencent.tmgp.project.race2;

/**
 * Color resource IDs. Each value splits as 0xPPTTEEEE: package 0x7f, type 0x05, then the entry
 * index. For example, brasaria_login_input_pwd = 0x7f05000a is entry 10. The 38 entries run 0x00 to
 * 0x25 without a gap.
 */
public final class R$color {
        /**
         * This is entry 0 of the color type. It shares index 0 with
         * R$drawable.egame_sdk_btn_close_selector (0x7f020000) without clashing, because the type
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
