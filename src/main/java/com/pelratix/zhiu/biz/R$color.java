/*
 * Maps color resource names to integer ids. An id must be resolved through the app's resources
 * before it gives an actual color. Each field is a static final int set to a constant, so Java
 * copies the value into every class that reads it when that class is compiled. A changed id
 * therefore reaches a caller only after the caller is recompiled. The private constructor keeps
 * the class a holder of constants only.
 */
package com.pelratix.zhiu.biz;

public final class R$color {

    /**
     * Values rise with the alphabetical order of the names, from black here to white at
     * 2131100827, so their order says nothing about hue.
     */
    public static final int black = 2131099689;

    public static final int color_0a = 2131099755;

    /**
     * The hex in a name like this is only part of the name; the int below is a resource id, and
     * passing it straight to a method that expects an ARGB color value would draw an unrelated
     * color.
     */
    public static final int color_1EFF00 = 2131099757;

    public static final int color_1d = 2131099758;

    public static final int color_2D2B34 = 2131099764;

    public static final int color_323333 = 2131099766;

    public static final int color_333 = 2131099767;

    public static final int color_666 = 2131099780;

    public static final int color_6a = 2131099781;

    public static final int color_6b = 2131099782;

    public static final int color_83 = 2131099787;

    public static final int color_94 = 2131099795;

    public static final int color_9814FE = 2131099796;

    public static final int color_999 = 2131099797;

    public static final int color_9F = 2131099799;

    public static final int color_FE187F = 2131099820;

    public static final int color_FE4E6A = 2131099821;

    public static final int color_FE568D = 2131099822;

    public static final int color_a0 = 2131099829;

    public static final int color_a2 = 2131099830;

    public static final int color_bg = 2131099839;

    public static final int color_bg_F3F5F7 = 2131099840;

    public static final int color_bg_FAF7FA = 2131099841;

    public static final int color_bg_f679 = 2131099842;

    public static final int color_bg_f7 = 2131099843;

    public static final int color_bot_bar_bg = 2131099844;

    public static final int color_c7 = 2131099847;

    public static final int color_ccc = 2131099848;

    public static final int color_dialog_cancel = 2131099856;

    public static final int color_e0 = 2131099859;

    public static final int color_ea = 2131099862;

    public static final int color_ec = 2131099865;

    public static final int color_ed = 2131099866;

    public static final int color_f0 = 2131099868;

    public static final int color_f4 = 2131099870;

    public static final int color_hint_text = 2131099876;

    public static final int color_nav_bar_bg = 2131099885;

    public static final int color_primary = 2131099886;

    public static final int color_shimmer = 2131099889;

    public static final int purple_200 = 2131100723;

    public static final int purple_500 = 2131100724;

    public static final int purple_700 = 2131100725;

    public static final int teal_200 = 2131100772;

    public static final int teal_700 = 2131100773;

    public static final int white = 2131100827;

    /**
     * Private and empty, so callers cannot construct the class and reach every value through the
     * static fields.
     */
    private R$color() {
    }
}
