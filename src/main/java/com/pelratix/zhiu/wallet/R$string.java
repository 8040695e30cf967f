/*
 * Holds integer ids for the module's string resources as compile-time constants. They share the
 * 0x7f13 upper half and rise in name order. Code that formats or shows text passes these ids to
 * resource lookups, and the values are copied into callers at compile time.
 */
package com.pelratix.zhiu.wallet;

public final class R$string {

  /**
   * Private and empty, so this class is never instantiated and only holds its constants.
   */
  private R$string() {

  }

  /**
   * wallet is the first entry, 0x7f130617, because a name sorts before any longer name it begins.
   */
  public static final int wallet = 0x7f130617;

  public static final int wallet_arrived_amount = 0x7f130618;

  public static final int wallet_diamonds = 0x7f130619;

  public static final int wallet_diamonds_earning = 0x7f13061a;

  public static final int wallet_diamonds_exchange = 0x7f13061b;

  public static final int wallet_diamonds_record = 0x7f13061c;

  /**
   * The three tips entries are consecutive, 0x7f13061d to 0x7f13061f, following the order of their
   * numeric suffixes.
   */
  public static final int wallet_diamonds_tips_1 = 0x7f13061d;

  public static final int wallet_diamonds_tips_2 = 0x7f13061e;

  public static final int wallet_diamonds_tips_3 = 0x7f13061f;

  public static final int wallet_interest_rate = 0x7f130620;

  public static final int wallet_my_diamond = 0x7f130621;

  public static final int wallet_my_wallet = 0x7f130622;

  public static final int wallet_receive_type = 0x7f130623;

  public static final int wallet_tody_earnings = 0x7f130624;

  public static final int wallet_total_earnings = 0x7f130625;

  public static final int wallet_unbind = 0x7f130626;

  public static final int wallet_unbind_card = 0x7f130627;

  public static final int wallet_wallet_assets = 0x7f130628;

  public static final int wallet_wallet_cash = 0x7f130629;

  /**
   * wallet_wallet_deposit comes before wallet_wallet_deposit_1 since it is a prefix of the longer
   * name, giving 0x7f13062a and 0x7f13062b.
   */
  public static final int wallet_wallet_deposit = 0x7f13062a;

  public static final int wallet_wallet_deposit_1 = 0x7f13062b;

  public static final int wallet_wallet_earning = 0x7f13062c;

  public static final int wallet_wallet_exchange = 0x7f13062d;

  public static final int wallet_wallet_gold = 0x7f13062e;

  public static final int wallet_wallet_my = 0x7f13062f;

  public static final int wallet_wallet_rechage = 0x7f130630;

  public static final int wallet_wallet_tips_1 = 0x7f130631;

  /**
   * The wallet_withdra_ entries sort ahead of wallet_withdraw_amount because '_' precedes 'w',
   * which puts wallet_withdraw_amount at 0x7f130636.
   */
  public static final int wallet_withdra_review = 0x7f130632;

  public static final int wallet_withdra_review_des = 0x7f130633;

  public static final int wallet_withdra_reviewing = 0x7f130634;

  public static final int wallet_withdra_too = 0x7f130635;

  public static final int wallet_withdraw_amount = 0x7f130636;

  /**
   * wallet_yestody_earnings closes the list at 0x7f130637, the highest value in this class.
   */
  public static final int wallet_yestody_earnings = 0x7f130637;
}
