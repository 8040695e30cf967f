/*
 * Holds integer identifiers for three style entries; the private constructor prevents
 * instantiation.
 */
package com.pelratix.zhiu.base;

public final class R$style {

    public static final int BottomSheetAnimation = 2132017444;

    public static final int CommonDialog = 2132017450;

    public static final int TextviewBase = 2132017729;

    private R$style() {
    }
}
