/*
 * Holds the integer identifier for the loading_circle raw entry; never instantiated.
 */
package com.pelratix.zhiu.base;

public final class R$raw {

    public static final int loading_circle = 2131886090;

    private R$raw() {
    }
}
