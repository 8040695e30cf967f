/*
 * Maps drawable resource names to integer ids that code passes when it sets images, backgrounds or
 * selectors. The values rise with the sorted order of the names, not with any grouping by screen.
 * Related images, such as the man and woman variants, therefore sit wherever their names sort. All
 * fields are compile-time constants that Java copies into the classes reading them. The private
 * constructor leaves only static access.
 */
package com.pelratix.zhiu.biz;

public final class R$drawable {

    public static final int gift_panel_bg = 2131231074;

    public static final int ic_biz_faker_video_chat_ntf_answer = 2131231085;

    public static final int ic_biz_faker_video_chat_ntf_hang_up = 2131231086;

    /**
     * The man and woman icons are two distinct ids, 2131231087 and 2131231088; choosing between
     * them means reading one field or the other, since nothing here maps a value to the other
     * variant.
     */
    public static final int ic_biz_new_ntf_sex_man = 2131231087;

    public static final int ic_biz_new_ntf_sex_woman = 2131231088;

    public static final int icon_app_upgrade_new = 2131231160;

    public static final int icon_app_upgrade_top_bg = 2131231161;

    /**
     * The false and true variants are separate ids for the two checkbox images, and
     * select_common_cb further down has its own, different id.
     */
    public static final int icon_biz_cb_false = 2131231166;

    public static final int icon_biz_cb_true = 2131231167;

    public static final int icon_biz_head_status_checking = 2131231168;

    public static final int icon_biz_head_status_reject = 2131231169;

    public static final int icon_biz_list_item_rg_diamond = 2131231170;

    public static final int icon_biz_open_vip_diamonds = 2131231171;

    public static final int icon_biz_recharge_dialog_contact_way = 2131231172;

    public static final int icon_biz_recharge_dialog_privacy_album = 2131231173;

    /**
     * The four error images hold consecutive values, 2131231174 through 2131231177. Nothing in
     * this class promises that spacing, so each image should be reached through its own field
     * rather than by adding an offset to the first.
     */
    public static final int icon_biz_upload_head_error_img1 = 2131231174;

    public static final int icon_biz_upload_head_error_img2 = 2131231175;

    public static final int icon_biz_upload_head_error_img3 = 2131231176;

    public static final int icon_biz_upload_head_error_img4 = 2131231177;

    public static final int icon_biz_upload_head_sample_img_man = 2131231178;

    public static final int icon_biz_upload_head_sample_img_woman = 2131231179;

    public static final int icon_common_select_view_more = 2131231183;

    public static final int icon_dialog_close = 2131231185;

    public static final int icon_dialog_close_white = 2131231186;

    public static final int icon_dialog_unlock_contact_way_diamond = 2131231189;

    /**
     * These age and sex icons are separate from the iocn_item_dynamic pair further down,
     * 2131231360 and 2131231361. A field from one pair cannot stand in for the other.
     */
    public static final int icon_dynamic_age_sex_man = 2131231190;

    public static final int icon_dynamic_age_sex_woman = 2131231191;

    public static final int icon_dynamic_top_add = 2131231194;

    public static final int icon_im_clear_count = 2131231202;

    public static final int icon_im_friends = 2131231204;

    public static final int icon_item_dialog_list_select = 2131231205;

    public static final int icon_loading_state_common_empty = 2131231214;

    public static final int icon_loading_state_common_error = 2131231215;

    public static final int icon_main_page_authentication = 2131231242;

    public static final int icon_main_page_online_status = 2131231250;

    public static final int icon_main_page_recording = 2131231255;

    public static final int icon_main_page_vip_status = 2131231256;

    public static final int icon_main_rewards_diamonds_view_diamonds = 2131231269;

    public static final int icon_main_top_bg = 2131231280;

    public static final int icon_nav_back_black = 2131231310;

    public static final int icon_nav_back_white = 2131231311;

    public static final int icon_open_vip_dialog_close = 2131231312;

    public static final int icon_open_vip_dialog_top_bg = 2131231313;

    public static final int icon_open_vip_dialog_top_img_contact_way = 2131231314;

    public static final int icon_open_vip_dialog_top_img_free_chat = 2131231315;

