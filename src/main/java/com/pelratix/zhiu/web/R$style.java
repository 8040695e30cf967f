/*
 * Theme resource ID for the web module; holds constants only.
 */
package com.pelratix.zhiu.web;

public final class R$style {
    public static final int Theme_ZHiU = 2132017833;

    private R$style() {
    }
}
