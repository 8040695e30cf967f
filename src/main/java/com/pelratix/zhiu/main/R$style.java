/*
 * Maps the app's style and theme resource names to int ids, which callers pass to APIs such as
 * Activity.setTheme or view constructors taking a style id. Android resolves each id to its
 * attribute set at run time.
 */
package com.pelratix.zhiu.main;

public final class R$style {
    /**
     * SplashTheme and Transparent sort before the lowercase names because uppercase letters come
     * first in ASCII order, which is why their values are the two lowest.
     */
    public static final int SplashTheme = 2132017599;
    public static final int Transparent = 2132017945;
    public static final int authentication_color_btn = 2132018319;
    public static final int authentication_transparent_btn = 2132018320;
    public static final int item_add_photo_video_add_iv_delete_shape = 2132018330;
    public static final int login_et = 2132018331;
    public static final int login_et_underline = 2132018332;
    public static final int login_input_et = 2132018333;
    public static final int login_main_color_btn = 2132018334;
    public static final int login_main_color_btn_root = 2132018335;
    public static final int login_main_color_btn_root_tv = 2132018336;
    public static final int login_title = 2132018337;
    public static final int login_top_tips = 2132018338;
    public static final int login_white_clor_btn_root_tv = 2132018339;
    public static final int login_white_color_btn_root = 2132018340;
    public static final int mine_frg_attention_count = 2132018341;
    public static final int mine_frg_attention_name = 2132018342;
    public static final int reg_et = 2132018343;
    public static final int reg_must_fill_in = 2132018344;
    public static final int reg_nick_name = 2132018345;
    public static final int reg_sex_select = 2132018346;
    public static final int upload_head_example = 2132018354;
    public static final int upload_head_example_praise = 2132018355;

    private R$style() {
    }
}
