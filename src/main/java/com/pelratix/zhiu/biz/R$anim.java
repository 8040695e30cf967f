/*
 * Holds the integer id of one animation resource; the class carries only this constant and cannot
 * be instantiated.
 */
package com.pelratix.zhiu.biz;

public final class R$anim {

    public static final int faker_video_chat_ntf_wave = 2130772008;

    private R$anim() {
    }
}
