/*
 * Maps view id names to the integer ids that layouts assign to their views and that code uses to
 * find those views again, for example with findViewById. A lookup matches the exact value, so the
 * field used in code must be the one the layout declared. Several names here also exist in other
 * resource classes with different values. Because every field is a plain int, passing the wrong
 * class's field still compiles.
 */
package com.pelratix.zhiu.biz;

public final class R$id {

    /**
     * Ids rise with the sorted names, from audio_player_lt at 2131361921 up to voice_play_root at
     * 2131363777.
     */
    public static final int audio_player_lt = 2131361921;

    public static final int audio_player_root = 2131361922;

    public static final int audio_time = 2131361923;

    public static final int base_container = 2131361945;

    public static final int base_navigation = 2131361946;

    public static final int bgView = 2131361951;

    public static final int bot_picker_view_custom_cancel = 2131361954;

    public static final int bot_picker_view_custom_confirm = 2131361955;

    public static final int bot_picker_view_custom_wheelview = 2131361956;

    public static final int bot_picker_view_title = 2131361957;

    public static final int btn = 2131361975;

    public static final int chat_list_content = 2131362013;

    public static final int chat_list_img = 2131362014;

    public static final int chat_list_name = 2131362015;

    public static final int chat_list_online_type = 2131362016;

    public static final int chat_list_time = 2131362017;

    public static final int clear_unread = 2131362037;

    public static final int close = 2131362042;

    public static final int content = 2131362068;

    public static final int content_root = 2131362076;

    public static final int content_rv = 2131362077;

    public static final int dialog_center_2_content = 2131362134;

    public static final int dialog_center_2_down_btn = 2131362135;

    public static final int dialog_center_2_left = 2131362136;

    public static final int dialog_center_2_right = 2131362137;

    public static final int dialog_center_2_title = 2131362138;

    public static final int dialog_center_2_up_btn = 2131362139;

    public static final int dialog_close = 2131362140;

    public static final int dialog_date_select_confirm = 2131362143;

    public static final int dialog_date_select_dp = 2131362144;

    public static final int dialog_list_select_cancel_btn = 2131362151;

    public static final int dialog_list_select_rv = 2131362152;

    /**
     * R$string has a field with this same name, holding 2131952224, while this view id is
     * 2131362154. Both are plain ints, so using one where the other is meant compiles but refers
     * to an unrelated resource.
     */
    public static final int dialog_pay_complete_feedback_btn_no = 2131362154;

    public static final int dialog_pay_complete_feedback_btn_yes = 2131362155;

    /**
     * diamond_balance also exists in R$string as 2131952235; this field, 2131362156, names a view,
     * not text.
     */
    public static final int diamond_balance = 2131362156;

    public static final int diamond_balance_view = 2131362157;

    public static final int diamond_count = 2131362159;

    public static final int diamond_unlock = 2131362160;

    public static final int et_input = 2131362227;

    /**
     * The faker_video_chat ids run one apart, from 2131362290 to 2131362297, in name order: bg,
     * close, head, name, ntf_answer, ntf_hang_up, ntf_tips, sex.
     */
    public static final int faker_video_chat_bg = 2131362290;

    public static final int faker_video_chat_close = 2131362291;

    public static final int faker_video_chat_head = 2131362292;

    public static final int faker_video_chat_name = 2131362293;

    public static final int faker_video_chat_ntf_answer = 2131362294;

    public static final int faker_video_chat_ntf_hang_up = 2131362295;

    public static final int faker_video_chat_ntf_tips = 2131362296;

    public static final int faker_video_chat_sex = 2131362297;

    public static final int flag = 2131362323;

    public static final int friends = 2131362357;

    public static final int give_diamonds = 2131362389;

    public static final int head_reward = 2131362421;

    public static final int home_banner = 2131362427;

    /**
     * img1 to img4 run from 2131362459 to 2131362462, one apart; text1 to text4 and sl_1 to sl_4
     * are laid out the same way. The class does not guarantee this spacing, so each view should be
     * looked up through its own field.
     */
    public static final int img1 = 2131362459;

    public static final int img2 = 2131362460;

    public static final int img3 = 2131362461;

    public static final int img4 = 2131362462;

    public static final int info_select_view_cutline = 2131362483;

    public static final int info_select_view_more_img = 2131362484;

    public static final int info_select_view_title = 2131362485;

    public static final int info_select_view_value = 2131362486;

    public static final int item_app_upgrade_tv = 2131362511;

    public static final int item_con_list = 2131362513;

    public static final int item_dialog_list_select_iv = 2131362516;

    public static final int item_dialog_list_select_root = 2131362517;

    public static final int item_dialog_list_select_tv = 2131362518;

