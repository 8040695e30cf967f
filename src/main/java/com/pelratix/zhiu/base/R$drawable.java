/*
 * Holds integer identifiers for three drawable entries; the private constructor prevents
 * instantiation.
 */
package com.pelratix.zhiu.base;

public final class R$drawable {

    public static final int icon_default = 2131231184;

    public static final int ripple_common_bg = 2131231554;

    public static final int shape_loading_dialog = 2131231625;

    private R$drawable() {
    }
}
