/*
 * Holds integer ids for the module's layout resources as compile-time constants. They share the
 * 0x7f0d upper half and rise in name order, for example activity_diamond 0x7f0d0023 then
 * activity_diamond_2 0x7f0d0024.
 */
package com.pelratix.zhiu.wallet;

public final class R$layout {

  private R$layout() {

  }

  public static final int activity_diamond = 0x7f0d0023;

  public static final int activity_diamond_2 = 0x7f0d0024;

  public static final int activity_review = 0x7f0d0045;

  public static final int activity_wallet = 0x7f0d004c;

  public static final int activity_withdraw = 0x7f0d004e;

  public static final int item_diamonds_earnings_list = 0x7f0d00e7;

  public static final int item_withdraw_limit = 0x7f0d0104;

  public static final int lay_wallet_title = 0x7f0d0105;

  public static final int view_wallet_asset = 0x7f0d01cf;
}
