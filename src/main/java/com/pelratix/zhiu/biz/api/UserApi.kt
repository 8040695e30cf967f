/*
 * Declares typed versions of several user endpoints: the JSON converter decodes each response
 * straight into a BaseRsp holding a list of UserModel, RechargeModel or ChatGift, or a String.
 * Page and size are Ints here, and Retrofit turns them into path text with toString, so page 2
 * with size 20 yields the segments 2 and 20.
 */
package com.pelratix.zhiu.biz.api

import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.im.ChatGift
import com.pelratix.zhiu.biz.data.entity.im.RechargeModel
import com.pelratix.zhiu.biz.data.entity.main.UserModel
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    @GET("recommend/getMemberList/{idcode}/{page}/{size}")
    fun getRecommendedMembers(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): Flow<BaseRsp<List<UserModel>>>

    /**
     * The friend, fans, star and add-friend search paths are the same ones BusinessApi calls with
     * string paging. The three paged lists here send no nickname query at all.
     */
    @GET("app/usersFollowsFans/getFriendList/{idcode}/{page}/{size}")
    fun getFriendListPage(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): Flow<BaseRsp<List<UserModel>>>

    @GET("app/usersFollowsFans/getFansList/{idcode}/{page}/{size}")
    fun getFansListPage(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): Flow<BaseRsp<List<UserModel>>>

    @GET("app/usersFollowsFans/getStarList/{idcode}/{page}/{size}")
    fun getStarListPage(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): Flow<BaseRsp<List<UserModel>>>

    @GET("app/usersFollowsFans/getUsersAddFriends/{idcode}")
    fun searchFriendCandidates(
        @Path("idcode") idcode: String,
        @Query("searchName") searchName: String
    ): Flow<BaseRsp<List<UserModel>>>

    @GET("diamond/config/getImDiamondConfig/{idcode}")
    fun getImDiamondConfig(
        @Path("idcode") idcode: String
    ): Flow<BaseRsp<List<RechargeModel>>>

    @GET("im/getSign/{idcode}")
    fun getImSign(@Path("idcode") idcode: String): Flow<BaseRsp<String>>

    /**
     * The gift list is a POST, so any filtering goes in the caller's RequestBody.
     */
    @POST("app/giftConfig/getGiftConfigList")
    fun getGiftConfigList(@Body body: RequestBody): Flow<BaseRsp<List<ChatGift>>>
}
