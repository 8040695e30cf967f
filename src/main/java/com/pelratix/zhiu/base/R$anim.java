/*
 * Holds integer identifiers for paired animation entries: button zoom out and restore, dialog
 * bottom and center in and out, push scale, and screen zoom. Each entry has its own identifier, so
 * code using one half of a pair must pass the matching constant.
 */
package com.pelratix.zhiu.base;

public final class R$anim {

    public static final int button_zoom_out = 2130771994;

    public static final int button_zoom_restore = 2130771995;

    public static final int dialog_bottom_in = 2130772004;

    public static final int dialog_bottom_out = 2130772005;

    public static final int dialog_center_in = 2130772006;

    public static final int dialog_center_out = 2130772007;

    public static final int push_scale_in = 2130772042;

    public static final int push_scale_out = 2130772043;

    public static final int screen_zoom_in = 2130772045;

    public static final int screen_zoom_out = 2130772046;

    private R$anim() {
    }
}
