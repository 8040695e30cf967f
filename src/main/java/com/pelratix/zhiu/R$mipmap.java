/*
 * Holds integer identifiers for the two launcher icon entries; never instantiated.
 */
package com.pelratix.zhiu;

public final class R$mipmap {

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755009;

    private R$mipmap() {
    }
}
