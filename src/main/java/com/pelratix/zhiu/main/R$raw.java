/*
 * Holds the int identifier of one raw resource as a compile-time constant.
 */
package com.pelratix.zhiu.main;

public final class R$raw {
    public static final int random_matching_voice = 2131886105;

    private R$raw() {}
}
