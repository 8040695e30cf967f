/*
 * Maps names of the app's text resources to int identifiers, one public static final field per
 * entry, so code refers to a string by name instead of by number. A caller passes a field such as
 * cancel to Context.getString or to TextView.setText(int). Android then looks the id up in the
 * packaged resource table and returns the text for the current locale and configuration. No field
 * is written after initialisation, so there is no shared mutable state and no required call order.
 * The values rise strictly in the same order as the alphabetically sorted field names.
 */
package com.pelratix.zhiu.main;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * and serves purely as a namespace for constants. Every field is a static final int set from a
 * literal, which makes it a compile-time constant that Java copies into each class reading it.
 * Changing a number here does not reach classes compiled against the old number until they are
 * recompiled too.
 */
public final class R$string {
    /**
     * For example, getString(abandon) looks up 2131951902. If the running resource table has no
     * entry with that id, Resources throws Resources.NotFoundException rather than returning null,
     * so every id a caller uses has to exist in the packaged resources.
     */
    public static final int abandon = 2131951902;
    public static final int about_us_gywm = 2131951930;
    public static final int account_safety = 2131951932;
    public static final int acquisition_diamond = 2131951933;
    public static final int act_level_bot_invite = 2131951934;
    public static final int add_friends = 2131951935;
    public static final int advertising_fraud = 2131951936;
    public static final int age = 2131951937;
    public static final int already_set = 2131951968;
    public static final int already_yet = 2131951969;
    public static final int and = 2131951970;
    public static final int anew_authentication = 2131951974;
    public static final int anew_get = 2131951975;
    /**
     * The photo and video delete prompts are separate ids, 2131951980 and 2131951981, so a caller
     * has to pick the field that matches the kind of item being deleted.
     */
    public static final int are_you_sure_you_want_to_delete_this_photo = 2131951980;
    public static final int are_you_sure_you_want_to_delete_this_video = 2131951981;
    public static final int attention = 2131951983;
    public static final int authentication = 2131951986;
    /**
     * The authentication_ entries give each message its own id, running consecutively from
     * authentication_being_msg at 2131951987 to authentication_take_tips_2 at 2131951993. Nothing
     * in this class links a stage to its text, so the code that shows a status picks the field
     * itself.
     */
    public static final int authentication_being_msg = 2131951987;
    public static final int authentication_fail = 2131951988;
    public static final int authentication_ing = 2131951989;
    public static final int authentication_pass_msg = 2131951990;
    public static final int authentication_succeed = 2131951991;
    public static final int authentication_take_tips_1 = 2131951992;
    public static final int authentication_take_tips_2 = 2131951993;
    public static final int award = 2131951994;
    public static final int award_plus_ = 2131951995;
    public static final int back = 2131951996;
    public static final int balance_yuer = 2131952002;
    public static final int basic_information = 2131952009;
    public static final int birthday = 2131952014;
    /**
     * cacel_attention at 2131952031 and cancel_attention at 2131952038 are two distinct fields
     * with distinct values. Replacing one with the other in a caller switches which text resource
     * is displayed, even though the names differ by a single letter.
     */
    public static final int cacel_attention = 2131952031;
    public static final int can_look_user_privacy_gallery = 2131952036;
    public static final int cancel = 2131952037;
    public static final int cancel_attention = 2131952038;
    public static final int cancel_cover = 2131952039;
    public static final int cancel_shield = 2131952040;
    public static final int certificate_authority_rzzx = 2131952045;
    public static final int certified = 2131952046;
    public static final int change_pwd = 2131952048;
    public static final int charm_rank_info = 2131952053;
    /**
     * The five chat_set_ entries run from 2131952083 to 2131952087 in name order: msg_price,
     * video_answer, video_price_set, voice_answer, voice_price_set. Each setting has exactly one
     * id.
     */
    public static final int chat_set_msg_price = 2131952083;
    public static final int chat_set_video_answer = 2131952084;
    public static final int chat_set_video_price_set = 2131952085;
    public static final int chat_set_voice_answer = 2131952086;
    public static final int chat_set_voice_price_set = 2131952087;
    public static final int chat_setting = 2131952088;
    public static final int click_bind = 2131952099;
    public static final int click_start_transcribe = 2131952101;
    public static final int complete_the_information = 2131952145;
    public static final int completed = 2131952146;
    public static final int confirm = 2131952147;
    public static final int continue_edit = 2131952149;
    public static final int copy_action = 2131952154;
    public static final int cover = 2131952159;
    public static final int customer_service_kf = 2131952175;
    public static final int cycle_rank_info = 2131952176;
    public static final int daily_task_make_money = 2131952179;
    public static final int date_of_birth = 2131952187;
    public static final int delete = 2131952193;
    public static final int denied_access = 2131952198;
    public static final int describe = 2131952199;
    public static final int describe_not_fill_in = 2131952200;
    public static final int detail = 2131952201;
    /**
     * The dialog_head_reject_ entries split one dialog's text into four ids. Because of sorting,
     * content comes first at 2131952204 and title last at 2131952206, so numeric order does not
     * follow the order the parts appear in.
     */
    public static final int dialog_head_reject_content = 2131952204;
    public static final int dialog_head_reject_down_btn = 2131952205;
    public static final int dialog_head_reject_title = 2131952206;
    public static final int dialog_head_reject_up_btn = 2131952207;
    public static final int dialog_home_back_recommend_go_look = 2131952208;
    public static final int dialog_home_back_recommend_leave = 2131952209;
    public static final int dialog_home_back_recommend_tips = 2131952210;
    public static final int dialog_into_guard_cancel = 2131952211;
    /**
     * The numbered dialog_into_guard_ entries sort by kind first and digit second, so price1 and
     * price2 are adjacent at 2131952212 and 2131952213. As a result, the three fields ending in 1
     * sit at 2131952212, 2131952214 and 2131952216, two apart rather than next to each other.
     */
    public static final int dialog_into_guard_price1 = 2131952212;
    public static final int dialog_into_guard_price2 = 2131952213;
    public static final int dialog_into_guard_submit1 = 2131952214;
    public static final int dialog_into_guard_submit2 = 2131952215;
    public static final int dialog_into_guard_title1 = 2131952216;
    public static final int dialog_into_guard_title2 = 2131952217;
    public static final int dialog_level_explain_bot_tips_content = 2131952218;
    public static final int dialog_level_explain_bot_tips_title = 2131952219;
    public static final int dialog_level_explain_current_level = 2131952220;
    public static final int dialog_level_explain_directly_under = 2131952221;
    public static final int dialog_level_explain_indirect = 2131952222;
    public static final int dialog_level_explain_promotion_vip = 2131952223;
    public static final int diamond = 2131952234;
    public static final int diamond_each_min = 2131952236;
    public static final int dynamic = 2131952247;
    public static final int dynamic_cannot_empty = 2131952248;
    public static final int dynamic_manage = 2131952249;
    public static final int dynamic_square = 2131952250;
    public static final int dynamic_top_post = 2131952251;
    public static final int education_background = 2131952252;
    /**
     * eml_verify_top_tips, eml_verify_top_tips1 and eml_verify_top_tips2 are three distinct ids,
     * 2131952259 to 2131952261. The unsuffixed one is not an alias for either numbered one.
     */
    public static final int eml_ads = 2131952253;
    public static final int eml_ads_invalid_anew_input = 2131952254;
    public static final int eml_login = 2131952255;
    public static final int eml_login_tips = 2131952256;
    public static final int eml_reg = 2131952257;
    public static final int eml_verify = 2131952258;
    public static final int eml_verify_top_tips = 2131952259;
    public static final int eml_verify_top_tips1 = 2131952260;
    public static final int eml_verify_top_tips2 = 2131952261;
    public static final int enter_password = 2131952263;
    public static final int erotic = 2131952264;
    public static final int examine_datum = 2131952268;
    public static final int fans = 2131952330;
    public static final int forget_pwd = 2131952341;
    public static final int forget_pwd_top_tips = 2131952342;
    public static final int gender = 2131952361;
    public static final int get_vcode = 2131952362;
    public static final int give_a_like = 2131952365;
    public static final int gold = 2131952367;
    public static final int google_login = 2131952371;
    public static final int greet_sb = 2131952374;
    public static final int have_pic_upload_fail = 2131952385;
    public static final int head_portrait = 2131952386;
    public static final int head_without_upload = 2131952387;
    public static final int height = 2131952388;
    /**
     * The four home_empty_autograph_default_ entries hold consecutive ids 2131952401 to
     * 2131952404, but nothing here ties the trailing digit to a number. A caller choosing one by
     * index needs its own table of these four fields; for example, index 2 in a zero-based table
     * maps to home_empty_autograph_default_3 at 2131952403.
     */
    public static final int home_empty_autograph_default_1 = 2131952401;
    public static final int home_empty_autograph_default_2 = 2131952402;
    public static final int home_empty_autograph_default_3 = 2131952403;
    public static final int home_empty_autograph_default_4 = 2131952404;
    public static final int home_page = 2131952405;
    public static final int home_random_matchimg_tips1 = 2131952406;
    public static final int home_random_matchimg_tips2 = 2131952407;
    public static final int home_table_attention = 2131952408;
    public static final int home_table_recommend = 2131952409;
    public static final int invite = 2131952427;
    public static final int invite_frd = 2131952429;
    public static final int item_praise_list_liked = 2131952431;
    public static final int job = 2131952438;
    public static final int just_friend = 2131952441;
    /**
     * The level_act_ entries run without gaps from 2131952535 to 2131952547. level_dj follows at
     * 2131952548 and is a separate name outside that prefix.
     */
    public static final int level_act_bot_tips_title = 2131952535;
    public static final int level_act_current = 2131952536;
    public static final int level_act_current_level = 2131952537;
    public static final int level_act_friend_consumption = 2131952538;
    public static final int level_act_level_award = 2131952539;
    public static final int level_act_level_dot = 2131952540;
    public static final int level_act_my_friend = 2131952541;
    public static final int level_act_rigtht_btn = 2131952542;
    public static final int level_act_unlock_more = 2131952543;
    public static final int level_act_upgrade_already_count = 2131952544;
    public static final int level_act_upgrade_condition = 2131952545;
    public static final int level_act_upgrade_tips_1 = 2131952546;
    public static final int level_act_upgrade_tips_2 = 2131952547;
    public static final int level_dj = 2131952548;
    public static final int like_me = 2131952549;
    public static final int login = 2131952559;
    public static final int login_error = 2131952560;
    public static final int look_gallery = 2131952561;
    public static final int look_over_details = 2131952562;
    /**
     * The main_page_ entries containing dialog_ or tips_ come as title, content and button parts,
     * each a separate id. A caller therefore reads several fields rather than one combined text.
     */
    public static final int main_page_detail_contact_way_tips = 2131952576;
    public static final int main_page_detail_not_fill_in_dialog_content = 2131952577;
    public static final int main_page_detail_not_fill_in_dialog_down_btn = 2131952578;
    public static final int main_page_detail_not_fill_in_dialog_title = 2131952579;
    public static final int main_page_detail_privacy_album_tips = 2131952580;
    public static final int main_page_guard = 2131952581;
    public static final int main_page_phone_number = 2131952582;
    public static final int main_page_real_person_authentication_tips_btn = 2131952583;
    public static final int main_page_real_person_authentication_tips_content = 2131952584;
    public static final int main_page_real_person_authentication_tips_title = 2131952585;
    public static final int main_page_whatsapp = 2131952586;
    /**
     * The six main_table_ labels hold consecutive ids 2131952587 to 2131952592 in the name order
     * dynamic, home, mine, msg, task_hall, video. That order is alphabetical, not an on-screen
     * order.
     */
    public static final int main_table_dynamic = 2131952587;
    public static final int main_table_home = 2131952588;
    public static final int main_table_mine = 2131952589;
    public static final int main_table_msg = 2131952590;
    public static final int main_table_task_hall = 2131952591;
    public static final int main_table_video = 2131952592;
    public static final int matchimg_succeed_act_title = 2131952598;
    public static final int member = 2131952622;
    public static final int mine_attention = 2131952628;
    public static final int mine_faker_count_down = 2131952629;
    public static final int mine_frg_make_money = 2131952630;
    public static final int mine_guard = 2131952631;
    public static final int mine_labor_union = 2131952632;
    public static final int mine_level = 2131952633;
    public static final int mine_task_bg_content_woman = 2131952634;
    public static final int mine_top_home_page = 2131952635;
    public static final int modification_login_pwd = 2131952636;
    public static final int must_fill_in = 2131952707;
    public static final int my_dynamic = 2131952708;
    public static final int my_gallery = 2131952709;
    public static final int my_guard_act_title = 2131952710;
    public static final int my_guard_frg_ing_title = 2131952711;
    public static final int my_guard_frg_out_title = 2131952712;
    public static final int new_again_recording = 2131952718;
    public static final int next_step = 2131952720;
    public static final int nickname = 2131952721;
    public static final int not_certified = 2131952729;
    public static final int not_select_type = 2131952731;
    public static final int not_set = 2131952732;
    public static final int online = 2131952736;
    public static final int only_frd_see = 2131952737;
    public static final int only_self_see = 2131952738;
    public static final int open_ = 2131952739;
    public static final int open_kt = 2131952741;
    public static final int open_vip_to_view = 2131952751;
    public static final int other = 2131952753;
    public static final int other_fun = 2131952754;
    public static final int personal_data = 2131952766;
    public static final int personal_main_page = 2131952767;
    public static final int photo_album = 2131952771;
    public static final int picture_detail = 2131952774;
    /**
     * The please_ prompts are plain resource ids; a field such as please_input_eml carries no
     * validation of its own.
     */
    public static final int please_choose = 2131952782;
    public static final int please_confirm_your_gender = 2131952783;
    public static final int please_confirm_your_password_in_case_your_account_is_lost = 2131952784;
    public static final int please_enter_password = 2131952785;
    public static final int please_enter_your_description = 2131952786;
    public static final int please_enter_your_password = 2131952787;
    public static final int please_fill_in = 2131952788;
    public static final int please_fill_in_the_correct_date_of_birth = 2131952789;
    public static final int please_fill_in_your_name = 2131952790;
    public static final int please_input = 2131952791;
    /**
     * please_input_8_20_char_pwd and please_input_most_30_char_nickname name limits of 8 to 20 and
     * 30 characters. This class holds only their ids, 2131952792 and 2131952795, and enforces no
     * length.
     */
    public static final int please_input_8_20_char_pwd = 2131952792;
    public static final int please_input_correct_pwd = 2131952793;
    public static final int please_input_eml = 2131952794;
    public static final int please_input_most_30_char_nickname = 2131952795;
    public static final int please_input_self_introduce = 2131952796;
    public static final int please_input_vcode = 2131952797;
    public static final int post_dynamic = 2131952798;
    public static final int post_dynamic_et_hint = 2131952799;
    public static final int post_dynamic_tips = 2131952800;
    public static final int praise_singleton = 2131952801;
    public static final int privacy_gallery = 2131952802;
    public static final int privacy_policy = 2131952804;
    public static final int private_letter = 2131952805;
    public static final int publish = 2131952884;
    /**
     * random_matchimg at 2131952896 and the random_matching_act_ entries from 2131952897 are
     * separate names. random_matchimg sorts first because m comes before n at the first letter
     * where they differ.
     */
    public static final int random_matchimg = 2131952896;
    public static final int random_matching_act_click_down_random = 2131952897;
    public static final int random_matching_act_random_ing = 2131952898;
    public static final int random_matching_act_residue_degree = 2131952899;
    public static final int random_matching_act_start_matching = 2131952900;
    /**
     * The rank_act_, rank_frg_ and rank_rule_act_ entries occupy the unbroken run 2131952901 to
     * 2131952909, nine ids in name order.
     */
    public static final int rank_act_rigth_rule = 2131952901;
    public static final int rank_act_title = 2131952902;
    public static final int rank_frg_title_charm_rank = 2131952903;
    public static final int rank_frg_title_rich_rank = 2131952904;
    public static final int rank_rule_act_charm_rank = 2131952905;
    public static final int rank_rule_act_rank_introduce = 2131952906;
    public static final int rank_rule_act_rich_rank = 2131952907;
    public static final int rank_rule_act_stats_cycle = 2131952908;
    public static final int rank_rule_act_title = 2131952909;
    public static final int real_person_authentication = 2131952910;
    public static final int recharge = 2131952915;
    public static final int recording = 2131952925;
    public static final int reg_set_pwd_tips = 2131952929;
    public static final int register = 2131952930;
    public static final int reject_reason = 2131952934;
    public static final int remark_bz = 2131952937;
    public static final int renew = 2131952941;
    public static final int report = 2131952943;
    public static final int report_screenshot_not_required = 2131952944;
    public static final int report_succeed = 2131952945;
    public static final int report_succeed_msg = 2131952946;
    public static final int resending_an_email = 2131952949;
    public static final int rich_rank_info = 2131952956;
    public static final int save = 2131952958;
    /**
     * say_hi_set_text_cant_empty and say_hi_set_voice_cant_empty are separate messages for the two
     * greeting kinds, so a caller rejecting an empty greeting uses the one matching that kind.
     */
    public static final int say_hi_set = 2131952964;
    public static final int say_hi_set_text_cant_empty = 2131952965;
    public static final int say_hi_set_voice_cant_empty = 2131952966;
    public static final int say_hi_set_voice_say_hi = 2131952967;
    public static final int say_hi_set_voice_sayhi_hint = 2131952968;
    public static final int say_hi_set_word_say_hi = 2131952969;
    public static final int say_hi_set_word_sayhi_hint = 2131952970;
    public static final int say_hi_succeed = 2131952971;
    public static final int select_type = 2131952980;
    public static final int self_introduce = 2131952981;
    public static final int set_cover = 2131952988;
    public static final int set_pwd = 2131952989;
    public static final int set_remark_name = 2131952990;
    public static final int settings = 2131952994;
    public static final int settings_data = 2131952995;
    public static final int shield = 2131953000;
    public static final int signature = 2131953006;
    public static final int sorry_you_not_anew_verify_eml_continue_next = 2131953013;
    public static final int submit = 2131953029;
    public static final int submit_suggest = 2131953030;
    /**
     * The sys_set_ entries hold 2131953035 to 2131953042. sys_setting at 2131953043 sorts after
     * them because the underscore in sys_set_ (code 95) is lower than the t in sys_sett (code
     * 116).
     */
    public static final int sys_set_block_list = 2131953035;
    public static final int sys_set_help_center = 2131953036;
    public static final int sys_set_msg_vibration = 2131953037;
    public static final int sys_set_now_version = 2131953038;
    public static final int sys_set_out_login = 2131953039;
    public static final int sys_set_out_login_msg = 2131953040;
    public static final int sys_set_report_center = 2131953041;
    public static final int sys_set_user_agreement = 2131953042;
    public static final int sys_setting = 2131953043;
    public static final int tabmine_friend = 2131953046;
    public static final int take_pic_one = 2131953048;
    public static final int task = 2131953052;
    public static final int task_hall = 2131953053;
    public static final int terms_for_usage = 2131953054;
    public static final int the_user_has_not_introduced_himself_yet = 2131953056;
    public static final int the_user_has_not_uploaded_the_album_yet = 2131953057;
    public static final int the_user_has_not_uploaded_the_album_yet_privacy = 2131953058;
    public static final int the_user_has_not_yet_posted_a_dynamic = 2131953059;
    public static final int to_improve = 2131953070;
    public static final int to_open = 2131953071;
    public static final int to_privacy = 2131953072;
    public static final int unlock_who_has_seen_me = 2131953143;
    public static final int upload_head_but_head_is_checking = 2131953154;
    public static final int upload_ing = 2131953155;
    public static final int use_google_login = 2131953156;
    public static final int use_zhiu_be_agree_our = 2131953157;
    /**
     * voice and voice_signature are independent ids even though one name is a prefix of the other.
     * A name sorts before any longer name that extends it, giving 2131953172 then 2131953174.
     */
    public static final int video = 2131953159;
    public static final int violence_and_verbal_aggression = 2131953163;
    public static final int vip_center = 2131953164;
    public static final int vip_due_date = 2131953165;
    public static final int vip_enjoy_6big_equity = 2131953166;
    public static final int visitor = 2131953171;
    public static final int voice = 2131953172;
    public static final int voice_signature = 2131953174;
    public static final int wallet = 2131953175;
    public static final int weight = 2131953208;
    public static final int whether_abandon_publishing = 2131953211;
    public static final int who_seen_me = 2131953212;
    /**
     * This field holds the largest value, 2131953229, and abandon the smallest, 2131951902. Every
     * other id lies strictly between them and no two fields share a value, so a value matches at
     * most one name.
     */
    public static final int you_not_is_vip_please_open_the_membership_first = 2131953229;

    /**
     * Never called within the class, and with no other constructor, any attempt to instantiate
     * from outside fails at compile time; only reflection could create an instance.
     */
    private R$string() {
    }
}
