package com.tencent.tmgp.project.race2;

/**
 * Layout IDs, type byte 0x03, for inflate or setContentView. The 22 entries run 0x00 to 0x15
 * without gaps, in declaration order. R$id values with the same names are not layouts.
 */
public final class R$layout {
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
