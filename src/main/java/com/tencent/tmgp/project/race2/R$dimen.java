package com.tencent.tmgp.project.race2;

/**
 * Dimension IDs, type byte 0x06, with entries 0x00 to 0x12.
 */
public final class R$dimen {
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
