package com.tencent.tmgp.project.race2;

/**
 * Style IDs, type 0x08. brasaria_loading_style is entry 1, though it is declared last.
 */
public final class R$style {
    public static final int brasaria_LoginDialog=0x7f080000;
        public static final int brasaria_account_loading_style=0x7f080002;
        public static final int brasaria_dialog_style_notitle=0x7f080003;
        public static final int brasaria_loading_style=0x7f080001;
}
