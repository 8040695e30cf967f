/*
 * Two fixed list kinds with Int codes: AllType is 0 and MineType is 1, and GuardListFrg maps code
 * 1 back to MineType.
 */
package com.pelratix.zhiu.main.ui.guard.fragment

sealed class GuardListType {
    object AllType : GuardListType() {
        override fun getType(): Int {
            return 0
        }
    }

    object MineType : GuardListType() {
        override fun getType(): Int {
            return 1
        }
    }

    abstract fun getType(): Int
}
