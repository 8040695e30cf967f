/*
 * Immutable value holding three Int fields for one open-VIP banner item.
 */
package com.pelratix.zhiu.biz.data.entity.biz

data class OpenVipBannerModel(
    val imgRes:Int ,
    val titleRes:Int,
    val contentRes:Int
)
