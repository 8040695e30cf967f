/*
 * Row click handler for the mine list. It looks up the clicked row's MineBtnListModel and, based
 * on its mineMenuType, opens either a native activity or an H5 page whose URL comes from
 * RouteUrls.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.MineMenuType
import com.pelratix.zhiu.main.data.etity.MineBtnListModel
import com.pelratix.zhiu.main.ui.main.activity.AccountSafetyAct

internal data object MineFrgListItemClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // A holder without a MineBtnListModel is ignored rather than throwing.
        val model = holder.getModelOrNull<MineBtnListModel>() ?: return
        when (model.mineMenuType) {
            MineMenuType.Certificate -> {
                RouteNavigator.openAuthentication()
            }

            MineMenuType.Level -> {
                RouteNavigator.openLevel()
            }

            MineMenuType.LaborUnion -> {
                RouteNavigator.openH5(RouteUrls.guildUrl)
            }

            MineMenuType.AccountSafety -> {
                AccountSafetyAct.start()
            }

            MineMenuType.AboutUs -> {
                // Only the About Us page passes an explicit title, the about_us_gywm string; the
                // other H5 pages are opened with just the URL.
                RouteNavigator.openH5(
                    RouteUrls.aboutUrlBiz3,
                    StringResources.getString(R.string.about_us_gywm)
                )
            }

            MineMenuType.SubmitSuggest -> {
                RouteNavigator.openH5(RouteUrls.optimizationUrl)
            }

            MineMenuType.Settings -> {
                RouteNavigator.openSysSettings()
            }

            else -> {}
        }
    }
}
