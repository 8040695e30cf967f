/*
 * A (Int, DialogOptionsModel) -> Unit that ignores both the position and the model and does
 * nothing.
 */
package com.pelratix.zhiu.biz.tools

import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel

internal object OptionSelectIgnore : (Int, DialogOptionsModel) -> Unit {
    override fun invoke(position: Int, model: DialogOptionsModel) {
    }
}
