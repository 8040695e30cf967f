/*
 * Holds the ids of seven styles and themes, which are applied by id. dialog_date_select here
 * (2132018329) differs from R$layout.dialog_date_select (2131558556) despite the shared name.
 */
package com.pelratix.zhiu.biz;

public final class R$style {

    public static final int CircleStyle = 2132017449;

    public static final int CommonSwitchStyle = 2132017451;

    public static final int Theme_Shejiao = 2132017832;

    public static final int chat_list_time_example = 2132018321;

    public static final int chat_list_title_example = 2132018322;

    public static final int dialog_date_select = 2132018329;

    public static final int upload_head_tips = 2132018356;

    private R$style() {
    }
}
