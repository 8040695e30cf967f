/*
 * Resource ID of the container view that the web bindings look up.
 */
package com.pelratix.zhiu.web;

public final class R$id {
    public static final int container = 2131362067;

    private R$id() {
    }
}
