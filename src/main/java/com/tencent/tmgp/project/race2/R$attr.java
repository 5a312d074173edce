package com.tencent.tmgp.project.race2;

/**
 * Declares no attribute IDs, so no attribute can be referenced here.
 */
public final class R$attr {
}
