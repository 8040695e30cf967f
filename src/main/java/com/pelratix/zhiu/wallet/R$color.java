/*
 * Holds integer ids for the module's color resources. The values are compile-time constants, so
 * Java copies them into every class that reads them, and those classes must be recompiled whenever
 * a value changes.
 */
package com.pelratix.zhiu.wallet;

public final class R$color {

  private R$color() {

  }

  public static final int black = 0x7f060029;

  public static final int color_A3A3A7 = 0x7f06009b;

  public static final int color_FF4456 = 0x7f0600b0;

  public static final int color_gray = 0x7f0600e3;

  public static final int color_text_normal = 0x7f0600f2;

  public static final int color_white = 0x7f0600f3;

  public static final int color_yellow_1 = 0x7f0600f4;

  public static final int purple_200 = 0x7f060433;

  public static final int purple_500 = 0x7f060434;

  public static final int purple_700 = 0x7f060435;

  public static final int teal_200 = 0x7f060464;

  public static final int teal_700 = 0x7f060465;
}
