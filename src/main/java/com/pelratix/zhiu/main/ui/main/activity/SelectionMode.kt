/*
 * Single or multi selection, carried as mode 0 or 1.
 */
package com.pelratix.zhiu.main.ui.main.activity

internal sealed class SelectionMode(val mode:Int) {
    //单选
    internal object SingleMode : SelectionMode(0)
    //多选
    internal object MultiMode : SelectionMode(1)
}
