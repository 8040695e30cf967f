/*
 * Maps drawable names to the integer resource identifiers that Android image and background calls
 * accept when loading artwork for this package's screens. Every field is a compile-time constant,
 * so code that references one copies the number into itself instead of reading this class at
 * runtime. Editing a value here therefore changes nothing for already compiled callers until they
 * are rebuilt.
 */
package com.pelratix.zhiu.im;

public final class R$drawable {
    public static final int blacklist_remove_btn_bg = 2131230860;
    public static final int dialog_pay_remind_bottom_bg = 2131230985;
    public static final int dialog_pay_remind_cancel_btn_bg = 2131230986;
    public static final int dialog_pay_remind_confirm_btn_bg = 2131230987;
    public static final int dialog_pay_remind_top_bg = 2131230988;
    public static final int gift_item_bg = 2131231072;
    public static final int gift_num_btn_bg = 2131231073;
    public static final int gift_recharge_btn_bg = 2131231075;
    public static final int gift_send_btn_bg = 2131231076;
    public static final int ic_conversation_contacts = 2131231103;
    public static final int ic_im_chat_page_complete_information_tips_close = 2131231109;
    public static final int ic_im_friend_contacts = 2131231110;
    public static final int ic_im_friend_invite = 2131231111;
    public static final int ic_im_friend_search = 2131231112;
    public static final int ic_im_label_gender_boy = 2131231113;
    public static final int ic_im_label_gender_girl = 2131231114;
    public static final int ic_im_label_online = 2131231115;
    public static final int ic_im_label_verify = 2131231116;
    public static final int ic_im_label_vip = 2131231117;
    public static final int ic_im_new_msg_bg = 2131231118;
    public static final int ic_im_woman_first_chat_tips_hand = 2131231119;
    public static final int ic_message_notification_reply = 2131231126;
    public static final int icon_im_friend_more = 2131231203;
    public static final int search_friend_bg = 2131231586;
    /**
     * Declaration order is not numeric order from here on. Lookups go by value alone, so fields
     * may sit in any order, but each value must stay distinct and match the resource table built
     * with the app.
     */
    public static final int ic_conversation_clear = 2131231102;
    public static final int im_ic_diamond = 2131231350;
    public static final int img_im_special = 2131231355;
    public static final int icon_user_more_examine_datum = 2131231349;
    public static final int message_notification_bg = 2131231410;
    public static final int icon_im_all_service_gift_ntf_bg = 2131231200;
    public static final int icon_im_all_service_gift_ntf_border = 2131231201;

    /**
     * The constructor is private and empty so the class serves only as a holder of constants.
     */
    private R$drawable() {
    }
}
