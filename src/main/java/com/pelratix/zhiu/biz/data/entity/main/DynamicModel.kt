/*
 * One post of the dynamics feed as the list and detail endpoints return it: author, text, media
 * (showType picks photos, video or voice), like / greet / follow state of the viewer and counts.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DynamicModel(
    var id: String = "",
    var idcode: String = "",
    var nickName: String = "",
    var avatar: String = "",
    var figureUrl: String = "",
    var sex: Int = 0,
    var age: Int = 0,
    var vipStatus: Boolean = false,
    var realNameStatus: Int = 0,
    var content: String = "",
    var showType: Int = 0,
    var imageList: List<String> = emptyList(),
    var images: List<String> = emptyList(),
    var videoUrl: String = "",
    var videoCoverUrl: String = "",
    var audioUrl: String = "",
    var voiceDuration: Int = 0,
    var buttonStatus: Boolean = false,
    var buttonNum: Int = 0,
    var likesNumber: String = "0",
    var whoCanWatch: Int = 0,
    var sayHelloStatus: Boolean = false,
    var sayHelloNum: Int = 0,
    var attentionStatus: Boolean = false,
    var reviewStatus: Int = 0,
    var remark: String = "",
    var clickNumber: Int = 0,
    var createdTime: String = "",
    var onlineStatus: Boolean = false
) : Parcelable
