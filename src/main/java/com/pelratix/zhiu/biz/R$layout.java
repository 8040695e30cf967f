/*
 * Maps layout names to the integer ids passed when a view tree is inflated or a screen's content
 * is set. Inflating with the wrong id loads a different layout with no compile-time error, since
 * every id is a plain int. The class holds only constants and has a private constructor.
 */
package com.pelratix.zhiu.biz;

public final class R$layout {

    public static final int advertising_video_view_layout = 2131558479;

    public static final int audio_player_layout = 2131558481;

    public static final int bot_picker_view_custom_single_layout = 2131558482;

    public static final int common_info_select_view_layout = 2131558517;

    public static final int default_refresh_header = 2131558533;

    public static final int dialog_app_upgrade_layout = 2131558552;

    /**
     * dialog_center_2_btn and dialog_center_2_btn_up_down are two distinct layouts, 2131558553 and
     * 2131558554. View ids such as R$id.dialog_center_2_up_btn refer to views, not to either
     * layout.
     */
    public static final int dialog_center_2_btn = 2131558553;

    public static final int dialog_center_2_btn_up_down = 2131558554;

    public static final int dialog_center_single_btn = 2131558555;

    /**
     * dialog_date_select here is 2131558556, while R$style.dialog_date_select is 2132018329; the
     * two share a name but are different resources.
     */
    public static final int dialog_date_select = 2131558556;

    public static final int dialog_faker_video_chat_ntf_layout = 2131558557;

    public static final int dialog_input_layout = 2131558564;

    public static final int dialog_list_select_layout = 2131558568;

    public static final int dialog_pay_complete_feedback_layout = 2131558569;

    public static final int dialog_title_center_single_btn = 2131558571;

    public static final int dialog_unlock_contact_way_layout = 2131558572;

    public static final int dialog_unlock_privacy_album_layout = 2131558573;

    public static final int dialog_upload_avatar_tips_layout = 2131558574;

    public static final int fragment_recharge_remind = 2131558606;

    public static final int frg_msg_test = 2131558612;

    public static final int home_banner_layout = 2131558617;

    public static final int item_app_upgrade_cotent = 2131558625;

    public static final int item_conversation_list = 2131558627;

    public static final int item_dialog_list_select_layout = 2131558630;

    public static final int item_footer_empty_layout = 2131558636;

    public static final int item_open_vip_dialog_banner_layout = 2131558651;

    public static final int item_open_vip_dialog_select_layout = 2131558652;

    public static final int item_recharge_banner_layout = 2131558656;

    public static final int list_item_recharge = 2131558682;

    /**
     * The empty, error and loading layouts of this group are consecutive ids, 2131558689 to
     * 2131558691, yet each is its own resource reached only through its own field.
     */
    public static final int loadingstate_common_empty = 2131558689;

    public static final int loadingstate_common_error = 2131558690;

    public static final int loadingstate_common_loading = 2131558691;

    public static final int main_page_voice_play_view_layout = 2131558700;

    public static final int navigation_bar_layout = 2131558760;

    public static final int notification_new_msg = 2131558766;

    public static final int open_vip_dialog_layout = 2131558778;

    public static final int recording_view_layout = 2131558811;

    public static final int rewards_diamonds_view_layout = 2131558813;

    public static final int title_bar_layout = 2131558825;

    /**
     * Private and empty, so the class cannot be constructed.
     */
    private R$layout() {
    }
}
