/*
 * Holds a fixed table of named int identifiers and nothing else: no method reads or changes them,
 * and callers only ever take a value out by name. Every field is a static final int set to a
 * literal, so each is a compile-time constant that Java copies into any class that references it.
 * A changed value here only reaches those classes after they are recompiled too. Names are listed
 * in ascending character order and the values rise strictly with them, which makes a misplaced or
 * duplicated entry easy to spot when the list is edited.
 */
package com.pelratix.zhiu.main;

/**
 * Declared final with only a private constructor, so the class can neither be subclassed nor
 * instantiated from outside; it serves purely as a namespace for the constants below.
 */
public final class R$id
{

    /**
     * The empty private constructor replaces the implicit public one; without it, other code could
     * create instances that carry no state of their own.
     */
    private R$id()
    {
    }

    /**
     * 2131361875 is the smallest value in the table and 2131363803, on word_et_tips, the largest.
     * Their difference of 1928 across 512 declared fields shows the numbers are sparse, so they
     * cannot serve as array indexes or loop bounds and should only be compared for equality.
     */
    public static final int ad_close_iv = 2131361875;
    /**
     * ad_pv is 2131361877, two above ad_close_iv, so neighbouring fields do not always differ by
     * one; code must never derive one constant from another by adding an offset.
     */
    public static final int ad_pv = 2131361877;
    public static final int add_img_rv = 2131361881;
    public static final int add_video_iv = 2131361882;
    public static final int add_voice_iv = 2131361883;
    /**
     * Because every value in the table is distinct, any of these fields can share one switch
     * statement as case labels without a duplicate-label compile error; each new or edited entry
     * must keep its value distinct to preserve that.
     */
    public static final int age_sex_root = 2131361886;
    public static final int age_tv = 2131361887;
    public static final int anew_authentication = 2131361898;
    public static final int app_bar = 2131361903;
    public static final int attention = 2131361912;
    public static final int attention_left_img = 2131361913;
    public static final int attention_root = 2131361914;
    public static final int audio_introduce_root = 2131361917;
    public static final int audio_play_btn_bg = 2131361918;
    public static final int audio_play_lt = 2131361920;
    public static final int audio_time = 2131361923;
    public static final int authentication = 2131361926;
    public static final int authentication_take_tips_1 = 2131361927;
    public static final int authentication_take_tips_2 = 2131361928;
    public static final int avatar_img = 2131361937;
    public static final int back = 2131361938;
    public static final int back_tiny = 2131361939;
    public static final int block_list = 2131361952;
    public static final int bot_root = 2131361958;
    public static final int bottom_progressbar = 2131361963;
    public static final int cancel = 2131361989;
    public static final int cancel_attention = 2131361991;
    public static final int cdl_layout = 2131361998;
    public static final int charm_rank_info = 2131362008;
    public static final int click_down_random = 2131362038;
    public static final int close = 2131362042;
    public static final int content_container = 2131362072;
    public static final int content_et = 2131362073;
    public static final int current = 2131362103;
    public static final int current_level = 2131362105;
    public static final int cut_line = 2131362110;
    public static final int cutline = 2131362111;
    public static final int cycle_rank_info = 2131362112;
    public static final int detail_player = 2131362129;
    /**
     * dialog_add_self_count, dialog_add_self_introduce_et and dialog_add_self_introduce_title_bar
     * hold 2131362130, 2131362131 and 2131362132, one apart; the shared prefix still has no
     * meaning to the code, since nothing here groups or iterates over fields by name.
     */
    public static final int dialog_add_self_count = 2131362130;
    public static final int dialog_add_self_introduce_et = 2131362131;
    public static final int dialog_add_self_introduce_title_bar = 2131362132;
    public static final int dialog_center_2_down_btn = 2131362135;
    public static final int dialog_center_2_up_btn = 2131362139;
    public static final int dialog_daily_rv = 2131362141;
    public static final int dialog_daily_submit = 2131362142;
    public static final int dialog_date_select_confirm = 2131362143;
    public static final int dialog_date_select_dp = 2131362144;
    public static final int dialog_input_test_confirm = 2131362145;
    public static final int dialog_input_test_host_et = 2131362146;
    public static final int dialog_input_test_ip_et = 2131362147;
    public static final int dialog_into_guard_head = 2131362148;
    public static final int dialog_into_guard_head_border = 2131362149;
    public static final int dialog_into_guard_price = 2131362150;
    public static final int dialog_main_page_detail_add_head = 2131362153;
    public static final int diamond_balance = 2131362156;
    public static final int diamond_count = 2131362159;
    public static final int direct = 2131362162;
    public static final int distance = 2131362170;
    public static final int distance_root = 2131362171;
    /**
     * The twelve dynamic_ fields from dynamic_foot to dynamic_top_post_tv run without a gap from
     * 2131362188 to 2131362199. A range test between those two ends would still be a grouping the
     * table does not guarantee, because inserting any name that sorts inside the block shifts the
     * numbers.
     */
    public static final int dynamic_foot = 2131362188;
    public static final int dynamic_gallery_bot_root = 2131362189;
    public static final int dynamic_gallery_content = 2131362190;
    public static final int dynamic_gallery_gp = 2131362191;
    public static final int dynamic_ref = 2131362192;
    public static final int dynamic_root = 2131362193;
    public static final int dynamic_rv = 2131362194;
    public static final int dynamic_rv_empty = 2131362195;
    public static final int dynamic_rv_media_view_apv = 2131362196;
    public static final int dynamic_rv_media_view_rv = 2131362197;
    public static final int dynamic_top_post_root = 2131362198;
    public static final int dynamic_top_post_tv = 2131362199;
    /**
     * The eml_login_ and eml_verify_ fields share one unbroken run, 2131362209 through 2131362219
     * for eleven names, so the numbers alone do not tell the login group from the verify group.
     */
    public static final int eml_login_btn = 2131362209;
    public static final int eml_login_et = 2131362210;
    public static final int eml_login_et_clear = 2131362211;
    public static final int eml_login_et_msg = 2131362212;
    public static final int eml_login_et_underline = 2131362213;
    public static final int eml_login_google_btn = 2131362214;
    public static final int eml_verify_already_post = 2131362215;
    public static final int eml_verify_anew_get = 2131362216;
    public static final int eml_verify_confirm = 2131362217;
    public static final int eml_verify_error = 2131362218;
    public static final int eml_verify_google_btn = 2131362219;
    /**
     * float_post_btn at 2131362328 sits 109 above eml_verify_google_btn, the largest single step
     * so far, which again shows the spacing between neighbours is uneven.
     */
    public static final int float_post_btn = 2131362328;
    public static final int forget_pwd_confirm = 2131362334;
    public static final int forget_pwd_et = 2131362335;
    public static final int forget_pwd_et_underline = 2131362336;
    public static final int forget_pwd_google_btn = 2131362337;
    public static final int forget_pwd_top_tips = 2131362338;
    public static final int forget_pwd_top_title = 2131362339;
    public static final int friend_diamond_value = 2131362356;
    /**
     * gallery_manage_ fields take 2131362366 to 2131362373, eight names on eight consecutive
     * values, in name order rather than any other order.
     */
    public static final int gallery_manage_btn_rot = 2131362366;
    public static final int gallery_manage_delete = 2131362367;
    public static final int gallery_manage_need_visibility = 2131362368;
    public static final int gallery_manage_not_pass_root = 2131362369;
    public static final int gallery_manage_not_pass_root_root = 2131362370;
    public static final int gallery_manage_not_pass_tv = 2131362371;
    public static final int gallery_manage_set_cover = 2131362372;
    public static final int gallery_manage_to_privacy = 2131362373;
    public static final int go_authentication = 2131362392;
    public static final int go_look = 2131362394;
    public static final int go_mainpage_view = 2131362395;
    public static final int go_open = 2131362396;
    public static final int greet_sb_btn = 2131362400;
    public static final int greet_sb_img = 2131362401;
    public static final int greet_sb_tv = 2131362402;
    /**
     * guard_head through guard_vp cover 2131362408 to 2131362415, one value per name with no step
     * larger than one.
     */
    public static final int guard_head = 2131362408;
    public static final int guard_mi = 2131362409;
    public static final int guard_mi_cut_line = 2131362410;
    public static final int guard_ref = 2131362411;
    public static final int guard_root = 2131362412;
    public static final int guard_rv = 2131362413;
    public static final int guard_text = 2131362414;
    public static final int guard_vp = 2131362415;
    public static final int head = 2131362417;
    public static final int head_bg = 2131362418;
    public static final int head_iv = 2131362419;
    public static final int head_iv_status = 2131362420;
    public static final int head_reward = 2131362421;
    public static final int help_center = 2131362423;
    public static final int home_mi = 2131362428;
    public static final int home_random_matching_head = 2131362429;
    public static final int home_random_matching_oval = 2131362430;
    public static final int home_rank = 2131362431;
    public static final int home_search_root = 2131362432;
    public static final int home_vp = 2131362433;
    /**
     * icon_login_top_logo at 2131362439 and indirect at 2131362481 are neighbours in the list yet
     * 42 apart, so position in the list says nothing about distance in value.
     */
    public static final int icon_login_top_logo = 2131362439;
    public static final int indirect = 2131362481;
    /**
     * The eight input_pwd_ fields run from 2131362490 to 2131362497; set_pwd_ further down uses
     * the same suffixes except forget_pwd, but the two groups share no numeric relation.
     */
    public static final int input_pwd_confirm = 2131362490;
    public static final int input_pwd_et = 2131362491;
    public static final int input_pwd_et_cb = 2131362492;
    public static final int input_pwd_et_underline = 2131362493;
    public static final int input_pwd_forget_pwd = 2131362494;
    public static final int input_pwd_google_btn = 2131362495;
    public static final int input_pwd_top_tips = 2131362496;
    public static final int input_pwd_top_title = 2131362497;
    public static final int into_guard_title = 2131362498;
    /**
     * item_add_photo_ fields occupy 2131362505 to 2131362510, after which
     * item_dialog_home_daily_root jumps to 2131362515.
     */
    public static final int item_add_photo_root = 2131362505;
    public static final int item_add_photo_video_add_iv = 2131362506;
    public static final int item_add_photo_video_add_iv_delete = 2131362507;
    public static final int item_add_photo_video_add_iv_root = 2131362508;
    public static final int item_add_photo_video_foot_root = 2131362509;
    public static final int item_add_photo_video_head_root = 2131362510;
    public static final int item_dialog_home_daily_root = 2131362515;
    /**
     * From item_dynamic_date at 2131362519 to item_dynamic_who_can_look at 2131362545,
     * twenty-seven names take twenty-seven consecutive values.
     */
    public static final int item_dynamic_date = 2131362519;
    public static final int item_dynamic_greet_sb = 2131362520;
    public static final int item_dynamic_greet_sb_img = 2131362521;
    public static final int item_dynamic_greet_sb_tv = 2131362522;
    public static final int item_dynamic_head = 2131362523;
    public static final int item_dynamic_manage_be_refused_root = 2131362524;
    public static final int item_dynamic_manage_be_refused_tv = 2131362525;
    public static final int item_dynamic_manage_more = 2131362526;
    public static final int item_dynamic_media = 2131362527;
    public static final int item_dynamic_more = 2131362528;
    public static final int item_dynamic_praise_count = 2131362529;
    public static final int item_dynamic_praise_lt = 2131362530;
    public static final int item_dynamic_praise_tv = 2131362531;
    public static final int item_dynamic_rv_media_view_more_img = 2131362532;
    public static final int item_dynamic_rv_media_view_rv_iv = 2131362533;
    public static final int item_dynamic_rv_media_view_rv_root = 2131362534;
    public static final int item_dynamic_rv_media_view_rv_video_play = 2131362535;
    public static final int item_dynamic_square_age_sex_root = 2131362536;
    public static final int item_dynamic_square_age_tv = 2131362537;
    public static final int item_dynamic_square_attention = 2131362538;
    public static final int item_dynamic_square_head = 2131362539;
    public static final int item_dynamic_square_name = 2131362540;
    public static final int item_dynamic_square_online_status = 2131362541;
    public static final int item_dynamic_square_root = 2131362542;
    public static final int item_dynamic_text_content = 2131362543;
    public static final int item_dynamic_vip = 2131362544;
    public static final int item_dynamic_who_can_look = 2131362545;
    /**
     * item_login_loop_img at 2131362548 starts a gapless run of twenty-one values that ends with
     * item_my_page_my_privacy_rv_img at 2131362568.
     */
    public static final int item_login_loop_img = 2131362548;
    public static final int item_look_gallery_img = 2131362549;
    public static final int item_look_gallery_is_cover_tv = 2131362550;
    public static final int item_look_gallery_status_tv = 2131362551;
    public static final int item_main_page_dynamic_root = 2131362552;
    public static final int item_main_tab_iv = 2131362553;
    public static final int item_main_tab_root = 2131362554;
    public static final int item_main_tab_tv = 2131362555;
    public static final int item_main_tab_tv_msg = 2131362556;
    public static final int item_matching_succeed_album_root = 2131362557;
    public static final int item_mine_list_icon = 2131362558;
    public static final int item_mine_list_more = 2131362559;
    public static final int item_mine_list_name = 2131362560;
    public static final int item_mine_list_red_dot = 2131362561;
    public static final int item_mine_list_right_img = 2131362562;
    public static final int item_mine_list_right_text = 2131362563;
    public static final int item_mine_list_right_text2 = 2131362564;
    public static final int item_mine_list_root = 2131362565;
    public static final int item_my_guard_root = 2131362566;
    public static final int item_my_page_my_gallery_rv_img = 2131362567;
    public static final int item_my_page_my_privacy_rv_img = 2131362568;
    /**
     * item_personal_data_copy_action is 2131362570, two above the previous field; from here to
     * item_recommend_tip at 2131362592, twenty-three names again take twenty-three consecutive
     * values.
     */
    public static final int item_personal_data_copy_action = 2131362570;
    public static final int item_personal_data_lock = 2131362571;
    public static final int item_personal_data_root = 2131362572;
    public static final int item_personal_data_title = 2131362573;
    public static final int item_personal_data_value = 2131362574;
    public static final int item_praise_list_liked_root = 2131362575;
    public static final int item_praise_list_pic_content = 2131362576;
    public static final int item_praise_list_pic_img = 2131362577;
    public static final int item_praise_list_pic_img_root = 2131362578;
    public static final int item_praise_list_pic_root = 2131362579;
    public static final int item_praise_list_top_root = 2131362580;
    public static final int item_praise_list_video_play = 2131362581;
    public static final int item_praise_list_voice_apv = 2131362582;
    public static final int item_praise_list_voice_content = 2131362583;
    public static final int item_praise_list_voice_root = 2131362584;
    public static final int item_rank_root = 2131362585;
    public static final int item_recommend_bg = 2131362586;
    public static final int item_recommend_distance = 2131362587;
    public static final int item_recommend_hello = 2131362588;
    public static final int item_recommend_line_root = 2131362589;
    public static final int item_recommend_name = 2131362590;
    public static final int item_recommend_root = 2131362591;
    public static final int item_recommend_tip = 2131362592;
    /**
     * layout_bottom at 2131362743 is 151 above item_recommend_tip, and layout_top follows three
     * later at 2131362746.
     */
    public static final int layout_bottom = 2131362743;
    public static final int layout_top = 2131362746;
    public static final int leave = 2131362747;
    public static final int level = 2131362756;
    public static final int level_award_view = 2131362757;
    public static final int loading = 2131362787;
    public static final int lock_screen = 2131362796;
    /**
     * The fifteen login_ fields run from 2131362797 to 2131362811 without a gap;
     * login_debug_select_type sits among them with nothing in the table marking it apart from the
     * rest.
     */
    public static final int login_agreement_root = 2131362797;
    public static final int login_debug_select_type = 2131362798;
    public static final int login_eml_root = 2131362799;
    public static final int login_facebook = 2131362800;
    public static final int login_google_root = 2131362801;
    public static final int login_ins = 2131362802;
    public static final int login_other_login_fun = 2131362803;
    public static final int login_other_login_fun_btn = 2131362804;
    public static final int login_other_login_fun_img = 2131362805;
    public static final int login_other_login_fun_line_left = 2131362806;
    public static final int login_other_login_fun_line_right = 2131362807;
    public static final int login_other_login_fun_root = 2131362808;
    public static final int login_rv = 2131362809;
    public static final int login_snapchat = 2131362810;
    public static final int login_user_num = 2131362811;
    /**
     * The thirty main_ fields cover 2131362816 to 2131362845. main_nav_bar_and_tab_bar_height
     * comes before main_nav_bar_height because 'a' precedes 'h' at the first differing character,
     * the same character ordering that the values follow.
     */
    public static final int main_bnv = 2131362816;
    public static final int main_nav_bar_and_tab_bar_height = 2131362817;
    public static final int main_nav_bar_height = 2131362818;
    public static final int main_page_attention_root = 2131362819;
    public static final int main_page_detail_add_head_root = 2131362820;
    public static final int main_page_detail_album_rv = 2131362821;
    public static final int main_page_detail_album_sv = 2131362822;
    public static final int main_page_detail_birth_root = 2131362823;
    public static final int main_page_detail_bot_root = 2131362824;
    public static final int main_page_detail_contact_way_root = 2131362825;
    public static final int main_page_detail_head_title = 2131362826;
    public static final int main_page_detail_height_root = 2131362827;
    public static final int main_page_detail_nikename_sv = 2131362828;
    public static final int main_page_detail_phone_root = 2131362829;
    public static final int main_page_detail_privacy_album_root = 2131362830;
    public static final int main_page_detail_privacy_album_rv = 2131362831;
    public static final int main_page_detail_privacy_album_sv = 2131362832;
    public static final int main_page_detail_real_person_root = 2131362833;
    public static final int main_page_detail_signature_sv = 2131362834;
    public static final int main_page_detail_voice_sv = 2131362835;
    public static final int main_page_detail_weight_root = 2131362836;
    public static final int main_page_detail_whatsapp_root = 2131362837;
    public static final int main_page_dynamic_tv = 2131362838;
    public static final int main_page_head = 2131362839;
    public static final int main_page_head_root = 2131362840;
    public static final int main_page_personal_data_tv = 2131362841;
    public static final int main_page_ref = 2131362842;
    public static final int main_page_signature = 2131362843;
    public static final int main_page_vip_status = 2131362844;
    public static final int main_vp = 2131362845;
    /**
     * matching_head1 to matching_head4 take 2131362852 to 2131362855, so matching_headN equals
     * 2131362851 plus N for N from 1 to 4. That relation holds only in this table, and no code
     * enforces it.
     */
    public static final int matching_head1 = 2131362852;
    public static final int matching_head2 = 2131362853;
    public static final int matching_head3 = 2131362854;
    public static final int matching_head4 = 2131362855;
    /**
     * The fifty-eight mine_ fields run from mine_attention_btn at 2131362901 to mine_wallet_root
     * at 2131362958 with no gap.
     */
    public static final int mine_attention_btn = 2131362901;
    public static final int mine_attention_count_tv = 2131362902;
    public static final int mine_attention_tv = 2131362903;
    public static final int mine_authentication_status_img = 2131362904;
    public static final int mine_authentication_status_tv = 2131362905;
    /**
     * mine_cout_space1 through mine_cout_space4 hold 2131362906 to 2131362909, so the digit suffix
     * and the value rise together for this group.
     */
    public static final int mine_cout_space1 = 2131362906;
    public static final int mine_cout_space2 = 2131362907;
    public static final int mine_cout_space3 = 2131362908;
    public static final int mine_cout_space4 = 2131362909;
    public static final int mine_fans_btn = 2131362910;
    public static final int mine_fans_count_tv = 2131362911;
    public static final int mine_fans_tv = 2131362912;
    public static final int mine_friend_btn = 2131362913;
    public static final int mine_friend_count_tv = 2131362914;
    public static final int mine_friend_tv = 2131362915;
    public static final int mine_head_iv = 2131362916;
    public static final int mine_head_iv_status = 2131362917;
    public static final int mine_id_root = 2131362918;
    public static final int mine_id_tv = 2131362919;
    public static final int mine_list_rv = 2131362920;
    /**
     * Sorting puts mine_man_count_down_root between the _m and _s fields, so the four values
     * 2131362921 to 2131362924 follow suffix letters h, m, root, s in character order.
     */
    public static final int mine_man_count_down_h = 2131362921;
    public static final int mine_man_count_down_m = 2131362922;
    public static final int mine_man_count_down_root = 2131362923;
    public static final int mine_man_count_down_s = 2131362924;
    public static final int mine_name_tv = 2131362925;
    public static final int mine_open = 2131362926;
    public static final int mine_ref = 2131362927;
    public static final int mine_set_chat_setting = 2131362928;
    public static final int mine_set_chat_setting_img = 2131362929;
    public static final int mine_set_chat_setting_tv = 2131362930;
    public static final int mine_set_dynamic = 2131362931;
    public static final int mine_set_invite = 2131362932;
    public static final int mine_set_root = 2131362933;
    public static final int mine_set_task = 2131362934;
    public static final int mine_task_bg_content = 2131362935;
    public static final int mine_task_bg_root = 2131362936;
    public static final int mine_top_more = 2131362937;
    public static final int mine_topbar_head_iv_status = 2131362938;
    public static final int mine_vip_status = 2131362939;
    public static final int mine_visitor_btn = 2131362940;
    public static final int mine_visitor_count_new_tv = 2131362941;
    public static final int mine_visitor_count_tv = 2131362942;
    public static final int mine_visitor_head = 2131362943;
    public static final int mine_visitor_head_root = 2131362944;
    public static final int mine_visitor_head_root_anm = 2131362945;
    public static final int mine_visitor_head_root_heart = 2131362946;
    public static final int mine_visitor_root = 2131362947;
    public static final int mine_visitor_tv = 2131362948;
    public static final int mine_wallet = 2131362949;
    public static final int mine_wallet_cutline1 = 2131362950;
    public static final int mine_wallet_cutline2 = 2131362951;
    public static final int mine_wallet_diamond = 2131362952;
    public static final int mine_wallet_diamond_count = 2131362953;
    public static final int mine_wallet_diamond_root = 2131362954;
    public static final int mine_wallet_gold = 2131362955;
    public static final int mine_wallet_gold_count = 2131362956;
    public static final int mine_wallet_gold_root = 2131362957;
    public static final int mine_wallet_root = 2131362958;
    public static final int more_img = 2131362969;
    public static final int msg_price = 2131362987;
    public static final int msg_vibration = 2131362994;
    /**
     * my_friend_view at 2131363020 is 26 above mine_wallet_root, and the n- and o- names that
     * follow step by one to fourteen each.
     */
    public static final int my_friend_view = 2131363020;
    public static final int name = 2131363021;
    public static final int name_text = 2131363022;
    public static final int navigation_bar = 2131363024;
    public static final int new_again = 2131363037;
    public static final int new_again_root = 2131363038;
    public static final int nick_name = 2131363040;
    public static final int not_vip_cant_see = 2131363047;
    public static final int now_version = 2131363054;
    /**
     * nscv is placed between now_version and online_status purely by character order, at
     * 2131363056.
     */
    public static final int nscv = 2131363056;
    public static final int online_status = 2131363065;
    public static final int open_vip_dialog_close = 2131363069;
    public static final int open_vip_root = 2131363075;
    public static final int out_login = 2131363077;
    public static final int permission_status = 2131363110;
    public static final int permission_status_tv = 2131363111;
    public static final int personal_data_rv = 2131363112;
    public static final int photo = 2131363113;
    public static final int play_wave_lv = 2131363121;
    public static final int praise_list_ref = 2131363133;
    public static final int praise_list_rv = 2131363134;
    public static final int preview_layout = 2131363137;
    public static final int privacy_gallery = 2131363139;
    public static final int privacy_gallery_more = 2131363140;
    public static final int privacy_gallery_root = 2131363141;
    public static final int privacy_gallery_rv = 2131363142;
    public static final int privacy_gallery_rv_empty = 2131363143;
    public static final int privacy_policy = 2131363144;
    public static final int progress = 2131363147;
    /**
     * random_match_view and random_matching_view take 2131363174 and 2131363175 and start a
     * gapless run of twenty-five values that ends at rank_vp.
     */
    public static final int random_match_view = 2131363174;
    public static final int random_matching_view = 2131363175;
    /**
     * Each rank_N_ group has six fields, so matching fields in neighbouring groups differ by six.
     * For example, rank_1_head is 2131363176, rank_2_head is 2131363182 and rank_3_head is
     * 2131363188, which gives rank_N_head equal to 2131363170 plus 6N for N from 1 to 3.
     */
    public static final int rank_1_head = 2131363176;
    public static final int rank_1_head_border = 2131363177;
    public static final int rank_1_nick_name = 2131363178;
    public static final int rank_1_root = 2131363179;
    public static final int rank_1_value = 2131363180;
    public static final int rank_1_value_root = 2131363181;
    public static final int rank_2_head = 2131363182;
    public static final int rank_2_head_border = 2131363183;
    public static final int rank_2_nick_name = 2131363184;
    public static final int rank_2_root = 2131363185;
    public static final int rank_2_value = 2131363186;
    public static final int rank_2_value_root = 2131363187;
    public static final int rank_3_head = 2131363188;
    public static final int rank_3_head_border = 2131363189;
    public static final int rank_3_nick_name = 2131363190;
    public static final int rank_3_root = 2131363191;
    public static final int rank_3_value = 2131363192;
    public static final int rank_3_value_root = 2131363193;
    /**
     * rank_mi, rank_podium_view, rank_root, rank_rv and rank_vp continue the same run at
     * 2131363194 to 2131363198.
     */
    public static final int rank_mi = 2131363194;
    public static final int rank_podium_view = 2131363195;
    public static final int rank_root = 2131363196;
    public static final int rank_rv = 2131363197;
    public static final int rank_vp = 2131363198;
    public static final int reason = 2131363206;
    public static final int reason_root = 2131363207;
    public static final int reason_rv = 2131363208;
    public static final int recommend_foot = 2131363222;
    public static final int recommend_ref = 2131363223;
    public static final int recommend_rv = 2131363224;
    public static final int recording_view = 2131363239;
    public static final int recording_view_center_space = 2131363240;
    /**
     * The thirteen reg_ fields run from 2131363246 to 2131363258 without a gap.
     */
    public static final int reg_birthday = 2131363246;
    public static final int reg_birthday_tv = 2131363247;
    public static final int reg_gender = 2131363248;
    public static final int reg_name_et = 2131363249;
    public static final int reg_name_et_clear = 2131363250;
    public static final int reg_name_et_underline = 2131363251;
    public static final int reg_nick_name = 2131363252;
    /**
     * reg_select_gender_rg sorts between the _man_rb and _woman_rb fields, so its value 2131363254
     * lies between theirs, 2131363253 and 2131363255.
     */
    public static final int reg_select_gender_man_rb = 2131363253;
    public static final int reg_select_gender_rg = 2131363254;
    public static final int reg_select_gender_woman_rb = 2131363255;
    public static final int reg_submit = 2131363256;
    public static final int reg_upload_head_img = 2131363257;
    public static final int reg_upload_head_img_change = 2131363258;
    public static final int remove_upload_pic = 2131363264;
    public static final int report_center = 2131363278;
    public static final int report_description = 2131363279;
    public static final int report_img_rv = 2131363280;
    public static final int report_rg_img = 2131363281;
    public static final int residue_degree = 2131363282;
    public static final int rich_rank_info = 2131363297;
    public static final int rocket_img = 2131363319;
    public static final int rpa_tips_layout = 2131363328;
    public static final int rv = 2131363329;
    public static final int rv_top_title = 2131363338;
    public static final int sample_pic = 2131363342;
    public static final int save = 2131363343;
    public static final int save_root = 2131363346;
    public static final int save_tv = 2131363347;
    public static final int say_hello_lt = 2131363349;
    public static final int say_hi_btn = 2131363350;
    public static final int say_hi_set = 2131363351;
    public static final int say_hi_set_voice_sayhi_hint = 2131363352;
    public static final int schedule_bg = 2131363355;
    public static final int schedule_content = 2131363356;
    public static final int schedule_current_level = 2131363357;
    public static final int schedule_next_level = 2131363358;
    /**
     * self_head through self_value hold 2131363402 to 2131363407, six consecutive values.
     */
    public static final int self_head = 2131363402;
    public static final int self_introduce_root = 2131363403;
    public static final int self_nick_name = 2131363404;
    public static final int self_position_root = 2131363405;
    public static final int self_rank_count = 2131363406;
    public static final int self_value = 2131363407;
    /**
     * set_pwd_confirm through set_pwd_top_title hold 2131363411 to 2131363417, and sex_iv
     * continues the run at 2131363418.
     */
    public static final int set_pwd_confirm = 2131363411;
    public static final int set_pwd_et = 2131363412;
    public static final int set_pwd_et_cb = 2131363413;
    public static final int set_pwd_et_underline = 2131363414;
    public static final int set_pwd_google_btn = 2131363415;
    public static final int set_pwd_top_tips = 2131363416;
    public static final int set_pwd_top_title = 2131363417;
    public static final int sex_iv = 2131363418;
    public static final int small_close = 2131363435;
    public static final int space1 = 2131363449;
    public static final int start = 2131363470;
    public static final int statistics_srl = 2131363480;
    public static final int status_bar_view = 2131363483;
    public static final int status_img = 2131363484;
    public static final int status_msg = 2131363485;
    public static final int status_show_root = 2131363486;
    public static final int status_tv = 2131363487;
    public static final int submit = 2131363491;
    public static final int surface_container = 2131363495;
    public static final int switch_click_view = 2131363499;
    public static final int sys_set_item_view_root = 2131363500;
    public static final int sys_switch = 2131363501;
    public static final int task_bg = 2131363523;
    public static final int thumb = 2131363554;
    public static final int time = 2131363555;
    public static final int tips = 2131363560;
    public static final int tips_root = 2131363561;
    /**
     * title is 2131363563, and the title_bar_ fields after it step by one, two or three: 566, 567,
     * 570, 572, 573, 574, 576 and 577 in their last three digits.
     */
    public static final int title = 2131363563;
    public static final int title_bar_back_iv = 2131363566;
    public static final int title_bar_head_iv = 2131363567;
    public static final int title_bar_ll = 2131363570;
    public static final int title_bar_right_img = 2131363572;
    public static final int title_bar_right_tv = 2131363573;
    public static final int title_bar_root = 2131363574;
    public static final int title_bar_translucent = 2131363576;
    public static final int title_bar_white = 2131363577;
    /**
     * The five top_bar_ fields run from 2131363590 to 2131363594, one apart.
     */
    public static final int top_bar_content = 2131363590;
    public static final int top_bar_head = 2131363591;
    public static final int top_bar_nick_name = 2131363592;
    public static final int top_bar_root = 2131363593;
    public static final int top_bar_setting = 2131363594;
    public static final int top_img = 2131363596;
    public static final int top_status_bar_ll = 2131363600;
    public static final int total = 2131363602;
    public static final int tpo_bg = 2131363604;
    public static final int unlock_more_img = 2131363701;
    public static final int unlock_more_tv = 2131363702;
    public static final int unlock_more_value = 2131363703;
    public static final int unread_count = 2131363704;
    public static final int upgrade_already_count = 2131363713;
    public static final int upgrade_condition = 2131363714;
    public static final int upload_pic = 2131363715;
    public static final int upload_root = 2131363716;
    public static final int user_agreement = 2131363719;
    public static final int value = 2131363738;
    public static final int video_answer = 2131363742;
    public static final int video_price_set = 2131363751;
    public static final int view_pager = 2131363760;
    public static final int vip_count = 2131363766;
    public static final int voice_answer = 2131363772;
    public static final int voice_cb = 2131363773;
    public static final int voice_play_root = 2131363777;
    public static final int voice_price_set = 2131363778;
    public static final int voice_root = 2131363780;
    /**
     * wave1 to wave5 hold 2131363782 to 2131363786, so waveN equals 2131363781 plus N for N from 1
     * to 5; as with the other numbered groups, that holds only for these values.
     */
    public static final int wave1 = 2131363782;
    public static final int wave2 = 2131363783;
    public static final int wave3 = 2131363784;
    public static final int wave4 = 2131363785;
    public static final int wave5 = 2131363786;
    /**
     * The four who_seen_me_ fields cover 2131363790 to 2131363793 without a gap.
     */
    public static final int who_seen_me_foot = 2131363790;
    public static final int who_seen_me_ref = 2131363791;
    public static final int who_seen_me_rv = 2131363792;
    public static final int who_seen_me_unlock = 2131363793;
    /**
     * word_cb, word_et and word_et_tips hold 2131363801 to 2131363803; word_et_tips carries the
     * largest value in the table, which stays below Integer.MAX_VALUE by 16119844.
     */
    public static final int word_cb = 2131363801;
    public static final int word_et = 2131363802;
    public static final int word_et_tips = 2131363803;
}
