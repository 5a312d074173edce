package com.tencent.tmgp.project.race2;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
}
