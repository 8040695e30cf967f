/*
 * Launcher icon resource IDs for the web module; not instantiable.
 */
package com.pelratix.zhiu.web;

public final class R$mipmap {
    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_round = 2131755009;

    private R$mipmap() {
    }
}
