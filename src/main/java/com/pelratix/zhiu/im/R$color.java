/*
 * Holds integer color resource identifiers, which Android color lookups take to return the color
 * value; the private constructor keeps the class from being instantiated.
 */
package com.pelratix.zhiu.im;

public final class R$color {
    public static final int color_363737 = 2131099772;
    public static final int color_4c = 2131099778;
    public static final int color_a2 = 2131099830;
    public static final int color_ac = 2131099834;
    public static final int color_contact_1 = 2131099849;
    public static final int color_contact_2 = 2131099850;

    private R$color() {
    }
}
