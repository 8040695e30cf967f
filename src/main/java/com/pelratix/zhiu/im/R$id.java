/*
 * Gives each view in this package's layouts an integer identifier, which code passes to view
 * lookups such as findViewById to reach widgets inflated from the layout table. The values are
 * compile-time constants, so callers embed them directly, and a changed number has no effect on
 * compiled callers until they are rebuilt. Several names also appear in other tables. That is
 * legal because each table is a separate class with its own namespace, but the constants carry
 * different numbers and refer to different kinds of resource.
 */
package com.pelratix.zhiu.im;

public final class R$id {
    /**
     * Each identifier must be unique among view ids. A lookup inside one inflated hierarchy then
     * returns the intended widget rather than another view that happens to share the number.
     */
    public static final int age_sex_root = 2131361886;
    public static final int age_tv = 2131361887;
    public static final int all_service_gift_ntf_bg = 2131361893;
    public static final int all_service_gift_ntf_border = 2131361894;
    public static final int all_service_gift_ntf_head = 2131361895;
    public static final int all_service_gift_ntf_msg = 2131361896;
    public static final int app_bar = 2131361903;
    /**
     * The string table has an entry with this same name but a different number. Passing this id
     * where a string resource is expected would look up the wrong kind of resource or fail.
     */
    public static final int attention = 2131361912;
    public static final int authentication = 2131361926;
    public static final int avatar_img = 2131361937;
    public static final int banner_root = 2131361943;

    public static final int cdl_layout = 2131361998;

    public static final int chat_view = 2131362027;

    public static final int count_text = 2131362095;

    public static final int first_name_tv = 2131362313;

    public static final int friends_mi = 2131362358;
    public static final int friends_ref = 2131362359;
    public static final int friends_rv = 2131362360;
    public static final int friends_vp = 2131362361;
    public static final int gift_count_view = 2131362377;
    public static final int gift_diamond_num_text = 2131362378;
    public static final int gift_image = 2131362379;
    public static final int gift_indicator = 2131362380;
    public static final int gift_listView = 2131362381;
    public static final int gift_panel_remind = 2131362382;
    public static final int gift_price_image = 2131362383;
    public static final int gift_price_text = 2131362384;
    public static final int gift_recharge = 2131362385;
    public static final int gift_send_btn = 2131362386;
    public static final int gift_title_text = 2131362387;
    public static final int gift_viewPager = 2131362388;

    public static final int head = 2131362417;

    public static final int line = 2131362759;
    public static final int list_item_friend_root = 2131362765;
    public static final int main_page_vip_status = 2131362844;
    public static final int message_view = 2131362898;

    public static final int msg_body_tv = 2131362979;
    public static final int msg_sex = 2131362989;
    public static final int name = 2131363021;
    public static final int name_text = 2131363022;
    public static final int name_tv = 2131363023;
    public static final int online_status = 2131363065;
    public static final int pay_amount_num_tv = 2131363101;
    public static final int pay_amount_tv = 2131363102;
    public static final int pay_product_name_tv = 2131363103;
    public static final int pay_product_tv = 2131363104;
    public static final int recommend_ref = 2131363223;
    public static final int recommend_rv = 2131363224;
    public static final int recommend_text = 2131363225;
    public static final int recyclerView = 2131363244;
    public static final int remark = 2131363259;
    public static final int remark_cutline = 2131363260;
    public static final int remark_root = 2131363261;
    public static final int remind_tv = 2131363263;
    public static final int reply_btn = 2131363267;
    public static final int report = 2131363277;

    public static final int search_edit = 2131363371;
    public static final int sex_iv = 2131363418;
    public static final int status_bar = 2131363481;
    public static final int title = 2131363563;
    public static final int title_tv = 2131363580;
    public static final int top_bg = 2131363595;
    public static final int top_root = 2131363598;
    public static final int top_status_bar_ll = 2131363600;
    public static final int user_more_shield_root = 2131363722;
    public static final int user_more_shield_swtch = 2131363723;

    /**
     * From here the values no longer rise with declaration order. This does no harm, because only
     * the numeric value is ever compared.
     */
    public static final int chat_page_complete_information_tips_root = 2131362021;
    public static final int cancel_btn = 2131361992;
    /**
     * The layout table has an entry with this same name, but the two constants differ in value.
     * This one names a view inside a layout, while the layout table's entry names the layout
     * resource itself, so the two cannot be swapped.
     */
    public static final int chat_page_complete_information_tips_root_layout = 2131362022;
    public static final int complete_information_tips_close_iv = 2131362059;
    public static final int confirm_btn = 2131362061;
    public static final int conversation_layout = 2131362086;
    public static final int conversation_state = 2131362088;
    public static final int conversation_title = 2131362090;

    public static final int woman_first_chat_tips_root = 2131363799;
    public static final int contact_btn = 2131362065;
    public static final int contact_rv = 2131362066;
    public static final int go_complete_information_tv = 2131362393;
    public static final int invite_btn = 2131362500;
    public static final int invite_tv = 2131362501;
    public static final int iv_tips = 2131362615;
    public static final int woman_first_chat_tips_tv = 2131363800;

    public static final int cl_payment = 2131362034;
    public static final int tv_pay_explan = 2131363669;

    /**
     * The private constructor keeps the class from being instantiated; all access goes through the
     * static fields.
     */
    private R$id() {
    }
}
