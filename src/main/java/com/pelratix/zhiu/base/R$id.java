/*
 * Holds the integer identifier for the load_msg_tv view; never instantiated.
 */
package com.pelratix.zhiu.base;

public final class R$id {

    public static final int load_msg_tv = 2131362786;

    private R$id() {
    }
}
