/*
 * Holds the ids of seven view attributes; R$styleable.CommonInfoSelectView repeats these exact
 * values in this same order.
 */
package com.pelratix.zhiu.biz;

public final class R$attr {

    public static final int hintText = 2130969226;

    public static final int showBotCutline = 2130969827;

    public static final int showMore = 2130969833;

    public static final int title = 2130970114;

    public static final int titleColor = 2130970117;

    public static final int valueColor = 2130970193;

    public static final int valueHintColor = 2130970194;

    private R$attr() {
    }
}
