/*
 * Holds integer view ids for the module's layouts, used to find views by id. Every value shares
 * the 0x7f0a upper half. Values rise in the same order as the names when they are compared
 * character by character, so the place of an id in the list matches its numeric order.
 */
package com.pelratix.zhiu.wallet;

public final class R$id {

  private R$id() {

  }

  /**
   * av_1 to av_3 take consecutive values 0x7f0a008e to 0x7f0a0090, as do other numbered runs such
   * as tv_1 to tv_4 at 0x7f0a0727 to 0x7f0a072a.
   */
  public static final int av_1 = 0x7f0a008e;

  public static final int av_2 = 0x7f0a008f;

  public static final int av_3 = 0x7f0a0090;

  public static final int cl_bind_type = 0x7f0a00f1;

  public static final int diamond_bg = 0x7f0a016e;

  public static final int item_root = 0x7f0a0321;

  public static final int iv_eys = 0x7f0a032a;

  public static final int iv_image = 0x7f0a032d;

  public static final int iv_next = 0x7f0a032f;

  public static final int iv_review_1 = 0x7f0a0335;

  public static final int lay_title = 0x7f0a0342;

  public static final int ll_tips = 0x7f0a03dd;

  public static final int recommend_foot = 0x7f0a0596;

  public static final int recommend_ref = 0x7f0a0597;

  public static final int rf_1 = 0x7f0a05d7;

  public static final int rf_2 = 0x7f0a05d8;

  public static final int rf_cash = 0x7f0a05d9;

  public static final int rf_diamond = 0x7f0a05da;

  public static final int rf_foot_1 = 0x7f0a05db;

  public static final int rf_foot_2 = 0x7f0a05dc;

  public static final int rf_foot_cash = 0x7f0a05dd;

  public static final int rf_foot_diamond = 0x7f0a05de;

  public static final int rf_foot_gold = 0x7f0a05df;

  public static final int rf_gold = 0x7f0a05e0;

  /**
   * rv_2 comes before rv__1 because '2' sorts before '_' in character order, so rv_2 gets
   * 0x7f0a0602 and rv__1 gets 0x7f0a0603.
   */
  public static final int rv_2 = 0x7f0a0602;

  public static final int rv__1 = 0x7f0a0603;

  public static final int rv_bg = 0x7f0a0604;

  public static final int rv_cash = 0x7f0a0605;

  public static final int rv_diamond = 0x7f0a0606;

  public static final int rv_diamonds = 0x7f0a0607;

  public static final int rv_gold = 0x7f0a0608;

  public static final int rv_top_bg = 0x7f0a0609;

  /**
   * rv_withdraw_limit is 0x7f0a060b, one past 0x7f0a060a, a value no name in this class holds.
   */
  public static final int rv_withdraw_limit = 0x7f0a060b;

  public static final int title_bar_back_iv = 0x7f0a06ee;

  public static final int title_bar_title_tv = 0x7f0a06f7;

  /**
   * tv_1 to tv_4 sort before tv_card_des because digits precede letters in character order.
   */
  public static final int tv_1 = 0x7f0a0727;

  public static final int tv_2 = 0x7f0a0728;

  public static final int tv_3 = 0x7f0a0729;

  public static final int tv_4 = 0x7f0a072a;

  public static final int tv_card_des = 0x7f0a072e;

  public static final int tv_card_num = 0x7f0a072f;

  public static final int tv_cash = 0x7f0a0730;

  public static final int tv_des = 0x7f0a0737;

  public static final int tv_diamond = 0x7f0a0739;

  public static final int tv_diamond_counts = 0x7f0a073a;

  public static final int tv_diamond_exchange = 0x7f0a073b;

  public static final int tv_diamond_today = 0x7f0a073c;

  public static final int tv_diamond_yesterday = 0x7f0a073d;

  public static final int tv_do = 0x7f0a073f;

  public static final int tv_earnings = 0x7f0a0741;

  public static final int tv_exchange = 0x7f0a0742;

  public static final int tv_gold = 0x7f0a0746;

  public static final int tv_interest_rate = 0x7f0a074b;

  public static final int tv_item_num = 0x7f0a074c;

  public static final int tv_item_times = 0x7f0a074d;

  public static final int tv_item_title = 0x7f0a074e;

  public static final int tv_limit = 0x7f0a074f;

  public static final int tv_no = 0x7f0a0753;

  public static final int tv_number = 0x7f0a0754;

  public static final int tv_reviewing = 0x7f0a0758;

  public static final int tv_t = 0x7f0a075f;

  public static final int tv_today_in_com = 0x7f0a0761;

  public static final int tv_total_income = 0x7f0a0763;

  public static final int tv_tv_assets = 0x7f0a0764;

  public static final int tv_wallet = 0x7f0a0767;

  public static final int tv_withdraw = 0x7f0a0769;

  public static final int tv_withdraw_again = 0x7f0a076a;

  /**
   * v_lin_2 and v_lin_3 sort ahead of v_line_1 because '_' precedes 'e' at the sixth character.
   */
  public static final int v_lin_2 = 0x7f0a0796;

  public static final int v_lin_3 = 0x7f0a0797;

  public static final int v_line_1 = 0x7f0a0798;

  public static final int v_line_2 = 0x7f0a0799;

  /**
   * vf_tips ends the list with 0x7f0a079d, the highest value in this class.
   */
  public static final int vf_tips = 0x7f0a079d;
}