    public static final int icon_open_vip_dialog_top_img_post_dynamic = 2131231316;

    public static final int icon_open_vip_dialog_top_img_privacy_gallery = 2131231317;

    public static final int icon_open_vip_dialog_top_img_say_hello = 2131231318;

    public static final int icon_open_vip_dialog_top_img_who_seen_me = 2131231319;

    public static final int im_ic_recharge_audio_call = 2131231351;

    public static final int im_ic_recharge_chat_message = 2131231352;

    public static final int im_ic_recharge_send_gift = 2131231353;

    public static final int im_ic_recharge_video_call = 2131231354;

    public static final int iocn_item_dynamic_man = 2131231360;

    public static final int iocn_item_dynamic_woman = 2131231361;

    public static final int logo = 2131231387;

    public static final int recharge_item_bg = 2131231546;

    public static final int recharge_item_label_bg = 2131231547;

    public static final int recharge_panel_btn_bg = 2131231548;

    public static final int ripple_item_dialog_list_select_first_root = 2131231555;

    public static final int ripple_item_dialog_list_select_root = 2131231556;

    /**
     * ripple_oval is 2131231558 and the next field, ripple_r_0, is 2131231560. The value
     * 2131231559 does not appear, so adjacent fields here are not always one apart.
     */
    public static final int ripple_oval = 2131231558;

    /**
     * Names in the ripple_r group sort as text, not as numbers. ripple_r_9 holds 2131231579, one
     * above ripple_r_77 at 2131231578 and after ripple_r_70, so the digits in a name do not order
     * the values.
     */
    public static final int ripple_r_0 = 2131231560;

    public static final int ripple_r_12 = 2131231561;

    public static final int ripple_r_14 = 2131231562;

    public static final int ripple_r_23 = 2131231563;

    public static final int ripple_r_29 = 2131231564;

    public static final int ripple_r_32 = 2131231565;

    public static final int ripple_r_35 = 2131231566;

    public static final int ripple_r_36 = 2131231567;

    public static final int ripple_r_37 = 2131231568;

    public static final int ripple_r_43 = 2131231569;

    public static final int ripple_r_49 = 2131231570;

    public static final int ripple_r_50 = 2131231571;

    public static final int ripple_r_55 = 2131231572;

    public static final int ripple_r_58 = 2131231573;

    public static final int ripple_r_60 = 2131231574;

    public static final int ripple_r_65 = 2131231575;

    public static final int ripple_r_66 = 2131231576;

    public static final int ripple_r_70 = 2131231577;

    public static final int ripple_r_77 = 2131231578;

    public static final int ripple_r_9 = 2131231579;

    /**
     * ripple_r_l_37, at 2131231580, follows ripple_r_9 because the letter l sorts after every
     * digit. The lettered ripple names form their own run.
     */
    public static final int ripple_r_l_37 = 2131231580;

    public static final int ripple_r_l_50 = 2131231581;

    public static final int ripple_r_lb_29 = 2131231582;

    public static final int ripple_r_rb_29 = 2131231583;

    public static final int ripple_recording_btn = 2131231584;

    public static final int select_common_cb = 2131231587;

    public static final int shape_bg_white_r_23 = 2131231596;

    public static final int shape_bg_white_r_29 = 2131231597;

    public static final int shape_bg_white_r_46 = 2131231598;

    public static final int shape_chat_online_type = 2131231599;

    public static final int shape_item_open_vip_dialog_select_content_false = 2131231623;

    public static final int shape_item_open_vip_dialog_select_content_true = 2131231624;

    public static final int shape_submit_btn_bg = 2131231644;

    public static final int shape_upload_head_tips = 2131231649;

    /**
     * The thumb, the off and on tracks and the track selector are four separate ids, 2131231654 to
     * 2131231657. The selector is its own entry and does not share a value with either track.
     */
    public static final int switch_ios_thumb = 2131231654;

    public static final int switch_ios_track_off = 2131231655;

    public static final int switch_ios_track_on = 2131231656;

    public static final int switch_ios_track_selector = 2131231657;

    /**
     * Private and empty, so the class cannot be constructed.
     */
    private R$drawable() {
    }
}
