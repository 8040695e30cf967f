/*
 * Integer resource IDs for the web module's colors, referenced from code instead of by name; the
 * private constructor blocks instances.
 */
package com.pelratix.zhiu.web;

public final class R$color {
    public static final int black = 2131099689;
    public static final int color_white = 2131099891;
    public static final int purple_200 = 2131100723;
    public static final int purple_500 = 2131100724;
    public static final int purple_700 = 2131100725;
    public static final int teal_200 = 2131100772;
    public static final int teal_700 = 2131100773;

    private R$color() {
    }
}
