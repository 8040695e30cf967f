/*
 * Holds the identifier for animate_zoom, the only element of R$styleable.ObserverButton.
 */
package com.pelratix.zhiu.base;

public final class R$attr {

    public static final int animate_zoom = 2130968634;

    private R$attr() {
    }
}
