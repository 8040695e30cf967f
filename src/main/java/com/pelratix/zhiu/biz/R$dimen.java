/*
 * Holds the ids of five dimension resources; each id has to be resolved through the resources to
 * get a size, and the class cannot be instantiated.
 */
package com.pelratix.zhiu.biz;

public final class R$dimen {

    public static final int main_tab_hight = 2131165815;

    public static final int title_bar_and_elevation_height = 2131166101;

    public static final int title_bar_click_view_height = 2131166102;

    public static final int title_bar_elevation = 2131166103;

    public static final int title_bar_height = 2131166104;

    private R$dimen() {
    }
}
