/*
 * Mutable menu row of icon and name resources, optional right-side dot, text, colour and image,
 * and a fixed MineMenuType.
 */
package com.pelratix.zhiu.main.data.etity

import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.MineMenuType

data class MineBtnListModel(
    var iconRes: Int,
    var nameRes: Int,
    var rightRedDotShow: Boolean = false,
    var rightText: String = "",
    var rightTextColorRes: Int = R.color.color_9e,
    var rightImgRes: Int = 0,
    val mineMenuType: MineMenuType
)
