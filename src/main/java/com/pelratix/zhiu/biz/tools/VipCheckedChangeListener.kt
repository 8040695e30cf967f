/*
 * Handles a change in an item's checked state. It finds the VipConfigRsp at that adapter position,
 * stores the new flag on it and asks the adapter to redraw that position, so the row binder picks
 * the matching background.
 */
package com.pelratix.zhiu.biz.tools

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp

/**
 * @Desc 选中状态变化
 */
class VipCheckedChangeListener constructor(private val setup: BindingAdapter) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(index: Int, isChecked: Boolean, isAllChecked: Boolean) {
        val model = when {
            // 是否是在HEADER中
            setup.isHeader(index) -> {
                setup.headers[index] as? VipConfigRsp
            }
            // 是否是在FOOTER中
            setup.isFooter(index) -> {
                // The position is shifted back by both counts, so index 12 with headerCount = 2 and
                // modelCount = 8 reads entry 2.
                val footerIndex = index - setup.headerCount - setup.modelCount
                setup.footers[footerIndex]
                        as? VipConfigRsp
            }
            // 是否是在data中（ 这里 data 可能为空，所以用带 ？的写法）
            else -> {
                setup.models?.getOrNull(index - setup.headerCount) as? VipConfigRsp
            }
        } ?: return
        model.checked = isChecked
        setup.notifyItemChanged(index)
    }
}
