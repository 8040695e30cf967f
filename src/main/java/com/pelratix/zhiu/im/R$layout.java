/*
 * Lists the integer identifiers of the layout resources that this package's activities, fragments,
 * dialogs and list items inflate. These are the values passed to setContentView or to a
 * LayoutInflater.
 */
package com.pelratix.zhiu.im;

public final class R$layout {
    public static final int activity_c2c_chat = 2131558431;

    public static final int activity_friend_add = 2131558444;
    public static final int activity_friends = 2131558445;

    public static final int activity_phone_contact = 2131558460;

    public static final int activity_user_more = 2131558474;

    public static final int dialog_pay_remind = 2131558570;

    public static final int fragment_friends = 2131558600;
    public static final int fragment_gift = 2131558601;

    public static final int fragment_message = 2131558604;

    public static final int item_phone_contact_layout = 2131558653;
    public static final int list_item_friend = 2131558680;
    public static final int list_item_gift = 2131558681;

    public static final int view_gift_panel = 2131558861;
    public static final int view_message_notification = 2131558862;

    public static final int dialog_all_service_gift_ntf_layout = 2131558551;

    /**
     * The id table has an entry with this same name and a different value. Only this one is valid
     * for inflating the layout.
     */
    public static final int chat_page_complete_information_tips_root_layout = 2131558500;

    public static final int dialog_gift_count_list = 2131558559;
    public static final int dialog_gift_count_item = 2131558558;
    public static final int dialog_woman_first_chat_layout = 2131558575;

    /**
     * The class is never instantiated; its constructor is private.
     */
    private R$layout() {
    }
}
