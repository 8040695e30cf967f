/*
 * A page of likes received on the user's posts (showLiKe/page): each record names the liker and
 * the liked post.
 */
package com.pelratix.zhiu.biz.data.entity.main

import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import kotlinx.serialization.Serializable

@Serializable
data class LikeListModel(
    val records: List<LikeModel> = emptyList(),
    val total: Int = 0,
    val size: Int = 0,
    val current: Int = 0,
    val pages: Int = 0
)

@Serializable
data class LikeModel(
    val id: String = "",
    val createdTime: String = "",
    val cachedUserInfo: UserInfoModel = UserInfoModel(),
    val usersShowsPO: DynamicModel = DynamicModel()
)
