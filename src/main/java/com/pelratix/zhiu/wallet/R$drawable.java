/*
 * Holds integer ids for the module's drawable resources; every value shares the 0x7f08 upper half
 * and the values rise in name order.
 */
package com.pelratix.zhiu.wallet;

public final class R$drawable {

  /**
   * Private and empty, so the class only groups its constants and cannot be instantiated.
   */
  private R$drawable() {

  }

  public static final int icon_arrow_right = 0x7f0801ba;

  public static final int shape_f6f6f6_corners_55 = 0x7f080373;

  public static final int shape_fbf1ee_corners_43 = 0x7f080374;

  public static final int shape_ff1133_corners_43 = 0x7f080375;

  public static final int shape_ff1133_slide_43 = 0x7f080376;

  public static final int shape_ffffff_corners_29 = 0x7f080377;

  public static final int shape_ffffff_corners_43 = 0x7f080378;

  public static final int shape_ffffff_corners_43_transparency_50 = 0x7f080379;

  public static final int shape_ffffff_corners_43_transparency_70 = 0x7f08037a;

  public static final int shape_ffffff_corners_55 = 0x7f08037b;

  public static final int shape_ffffff_corners_line_29 = 0x7f08037c;

  public static final int shape_ffffff_corners_linepre_29 = 0x7f08037d;

  public static final int shape_gradient_diamond_top = 0x7f08037e;

  public static final int shape_gradient_wallet_top = 0x7f08037f;

  public static final int shape_gradient_withdraw_top = 0x7f080380;

  /**
   * shape_tomato_corners_43 jumps from 0x7f080380 to 0x7f08039d, so values in this list need not
   * be consecutive.
   */
  public static final int shape_tomato_corners_43 = 0x7f08039d;
}
