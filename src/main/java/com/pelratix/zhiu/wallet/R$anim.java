/*
 * Holds integer ids for the module's two animation resources as compile-time constants.
 */
package com.pelratix.zhiu.wallet;

public final class R$anim {

  private R$anim() {

  }

  public static final int in_animator = 0x7f01002a;

  public static final int out_animator = 0x7f010039;
}
