/*
 * Two int constants, inlined into callers by the compiler; never instantiated.
 */
package com.pelratix.zhiu.main;

public final class R$anim {
    public static final int main_bot_item_check = 2130772021;
    public static final int random_matching_wave = 2130772044;

    private R$anim() {
    }
}
