/*
 * App name string resource ID; the class cannot be instantiated.
 */
package com.pelratix.zhiu.web;

public final class R$string {
    public static final int app_name = 2131951977;

    private R$string() {
    }
}
