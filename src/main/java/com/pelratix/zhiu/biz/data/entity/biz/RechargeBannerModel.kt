/*
 * Immutable holder of four image and four text Int fields, compared by value.
 */
package com.pelratix.zhiu.biz.data.entity.biz

data class RechargeBannerModel(
    val imgRes1:Int,
    val imgRes2:Int,
    val imgRes3:Int,
    val imgRes4:Int,
    val textRes1:Int,
    val textRes2:Int,
    val textRes3:Int,
    val textRes4:Int
)
