/*
 * Holds integer identifiers for three string entries; app_name has the same value as the app
 * package's app_name.
 */
package com.pelratix.zhiu.base;

public final class R$string {

    public static final int app_name = 2131951977;

    public static final int loading_3dot = 2131952556;

    public static final int sys_exceptions = 2131953034;

    private R$string() {
    }
}
