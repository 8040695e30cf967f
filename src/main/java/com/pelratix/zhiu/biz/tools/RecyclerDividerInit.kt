/*
 * Sets a 42 dp space divider, converted to whole pixels, on the captured RecyclerView. The
 * DefaultDecoration it receives is ignored.
 */
package com.pelratix.zhiu.biz.tools

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.dividerSpace
import com.pelratix.zhiu.base.extension.dpToPxInt

class RecyclerDividerInit(private val recyclerView: RecyclerView) : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        recyclerView.dividerSpace(42.dpToPxInt().toInt())
    }
}
