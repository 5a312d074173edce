package com.tencent.tmgp.project.race2;

/**
 * Holds the one animation resource ID; its type byte is 0x04.
 */
public final class R$anim {
        public static final int brasaria_loading_anim=0x7f040000;
}
