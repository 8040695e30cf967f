/*
 * Lists the three upgrade prompt levels as singletons. Each one exposes its code string through
 * no: "0" for a forced update, "1" for a forced alert and "2" for an optional alert.
 */
package com.pelratix.zhiu.biz.data.entity.main

sealed class UpgradeType {
    abstract val no: String

    /**
     * 强制版本更新
     */
    object ForceUpdate : UpgradeType() {
        override val no: String
            get() = "0"
    }

    /**
     * 强制进行通知
     */
    object ForceAlert : UpgradeType() {
        override val no: String
            get() = "1"
    }

    /**
     * 可选通知
     */
    object WeakAlert : UpgradeType() {
        override val no: String
            get() = "2"
    }
}
