/*
 * Two singleton item kinds, each exposing a fixed int type, either 0 or 1.
 */
package com.pelratix.zhiu.main.ui.main.fragment

sealed class MineItemType {

    object MineItemTypeZero : MineItemType() {
        val type: Int
            get() = 0
    }

    object MineItemTypeOne : MineItemType() {
        val type: Int
            get() = 1
    }

}
