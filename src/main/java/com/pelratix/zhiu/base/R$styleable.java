/*
 * Pairs the single animate_zoom attribute with index 0 so ObserverButton styled attributes can be
 * read by name.
 */
package com.pelratix.zhiu.base;

public final class R$styleable {

    public static final int[] ObserverButton = {R$attr.animate_zoom};

    public static final int ObserverButton_animate_zoom = 0;

    private R$styleable() {
    }
}
