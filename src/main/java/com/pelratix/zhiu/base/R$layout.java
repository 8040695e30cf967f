/*
 * Holds the integer identifier for the loading_dialog layout; never instantiated.
 */
package com.pelratix.zhiu.base;

public final class R$layout {

    public static final int loading_dialog = 2131558683;

    private R$layout() {
    }
}
