/*
 * Supplies one public static final int for each named drawable, giving other classes a fixed
 * number to pass wherever a drawable resource ID is expected. Every initializer is a constant
 * expression, so the compiler inlines the number into each class that reads the field; editing a
 * value here changes nothing in already-compiled callers until they are rebuilt. Values mostly
 * climb with declaration order but leave gaps, and one field breaks the order, so each constant
 * must be referenced by name rather than computed from another.
 */
package com.pelratix.zhiu.main;

/**
 * Final with static members only, so the constants cannot be shadowed through a subclass and are
 * always read as R$drawable.name.
 */
public final class R$drawable {
    /**
     * The three icon_add_voice_* values are consecutive, 2131231157 to 2131231159, yet they are
     * independent constants; adjacency in this list does not make them a usable array index.
     */
    public static final int icon_add_voice_delete = 2131231157;
    public static final int icon_add_voice_new_again = 2131231158;
    public static final int icon_add_voice_save = 2131231159;
    /**
     * A gap opens before this group: icon_add_voice_save is 2131231159 and
     * icon_authentication_being_top_img is 2131231163, so 2131231160 to 2131231162 belong to no
     * field here.
     */
    public static final int icon_authentication_being_top_img = 2131231163;
    public static final int icon_authentication_pass_top_img = 2131231164;
    public static final int icon_authentication_reject_top_img = 2131231165;
    /**
     * Jumps 22 above icon_authentication_reject_top_img (2131231165 to 2131231187), another reason
     * to treat each value as opaque rather than as an offset within a block.
     */
    public static final int icon_dialog_daily_bot_btn = 2131231187;
    public static final int icon_dialog_daily_top_img = 2131231188;
    public static final int icon_dynamic_list_video_play = 2131231192;
    public static final int icon_dynamic_manage_be_refused = 2131231193;
    public static final int icon_edit_main_edit = 2131231195;
    public static final int icon_edit_main_edit_black = 2131231196;
    public static final int icon_gallery_manage_not_pass = 2131231197;
    public static final int icon_home_page_indicator = 2131231198;
    public static final int icon_home_search = 2131231199;
    public static final int icon_item_dynamic_greet_sb = 2131231206;
    public static final int icon_item_dynamic_more = 2131231207;
    public static final int icon_item_dynamic_praise = 2131231208;
    public static final int icon_item_dynamic_praise_istrue = 2131231209;
    public static final int icon_item_dynamic_private_letter = 2131231210;
    public static final int icon_item_dynamic_vip = 2131231211;
    public static final int icon_item_my_page_my_privacy_rv_lock = 2131231212;
    public static final int icon_item_praise_list_praise = 2131231213;
    public static final int icon_login_eml_btn = 2131231216;
    public static final int icon_login_et_clear = 2131231217;
    public static final int icon_login_facebook = 2131231218;
    public static final int icon_login_google_btn = 2131231219;
    public static final int icon_login_more_fun = 2131231220;
    public static final int icon_login_pwd_hide = 2131231221;
    public static final int icon_login_pwd_show = 2131231222;
    public static final int icon_login_snapchat = 2131231223;
    public static final int icon_login_tittwer = 2131231224;
    public static final int icon_login_top_img = 2131231225;
    public static final int icon_login_top_logo = 2131231226;
    public static final int icon_login_top_logo_flash = 2131231227;
    /**
     * icon_main_guard_border, 2131231228, directly follows icon_login_top_logo_flash at 2131231227
     * although their names share no prefix; numeric neighbours need not be related.
     */
    public static final int icon_main_guard_border = 2131231228;
    public static final int icon_main_home_rank = 2131231229;
    public static final int icon_main_item_recommend_distance = 2131231230;
    public static final int icon_main_level_act_lock = 2131231231;
    public static final int icon_main_level_act_top_rocket = 2131231232;
    public static final int icon_main_level_act_top_root_bg = 2131231233;
    public static final int icon_main_mainpage_distance = 2131231234;
    public static final int icon_main_mainpage_pd_lock = 2131231235;
    public static final int icon_main_mine_vip_false = 2131231236;
    public static final int icon_main_mine_vip_true = 2131231237;
    public static final int icon_main_page_add = 2131231238;
    public static final int icon_main_page_add_more = 2131231239;
    public static final int icon_main_page_add_self_introduce = 2131231240;
    /**
     * icon_main_page_attention is 2131231241 and icon_main_page_award is 2131231243, skipping
     * 2131231242, so even a run of fields with a shared prefix is not contiguous.
     */
    public static final int icon_main_page_attention = 2131231241;
    public static final int icon_main_page_award = 2131231243;
    public static final int icon_main_page_cancel_attention = 2131231244;
    public static final int icon_main_page_detail_add_head = 2131231245;
    public static final int icon_main_page_dynamic = 2131231246;
    public static final int icon_main_page_greet_sb = 2131231247;
    public static final int icon_main_page_more_black = 2131231248;
    public static final int icon_main_page_more_white = 2131231249;
    /**
     * Skips 2131231250: icon_main_page_more_white is 2131231249 and icon_main_page_personal_data
     * is 2131231251.
     */
    public static final int icon_main_page_personal_data = 2131231251;
    public static final int icon_main_page_privacy_gallery = 2131231252;
    public static final int icon_main_page_private_letter = 2131231253;
    public static final int icon_main_page_private_letter_white = 2131231254;
    /**
     * Skips two numbers, following icon_main_page_private_letter_white (2131231254) with
     * 2131231257.
     */
    public static final int icon_main_post_dynamic_float = 2131231257;
    /**
     * The nine rank fields run 2131231258 to 2131231266 in groups of three, so the head_border_man
     * value for rank n happens to equal 2131231258 + 3 × (n − 1); for n = 3 that gives 2131231264.
     * Nothing in this class enforces that layout, so pick the field by name, for example in a
     * switch on the rank, rather than by arithmetic.
     */
    public static final int icon_main_rank_1_head_border_man = 2131231258;
    public static final int icon_main_rank_1_head_border_woman = 2131231259;
    public static final int icon_main_rank_1_table = 2131231260;
    public static final int icon_main_rank_2_head_border_man = 2131231261;
    public static final int icon_main_rank_2_head_border_woman = 2131231262;
    public static final int icon_main_rank_2_table = 2131231263;
    public static final int icon_main_rank_3_head_border_man = 2131231264;
    public static final int icon_main_rank_3_head_border_woman = 2131231265;
    public static final int icon_main_rank_3_table = 2131231266;
    public static final int icon_main_rank_top_bg_rich = 2131231267;
    public static final int icon_main_remove_upload_pic = 2131231268;
    public static final int icon_main_rpa_tips = 2131231270;
    public static final int icon_main_rpa_tips_close = 2131231271;
    /**
     * Each tab icon and its _select partner hold adjacent numbers (icon_main_tab_dynamic
     * 2131231272, icon_main_tab_dynamic_select 2131231273, and likewise for home, mine and msg),
     * but code toggling between them should name both fields rather than add one.
     */
    public static final int icon_main_tab_dynamic = 2131231272;
    public static final int icon_main_tab_dynamic_select = 2131231273;
    public static final int icon_main_tab_home = 2131231274;
    public static final int icon_main_tab_home_select = 2131231275;
    public static final int icon_main_tab_mine = 2131231276;
    public static final int icon_main_tab_mine_select = 2131231277;
    public static final int icon_main_tab_msg = 2131231278;
    public static final int icon_main_tab_msg_select = 2131231279;
    /**
     * Skips 2131231280 after icon_main_tab_msg_select at 2131231279.
     */
    public static final int icon_matching_succeed_cancel = 2131231281;
    public static final int icon_matching_succeed_distance = 2131231282;
    public static final int icon_mine_about_us = 2131231283;
    public static final int icon_mine_account_safety = 2131231284;
    public static final int icon_mine_authentication_status_false = 2131231285;
    public static final int icon_mine_authentication_status_true = 2131231286;
    public static final int icon_mine_certificate_authority = 2131231287;
    public static final int icon_mine_diamonds = 2131231288;
    public static final int icon_mine_diskon = 2131231289;
    public static final int icon_mine_guard = 2131231290;
    public static final int icon_mine_id_copy = 2131231291;
    public static final int icon_mine_labor_union = 2131231292;
    public static final int icon_mine_level = 2131231293;
    public static final int icon_mine_rv_more = 2131231294;
    public static final int icon_mine_set_chat_setting = 2131231295;
    public static final int icon_mine_set_dynamic = 2131231296;
    public static final int icon_mine_set_invite = 2131231297;
    public static final int icon_mine_set_invite_hot = 2131231298;
    public static final int icon_mine_set_task = 2131231299;
    public static final int icon_mine_settings = 2131231300;
    public static final int icon_mine_submit_suggest = 2131231301;
    public static final int icon_mine_task_hall = 2131231302;
    public static final int icon_mine_task_man_root = 2131231303;
    public static final int icon_mine_task_vip = 2131231304;
    public static final int icon_mine_task_women_root = 2131231305;
    public static final int icon_mine_top_more = 2131231306;
    public static final int icon_mine_vip = 2131231307;
    public static final int icon_mine_visitor_loving_heart = 2131231308;
    public static final int icon_mine_wallet = 2131231309;
    /**
     * Jumps 11 above icon_mine_wallet, from 2131231309 to 2131231320.
     */
    public static final int icon_open_vip_root_img = 2131231320;
    public static final int icon_post_dynam_add_video_iv = 2131231321;
    public static final int icon_post_dynam_add_voice_iv = 2131231322;
    public static final int icon_post_dynamic_ad_close = 2131231323;
    public static final int icon_post_dynamic_delete_img = 2131231324;
    public static final int icon_post_dynamic_et_hint = 2131231325;
    public static final int icon_post_dynamic_more = 2131231326;
    public static final int icon_random_matching_act_bg = 2131231327;
    public static final int icon_recommend_authentication = 2131231328;
    public static final int icon_recommend_line = 2131231329;
    /**
     * In this block icon_reg_man is 2131231333 and icon_reg_woman is 2131231337, an offset of 4
     * only because icon_reg_upload_head_add sits between them; switching gender by adding that
     * offset would silently depend on an unrelated field.
     */
    public static final int icon_reg_gender_check_false = 2131231330;
    public static final int icon_reg_gender_check_true = 2131231331;
    public static final int icon_reg_head_change = 2131231332;
    public static final int icon_reg_man = 2131231333;
    public static final int icon_reg_man_false = 2131231334;
    public static final int icon_reg_man_true = 2131231335;
    public static final int icon_reg_upload_head_add = 2131231336;
    public static final int icon_reg_woman = 2131231337;
    public static final int icon_reg_woman_false = 2131231338;
    public static final int icon_reg_woman_true = 2131231339;
    public static final int icon_report_rg_false = 2131231340;
    public static final int icon_report_rg_true = 2131231341;
    public static final int icon_report_succeed = 2131231342;
    public static final int icon_splash_bubble_1 = 2131231343;
    public static final int icon_splash_bubble_2 = 2131231344;
    public static final int icon_splash_bubble_3 = 2131231345;
    public static final int icon_splash_logo = 2131231346;
    public static final int icon_splash_top_slogan = 2131231347;
    /**
     * Skips 2131231348 after icon_splash_top_slogan at 2131231347.
     */
    public static final int icon_user_more_examine_datum = 2131231349;
    /**
     * ic_main_eveday_task_dialog_close holds the smallest value in the class, 2131231125, yet is
     * declared between icon_ and img_ fields, so any search that assumes the values ascend in
     * declaration order would miss it.
     */
    public static final int ic_main_eveday_task_dialog_close = 2131231125;
    public static final int img_login_bg = 2131231356;
    public static final int iocn_item_dynamic_delete = 2131231359;
    public static final int iocn_mine_complete_the_information = 2131231362;
    /**
     * login_bg (2131231386) and img_login_bg (2131231356) are separate constants with different
     * values; sharing a suffix does not make them interchangeable.
     */
    public static final int login_bg = 2131231386;
    /**
     * The ripple_* values are 2131231551, 2131231552, 2131231553, 2131231557 and 2131231559,
     * leaving holes at 2131231554 to 2131231556 and 2131231558.
     */
    public static final int ripple_add_photo_video_foot = 2131231551;
    public static final int ripple_add_photo_video_head = 2131231552;
    public static final int ripple_bg_white_r_29 = 2131231553;
    public static final int ripple_item_dynamic_square_root = 2131231557;
    public static final int ripple_post_dynamic_add_video_iv = 2131231559;
    /**
     * select_login_pwd_cb through select_reg_woman_img hold four consecutive values, 2131231588 to
     * 2131231591.
     */
    public static final int select_login_pwd_cb = 2131231588;
    public static final int select_reg_gender_check = 2131231589;
    public static final int select_reg_man_img = 2131231590;
    public static final int select_reg_woman_img = 2131231591;
    public static final int shape_authentication_pic_bg = 2131231595;
    public static final int shape_dynamic_top_post = 2131231602;
    public static final int shape_home_page_indicator = 2131231617;
    public static final int shape_item_dynamic_square_age_sex_man_root = 2131231619;
    public static final int shape_item_dynamic_square_age_sex_woman_root = 2131231620;
    public static final int shape_item_dynamic_square_attention = 2131231621;
    public static final int shape_item_dynamic_square_cancel_attention = 2131231622;
    public static final int shape_login_main_btn_bg = 2131231626;
    public static final int shape_login_main_btn_border_bg = 2131231627;
    public static final int shape_login_white_btn_bg = 2131231628;
    public static final int shape_login_white_btn_border_bg = 2131231629;
    /**
     * shape_main_msg_num through shape_reg_sex_select fill 2131231630 to 2131231638 without a gap,
     * but the next field, shape_transparent_btn_border_bg, jumps to 2131231646.
     */
    public static final int shape_main_msg_num = 2131231630;
    public static final int shape_main_page_box = 2131231631;
    public static final int shape_main_page_im_btn_bg = 2131231632;
    public static final int shape_main_page_say_hello_btn_bg = 2131231633;
    public static final int shape_mine_head_iv = 2131231634;
    public static final int shape_mine_man_count_down = 2131231635;
    public static final int shape_oval_bg_d8 = 2131231636;
    public static final int shape_rank_mi_bg = 2131231637;
    public static final int shape_reg_sex_select = 2131231638;
    public static final int shape_transparent_btn_border_bg = 2131231646;
    public static final int shape_upload_head_example = 2131231647;
    public static final int shape_upload_head_img = 2131231648;
    /**
     * splash_screen, 2131231652, is the largest value here; every drawable value exceeds the
     * largest color constant, 2131100749, so no drawable field shares a number with a field of
     * R$color, and all stay below Integer.MAX_VALUE (2147483647) and so are positive.
     */
    public static final int splash_screen = 2131231652;

    /**
     * Private and empty, so no instance of the class can be created from outside; only its static
     * fields are meant to be used.
     */
    private R$drawable() {
    }
}
