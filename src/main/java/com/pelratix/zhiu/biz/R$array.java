/*
 * Holds the integer id of one array resource and cannot be instantiated.
 */
package com.pelratix.zhiu.biz;

public final class R$array {

    public static final int snap_connect_scopes = 2130903043;

    private R$array() {
    }
}
