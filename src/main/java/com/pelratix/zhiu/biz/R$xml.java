/*
 * Holds the integer id of one XML resource and cannot be instantiated.
 */
package com.pelratix.zhiu.biz;

public final class R$xml {

    public static final int file_paths_zhiu = 2132148228;

    private R$xml() {
    }
}
