/*
 * Maps string resource names to integer ids that are resolved to text through the resources, for
 * example with getString. A field holds only the id, never the text. Entries such as the app id
 * and client id names further down therefore still have to be read from resources at run time.
 * Every field is a compile-time constant, and the class allows no instances.
 */
package com.pelratix.zhiu.biz;

public final class R$string {

    public static final int app_name = 2131951977;

    public static final int app_update_skip_this_version = 2131951978;

    public static final int before_complete_zrrz = 2131952011;

    public static final int buy_now = 2131952030;

    public static final int cancel = 2131952037;

    public static final int click_play = 2131952100;

    public static final int click_start_transcribe = 2131952101;

    public static final int common_page_empty_tips = 2131952141;

    public static final int common_page_error_tips = 2131952142;

    public static final int confirm = 2131952147;

    public static final int crash_msg = 2131952170;

    /**
     * This field shares its name with R$id.dialog_pay_complete_feedback_btn_no, which is
     * 2131362154. This one, 2131952224, resolves to text, and the other names a view.
     */
    public static final int dialog_pay_complete_feedback_btn_no = 2131952224;

    public static final int dialog_pay_complete_feedback_btn_yes = 2131952225;

    public static final int dialog_pay_complete_feedback_tips = 2131952226;

    public static final int dialog_pay_complete_feedback_title = 2131952227;

    public static final int dialog_unlock_contact_way_diamond_balance = 2131952228;

    public static final int dialog_unlock_contact_way_diamond_unlock = 2131952229;

    public static final int dialog_unlock_contact_way_unlock_contact_way = 2131952230;

    public static final int dialog_unlock_contact_way_vip_unlock = 2131952231;

    public static final int dialog_unlock_privacy_album_see = 2131952232;

    public static final int dialog_unlock_privacy_album_unlock_privacy_album = 2131952233;

    /**
     * diamond_balance also exists in R$id, and dialog_unlock_contact_way_diamond_balance above is
     * a separate string with the id 2131952228. Each name resolves only to its own entry.
     */
    public static final int diamond_balance = 2131952235;

    public static final int download_complete = 2131952239;

    public static final int download_fail = 2131952240;

    public static final int download_ing = 2131952242;

    public static final int empty = 2131952262;

    /**
     * Only the ids of these entries live in code; the text they resolve to is read from the
     * resources, so changing that text never touches this class.
     */
    public static final int facebook_app_id = 2131952325;

    public static final int facebook_client_token = 2131952326;

    public static final int faker_video_chat_ntf_tips = 2131952329;

    public static final int fb_login_protocol_scheme = 2131952331;

    public static final int female = 2131952335;

    public static final int gift_reward = 2131952364;

    public static final int give_some_diamond = 2131952366;

    public static final int hint_text_not_fill_in = 2131952392;

    public static final int immediately_buy = 2131952423;

    public static final int male = 2131952594;

    public static final int message = 2131952624;

    public static final int networking_disconnected = 2131952716;

    public static final int networking_recovered = 2131952717;

    public static final int open_vip_dialog_contact_way_content = 2131952742;

    public static final int open_vip_dialog_contact_way_title = 2131952743;

    public static final int open_vip_dialog_free_chat_content = 2131952744;

    public static final int open_vip_dialog_free_chat_title = 2131952745;

    public static final int open_vip_dialog_log_of_visitors_title = 2131952746;

    public static final int open_vip_dialog_look_who_following_me_content = 2131952747;

    public static final int open_vip_expression_accept = 2131952748;

    public static final int open_vip_free_say_hello = 2131952749;

    public static final int open_vip_free_say_hello_content = 2131952750;

    public static final int operation_option = 2131952752;

    public static final int please_choose = 2131952782;

    public static final int please_input = 2131952791;

    public static final int privacy_photo_album = 2131952803;

    public static final int prompt = 2131952807;

    public static final int publish_dynamic = 2131952885;

    public static final int recharge_hot = 2131952916;

    public static final int recording_time_less_than_5s = 2131952926;

    public static final int refresh = 2131952928;

    public static final int remind_recharge_diamond = 2131952939;

    public static final int remind_recharge_diamond_remark = 2131952940;

    public static final int retry_chongshi = 2131952950;

    public static final int save_fail = 2131952959;

    public static final int save_succeed = 2131952961;

    public static final int shield_dialog_content = 2131953001;

    public static final int shield_dialog_title = 2131953002;

    public static final int snapchat_client_id = 2131953008;

    public static final int snapchat_redirect_url = 2131953009;

    public static final int succeed = 2131953031;

    public static final int sys_error = 2131953033;

    public static final int text_chat = 2131953055;

    public static final int to_open = 2131953071;

    public static final int token_failure = 2131953073;

    /**
     * tuicalling_audio_call at 2131953080 and tuicalling_video_call at 2131953125 are far apart
     * because many names sort between them; the numeric distance carries no meaning.
     */
    public static final int tuicalling_audio_call = 2131953080;

    public static final int tuicalling_video_call = 2131953125;

    public static final int update_now = 2131953146;

    /**
     * upload_avatar_tips_1 to _3 are 2131953147 to 2131953149, followed directly by start_upload
     * and the three titles; all seven are separate lookups.
     */
    public static final int upload_avatar_tips_1 = 2131953147;

    public static final int upload_avatar_tips_2 = 2131953148;

    public static final int upload_avatar_tips_3 = 2131953149;

    public static final int upload_avatar_tips_start_upload = 2131953150;

    public static final int upload_avatar_tips_title = 2131953151;

    public static final int upload_avatar_tips_title2 = 2131953152;

    public static final int upload_avatar_tips_title3 = 2131953153;

    public static final int value_added_service_agreement = 2131953158;

    public static final int video_select_fail = 2131953161;

    public static final int vip_free_unlock_contact_way_dialog_content = 2131953167;

    public static final int vip_free_unlock_contact_way_dialog_count = 2131953168;

    public static final int vip_free_unlock_contact_way_dialog_title = 2131953169;

    public static final int vip_user_can_publish_dynamic = 2131953170;

    public static final int you_for_ever_refuse_mic = 2131953228;

    public static final int you_not_is_vip_please_open_the_membership_first = 2131953229;

    /**
     * Private and empty, so the class cannot be constructed.
     */
    private R$string() {
    }
}
