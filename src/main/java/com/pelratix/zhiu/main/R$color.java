/*
 * Supplies one public static final int per named color, read by other classes as a plain constant
 * rather than through an instance. Each initializer is a constant expression, so the Java compiler
 * copies the number into every class that names the field. A changed value therefore reaches
 * callers only after they are recompiled.
 */
package com.pelratix.zhiu.main;

/**
 * Final and holding only static members, so nothing can extend it or attach per-object state;
 * callers reach the values as R$color.name.
 */
public final class R$color {
    public static final int color_0a = 2131099755;
    public static final int color_111 = 2131099756;
    /**
     * Values climb with the declaration order for most of the list but skip numbers: color_0a is
     * 2131099755 and color_111 is 2131099756, yet the next field, color_1e, is 2131099759, so no
     * color ID may be derived by adding an offset to another.
     */
    public static final int color_1e = 2131099759;
    public static final int color_20 = 2131099760;
    public static final int color_23 = 2131099761;
    public static final int color_25 = 2131099762;
    public static final int color_28 = 2131099763;
    public static final int color_31 = 2131099765;
    public static final int color_323333 = 2131099766;
    public static final int color_343432 = 2131099768;
    public static final int color_353535 = 2131099769;
    public static final int color_362E61 = 2131099770;
    public static final int color_363635 = 2131099771;
    public static final int color_363737 = 2131099772;
    public static final int color_3B3C3C = 2131099773;
    public static final int color_444 = 2131099774;
    public static final int color_47C6C2 = 2131099775;
    public static final int color_484848 = 2131099776;
    public static final int color_49 = 2131099777;
    public static final int color_4c = 2131099778;
    public static final int color_5AB212 = 2131099779;
    public static final int color_666 = 2131099780;
    public static final int color_6b = 2131099782;
    public static final int color_6c = 2131099783;
    public static final int color_74553F = 2131099784;
    public static final int color_756FDA = 2131099785;
    public static final int color_7DFFFFFF = 2131099786;
    public static final int color_86 = 2131099788;
    public static final int color_87776B = 2131099789;
    public static final int color_888 = 2131099790;
    public static final int color_89 = 2131099791;
    public static final int color_898987 = 2131099792;
    public static final int color_8E584D = 2131099793;
    public static final int color_8f = 2131099794;
    public static final int color_9D6D19 = 2131099798;
    public static final int color_9a = 2131099800;
    public static final int color_9e = 2131099801;
    public static final int color_9f = 2131099802;
    public static final int color_B1A2FF = 2131099804;
    public static final int color_B675FF = 2131099805;
    public static final int color_B77E7E = 2131099806;
    public static final int color_C3A799 = 2131099807;
    public static final int color_C876FE = 2131099808;
    public static final int color_C8C2B5 = 2131099809;
    public static final int color_E87651 = 2131099810;
    public static final int color_EA4A1B = 2131099811;
    public static final int color_EA7752 = 2131099812;
    public static final int color_F3EDD9 = 2131099813;
    public static final int color_F6F7F9 = 2131099814;
    public static final int color_F7F9FA = 2131099815;
    public static final int color_F8E4C1 = 2131099816;
    public static final int color_FA3A6B = 2131099817;
    public static final int color_FA3D6C = 2131099818;
    public static final int color_FDEBDD = 2131099819;
    public static final int color_FE6459 = 2131099823;
    public static final int color_FF568A = 2131099825;
    public static final int color_FFB270 = 2131099826;
    public static final int color_FFD78D = 2131099827;
    public static final int color_FFE3AC = 2131099828;
    public static final int color_a0 = 2131099829;
    public static final int color_a2 = 2131099830;
    public static final int color_a4 = 2131099831;
    public static final int color_a7 = 2131099832;
    public static final int color_aaa = 2131099833;
    public static final int color_ac = 2131099834;
    public static final int color_ae = 2131099835;
    public static final int color_af = 2131099836;
    public static final int color_b0 = 2131099837;
    public static final int color_b1 = 2131099838;
    public static final int color_c0 = 2131099845;
    public static final int color_c5 = 2131099846;
    public static final int color_d3 = 2131099851;
    public static final int color_d8 = 2131099852;
    public static final int color_d9 = 2131099853;
    public static final int color_db = 2131099854;
    public static final int color_ddd = 2131099855;
    /**
     * color_dynamic_online and color_dynamic_online_dot hold neighbouring values, 2131099857 and
     * 2131099858, but each still has to be named directly rather than reached by stepping from the
     * other.
     */
    public static final int color_dynamic_online = 2131099857;
    public static final int color_dynamic_online_dot = 2131099858;
    public static final int color_e0 = 2131099859;
    public static final int color_e6 = 2131099860;
    public static final int color_e7 = 2131099861;
    public static final int color_ea3491 = 2131099863;
    public static final int color_eb = 2131099864;
    public static final int color_ec = 2131099865;
    public static final int color_ed = 2131099866;
    public static final int color_eee = 2131099867;
    public static final int color_f2 = 2131099869;
    public static final int color_f4 = 2131099870;
    public static final int color_f6 = 2131099871;
    public static final int color_f8 = 2131099872;
    public static final int color_f9 = 2131099873;
    public static final int color_fd = 2131099874;
    public static final int color_hint_text = 2131099876;
    /**
     * Each field is a compile-time constant, so it can serve as a case label in a switch over an
     * int color ID, which a non-final field could not.
     */
    public static final int color_home_tab_text_false = 2131099877;
    public static final int color_home_tab_text_true = 2131099878;
    public static final int color_item_dynamic_square_attention = 2131099879;
    public static final int color_item_dynamic_square_cancel_attention = 2131099880;
    public static final int color_main = 2131099883;
    public static final int color_main_tab_unselect = 2131099884;
    public static final int color_red_max = 2131099887;
    public static final int color_white = 2131099891;
    /**
     * colorPrimary sits near the end of the list but holds the smallest value in the class,
     * 2131099753, one below color_00E69F; declaration order says nothing reliable about numeric
     * order.
     */
    public static final int colorPrimary = 2131099753;
    public static final int color_00E69F = 2131099754;
    /**
     * At 2131100749 this is the largest value here, 858 above color_white at 2131099891, so a
     * range test from the smallest to the largest field would accept many numbers that no field
     * holds.
     */
    public static final int select_reg_gender_text_color = 2131100749;

    /**
     * Private and empty, so no code outside the class can create an instance; the class serves
     * only as a namespace for the constants.
     */
    private R$color() {
    }
}
