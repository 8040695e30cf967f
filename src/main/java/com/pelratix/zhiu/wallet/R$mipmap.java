/*
 * Holds integer ids for the module's mipmap image resources as compile-time constants sharing the
 * 0x7f10 upper half.
 */
package com.pelratix.zhiu.wallet;

public final class R$mipmap {

  private R$mipmap() {

  }

  public static final int wallet_auto_exchange = 0x7f100009;

  public static final int wallet_diamond_1 = 0x7f10000a;

  public static final int wallet_diamond_2 = 0x7f10000b;

  public static final int wallet_eys = 0x7f10000c;

  public static final int wallet_eys_2 = 0x7f10000d;

  public static final int wallet_eys_d = 0x7f10000e;

  public static final int wallet_gold_1 = 0x7f10000f;

  public static final int wallet_gold_2 = 0x7f100010;

  public static final int wallet_next_right = 0x7f100011;

  public static final int wallet_review = 0x7f100012;

  public static final int wallet_tips = 0x7f100013;

  public static final int wallet_top_bg = 0x7f100014;

  /**
   * wallet_top_bg, wallet_top_bg_1 and wallet_top_bg_3 take consecutive values 0x7f100014 to
   * 0x7f100016 although the name suffixes skip 2, so the suffix numbers do not predict the values.
   */
  public static final int wallet_top_bg_1 = 0x7f100015;

  public static final int wallet_top_bg_3 = 0x7f100016;
}
