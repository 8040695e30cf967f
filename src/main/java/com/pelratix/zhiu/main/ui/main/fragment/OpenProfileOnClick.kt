/*
 * Click handler that starts MainPageAct with the clicked post's idcode. Items that are not a
 * DynamicModel are ignored.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.arouter.RouteNavigator

internal object OpenProfileOnClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val itemData = onClick._data as? DynamicModel ?: return

        RouteNavigator.openMainPage(itemData.idcode)
    }
}
