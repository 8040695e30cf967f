/*
 * Maps layout names to fixed int identifiers for the main module's screens, dialogs, fragments,
 * list items and loading placeholders. Every member is a static final int, which makes it a
 * compile-time constant that the Java compiler copies into each class that reads it. Code compiled
 * against an older value keeps that old value until it is rebuilt. The class holds no state and no
 * behaviour, and nothing here depends on the order of calls.
 */
package com.pelratix.zhiu.main;

/**
 * Declared final with a private constructor, so the type can be neither subclassed nor
 * instantiated and serves only as a namespace for the constants below.
 */
public final class R$layout {
    /**
     * Values rise steadily from the first field to the last, and no two fields share a value, so
     * each name picks out exactly one layout number.
     */
    public static final int activity_account_safety = 2131558428;

    public static final int activity_add_voice = 2131558429;

    public static final int activity_authentication = 2131558430;

    /**
     * The value steps by three here rather than one; no field in this class carries the skipped
     * numbers, so none of them can be reached through these names.
     */
    public static final int activity_chat_set = 2131558433;

    public static final int activity_dynamic_gallery = 2131558437;

    public static final int activity_dynamic_manage = 2131558438;

    public static final int activity_eml_login = 2131558439;

    public static final int activity_eml_verify = 2131558440;

    public static final int activity_forget_pwd = 2131558442;

    public static final int activity_forget_pwd_set_pwd = 2131558443;

    public static final int activity_gallery_manage = 2131558446;

    public static final int activity_input_pwd = 2131558449;

    public static final int activity_level = 2131558450;

    public static final int activity_login = 2131558451;

    public static final int activity_look_gallery = 2131558452;

    public static final int activity_main = 2131558453;

    public static final int activity_main_page = 2131558454;

    public static final int activity_main_page_detail = 2131558455;

    public static final int activity_main_page_gallery = 2131558456;

    public static final int activity_matching_succeed = 2131558457;

    public static final int activity_my_guard = 2131558459;

    public static final int activity_post_dynamic = 2131558461;

    public static final int activity_praise_list = 2131558462;

    public static final int activity_random_matching = 2131558463;

    public static final int activity_rank = 2131558464;

    public static final int activity_rank_rule = 2131558465;

    public static final int activity_reg = 2131558466;

    public static final int activity_report = 2131558467;

    public static final int activity_report_succeed = 2131558468;

    public static final int activity_say_hi_set = 2131558470;

    public static final int activity_set_pwd = 2131558471;

    public static final int activity_splash = 2131558472;

    public static final int activity_sys_set = 2131558473;

    public static final int activity_video = 2131558475;

    public static final int activity_who_seen_me = 2131558477;

    /**
     * The activity_ group ends here, and the custom_, dialog_, fragment_, frg_ and item_ names
     * follow; values keep rising in the same order as the names sort alphabetically.
     */
    public static final int custom_rank_podium_view_layout = 2131558532;

    public static final int dialog_add_self_introduce_layout = 2131558550;

    public static final int dialog_date_select = 2131558556;

    public static final int dialog_head_reject_layout = 2131558560;

    public static final int dialog_home_back_recommend = 2131558561;

    public static final int dialog_home_daily = 2131558562;

    public static final int dialog_home_everyday_task_layout = 2131558563;

    public static final int dialog_input_test_ip_layout = 2131558565;

    public static final int dialog_into_guard_layout = 2131558566;

    public static final int dialog_level_explain_layout = 2131558567;

    public static final int dynamic_rv_media_view_layout = 2131558576;

    /**
     * fragment_ and frg_ are separate prefixes with different values, so a reference must use the
     * exact field name and not a shortened form.
     */
    public static final int fragment_guard_list_layout = 2131558602;

    public static final int fragment_rank_layout = 2131558605;

    public static final int frg_dynamic = 2131558608;

    public static final int frg_home = 2131558609;

    public static final int frg_mine = 2131558610;

    public static final int frg_msg = 2131558611;

    public static final int frg_recommend = 2131558613;

    public static final int frg_video = 2131558614;

    public static final int home_tab_title_layout = 2131558618;

    public static final int item_add_photo_video_foot = 2131558622;

    public static final int item_add_photo_video_head = 2131558623;

    public static final int item_add_photo_video_layout = 2131558624;

    public static final int item_dialog_home_daily = 2131558628;

    public static final int item_dialog_level_explain_layout = 2131558629;

    public static final int item_dynamic_rv_media_view_rv_layout = 2131558632;

    public static final int item_dynamic_square = 2131558633;

    public static final int item_dynamic_square_main_page = 2131558634;

    public static final int item_login_loop_img = 2131558637;

    public static final int item_look_gallery = 2131558638;

    public static final int item_main_page_add_photo_head = 2131558639;

    public static final int item_main_page_dynamic = 2131558640;

    public static final int item_main_page_personal_data = 2131558641;

    public static final int item_main_tab = 2131558642;

    public static final int item_matching_succeed_album = 2131558643;

    public static final int item_mine_list_layout = 2131558646;

    public static final int item_my_guard_layout = 2131558647;

    public static final int item_my_page_my_gallery_rv_layout = 2131558648;

    public static final int item_my_page_privacy_gallery_rv_layout = 2131558649;

    public static final int item_praise_list_layout = 2131558654;

    public static final int item_rank_layout = 2131558655;

    public static final int item_recommend = 2131558657;

    public static final int item_report_reason_layout = 2131558658;

    /**
     * Field names are the only handle callers have: renaming one breaks every reference to it by
     * name, even though the number itself is unchanged.
     */
    public static final int loading_includ_item_dynamic = 2131558684;

    public static final int loading_includ_item_recommend = 2131558685;

    public static final int loading_layout_dynamic = 2131558686;

    public static final int loading_layout_recommend = 2131558687;

    /**
     * This constant is the only one with the loadingstate_ prefix, and it sits between the
     * loading_ names and the main_page_ names in both name and value.
     */
    public static final int loadingstate_main_page_dynamic_rv_empty = 2131558692;

    public static final int main_page_real_person_authentication_tips_layout = 2131558698;

    public static final int main_page_title_bar_layout = 2131558699;

    /**
     * random_match_view_layout and random_matching_view_layout are distinct constants with
     * different values, so code that needs one of them must name it exactly.
     */
    public static final int random_match_view_layout = 2131558809;

    public static final int random_matching_view_layout = 2131558810;

    public static final int sample_video_pick = 2131558816;

    public static final int sys_set_item_view_layout = 2131558823;

    /**
     * The constructor is empty and private; it only blocks construction from outside, and no code
     * in this class calls it.
     */
    private R$layout() {}
}