    public static final int item_footer_root = 2131362546;

    public static final int item_open_vip_dialog_root = 2131362569;

    /**
     * These view ids spell loading_state with an underscore, while the R$layout names
     * loadingstate_common_* are written without one, so a search for one spelling misses the
     * other.
     */
    public static final int loading_state_common_empty_img = 2131362790;

    public static final int loading_state_common_empty_retry_btn = 2131362791;

    public static final int loading_state_common_error_img = 2131362792;

    public static final int loading_state_common_error_msg = 2131362793;

    public static final int loading_state_common_error_retry_btn = 2131362794;

    public static final int message_ref = 2131362890;

    public static final int message_rv = 2131362891;

    public static final int msg_top_root = 2131362991;

    public static final int ntf_new_msg_head = 2131363057;

    public static final int ntf_new_msg_name = 2131363058;

    public static final int open_vip_dialog_agreement = 2131363067;

    public static final int open_vip_dialog_buy_btn = 2131363068;

    public static final int open_vip_dialog_close = 2131363069;

    public static final int open_vip_dialog_content = 2131363070;

    public static final int open_vip_dialog_rv = 2131363071;

    public static final int open_vip_dialog_title = 2131363072;

    public static final int open_vip_dialog_top_banner = 2131363073;

    public static final int open_vip_dialog_top_img = 2131363074;

    public static final int price = 2131363138;

    /**
     * rechargeAmountView, rechargeBtn and rechargeBuyView sort before recharge_amount_text because
     * uppercase letters such as A and B sort before the underscore. That is why their values,
     * 2131363211 to 2131363213, come first.
     */
    public static final int rechargeAmountView = 2131363211;

    public static final int rechargeBtn = 2131363212;

    public static final int rechargeBuyView = 2131363213;

    public static final int recharge_amount_text = 2131363214;

    public static final int recharge_diamond_text = 2131363215;

    public static final int recharge_label_text = 2131363216;

    public static final int recharge_listView = 2131363217;

    public static final int recharge_panel_banner = 2131363218;

    public static final int recharge_panel_remark = 2131363219;

    public static final int recharge_panel_remind = 2131363220;

    public static final int recharge_remark_text = 2131363221;

    public static final int recording_btn = 2131363226;

    public static final int recording_play_btn_lt = 2131363229;

    public static final int recording_record_btn_gp = 2131363230;

    public static final int recording_record_btn_lt = 2131363231;

    /**
     * recording_record_btn_lt_img is 2131363232, and the next field, recording_time, is
     * 2131363234. The value 2131363233 does not appear here, so a value is not a position in this
     * class.
     */
    public static final int recording_record_btn_lt_img = 2131363232;

    public static final int recording_time = 2131363234;

    public static final int recording_time_left_lv = 2131363235;

    public static final int recording_time_right_lv = 2131363236;

    public static final int recording_time_root = 2131363237;

    public static final int rewards_content = 2131363286;

    public static final int sample_img = 2131363341;

    public static final int skip = 2131363426;

    public static final int sl_1 = 2131363429;

    public static final int sl_2 = 2131363430;

    public static final int sl_3 = 2131363431;

    public static final int sl_4 = 2131363432;

    public static final int start_transcribe = 2131363474;

    public static final int submit = 2131363491;

    public static final int surface_container = 2131363495;

    public static final int text1 = 2131363527;

    public static final int text2 = 2131363528;

    public static final int text3 = 2131363529;

    public static final int text4 = 2131363530;

    /**
     * R$attr.title is 2130970114 and this view id title is 2131363563. Sharing a name does not
     * make them interchangeable.
     */
    public static final int title = 2131363563;

    public static final int title_bar_back_iv = 2131363566;

    public static final int title_bar_left_tv = 2131363568;

    public static final int title_bar_right_btn = 2131363571;

    public static final int title_bar_right_img = 2131363572;

    public static final int title_bar_root = 2131363574;

    public static final int title_bar_title_tv = 2131363575;

    public static final int top_bg = 2131363595;

    public static final int top_root = 2131363598;

    public static final int tv_send = 2131363674;

    public static final int tv_title = 2131363680;

    public static final int unlock = 2131363700;

    public static final int update_1 = 2131363710;

    public static final int update_2 = 2131363711;

    public static final int update_2_root = 2131363712;

    public static final int v_bg = 2131363733;

    public static final int vip_name = 2131363767;

    public static final int vip_price = 2131363768;

    public static final int vip_unlock = 2131363769;

    public static final int voice_play_duration = 2131363775;

    public static final int voice_play_img = 2131363776;

    public static final int voice_play_root = 2131363777;

    /**
     * Private and empty, so the class cannot be constructed.
     */
    private R$id() {
    }
}
