/*
 * On an avatar tap, opens the liker's main page with the idcode from the row's cached user info. A
 * row without a LikeModel is ignored.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.LikeModel
import com.pelratix.zhiu.biz.arouter.RouteNavigator

internal object OnClickAvatarAction : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, _viewId: Int) {
        val itemData = holder.getModelOrNull<LikeModel>() ?: return
        RouteNavigator.openMainPage(itemData.cachedUserInfo.basicInfoVo.idcode)
    }
}
