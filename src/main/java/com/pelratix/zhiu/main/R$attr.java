/*
 * Four int attribute constants, inlined into callers at compile time; the private constructor
 * prevents any instance.
 */
package com.pelratix.zhiu.main;

public final class R$attr {
    public static final int sysItemShowBotCutline = 2130969987;
    public static final int sysItemShowMore = 2130969988;
    public static final int sysItemShowSwitch = 2130969989;
    public static final int sysItemTitle = 2130969990;

    private R$attr() {
    }
}
