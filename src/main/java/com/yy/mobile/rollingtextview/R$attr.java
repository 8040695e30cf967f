/*
 * Holds the integer identifier of the duration attribute that R$styleable.RollingTextView reads.
 */
package com.yy.mobile.rollingtextview;

public final class R$attr {

    public static final int duration = 2130969081;

    private R$attr() {
    }
}
