/*
 * Supplies integer identifiers for localized text resources, which code passes to calls such as
 * getString or setText to get the text for the current locale instead of embedding literals. As
 * static final ints they are inlined into callers at compile time. The numbers must therefore stay
 * in step with the resource table packaged with the app, and callers must be rebuilt after any
 * change.
 */
package com.pelratix.zhiu.im;

public final class R$string {
    public static final int add_friends = 2131951935;

    /**
     * The id table has an entry with this same name and another value. Mixing the two would fetch
     * the wrong kind of resource.
     */
    public static final int attention = 2131951983;

    public static final int blacklist_remove = 2131952017;
    public static final int btn_recharge_arrow = 2131952028;
    public static final int btn_send = 2131952029;
    public static final int cancel_attention = 2131952038;

    public static final int chat_setting = 2131952088;

    public static final int clear_unread = 2131952097;
    public static final int clear_unread_confirm = 2131952098;

    public static final int confirm = 2131952147;
    public static final int confirm_pay = 2131952148;

    public static final int diamond = 2131952234;

    public static final int examine_datum = 2131952268;

    public static final int fans = 2131952330;

    public static final int friends = 2131952358;
    public static final int gift = 2131952363;

    public static final int hint_search_user = 2131952391;
    public static final int im_connect_failed = 2131952417;
    public static final int im_connecting = 2131952418;
    public static final int im_i_know = 2131952419;
    public static final int im_kick_off_line = 2131952420;
    public static final int im_pay_content = 2131952421;
    public static final int im_pay_explan = 2131952422;
    public static final int invite = 2131952427;
    public static final int invite_contacts = 2131952428;
    public static final int invite_frd = 2131952429;

    public static final int new_msg_ntf_reply = 2131952719;
    public static final int not_support_features = 2131952733;

    public static final int pay_amount = 2131952762;
    public static final int pay_product = 2131952763;
    public static final int pay_remind = 2131952764;
    public static final int phone_contact = 2131952768;
    public static final int phone_invite_send_sms = 2131952769;
    public static final int please_award_contacts_permissions = 2131952781;

    public static final int real_person_authentication_dialog_content = 2131952911;
    public static final int real_person_authentication_dialog_left_btn = 2131952912;

    public static final int real_person_authentication_dialog_right_btn = 2131952913;
    public static final int real_person_authentication_dialog_title = 2131952914;
    public static final int recharge_hot = 2131952916;
    public static final int recommended_follow = 2131952917;

    public static final int remark_bz = 2131952937;
    public static final int remind_choose_a_gift = 2131952938;
    public static final int report = 2131952943;

    public static final int search_result = 2131952976;

    public static final int set_remark_name = 2131952990;
    public static final int shield = 2131953000;

    public static final int woman_first_chat_tips = 2131953213;
    /**
     * These three entries break the ascending order of the fields above. Order is irrelevant,
     * because each string is fetched by its numeric value alone.
     */
    public static final int chat_page_complete_information_tips_complete = 2131952067;
    public static final int chat_page_complete_information_tips_content = 2131952068;
    public static final int chat_page_complete_information_tips_title = 2131952069;

    /**
     * The private constructor stops instantiation and leaves the class a pure holder of constants.
     */
    private R$string() {
    }
}
