/*
 * Declares the Retrofit contract for the app's main HTTP endpoints: greetings, unlocks, member
 * profiles and albums, user posts, rankings, reports, account security, login and payment
 * invoices. Retrofit turns each annotated method into a request against the base URL of the
 * Retrofit instance that creates it. That instance must register a call adapter for Flow for these
 * return types to work. A request body is either an okhttp3 RequestBody the caller builds or a
 * typed model that the configured converter serializes. The interface keeps no state: each call
 * that needs the user's idcode takes it as an argument, and nearly every result comes wrapped in
 * BaseRsp.
 */
package com.pelratix.zhiu.biz.api

import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.login.AccountBoundListRsp
import com.pelratix.zhiu.biz.data.entity.login.ChangePwdPost
import com.pelratix.zhiu.biz.data.entity.login.EmlVerifyRsp
import com.pelratix.zhiu.biz.data.entity.login.OauthLoginRsp
import com.pelratix.zhiu.biz.data.entity.login.OssRsp
import com.pelratix.zhiu.biz.data.entity.login.ThirdAccountBoundPost
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.AccusationsPost
import com.pelratix.zhiu.biz.data.entity.main.AddGreetingBody
import com.pelratix.zhiu.biz.data.entity.main.ChargingConfigRsp
import com.pelratix.zhiu.biz.data.entity.main.CheckVersionRsp
import com.pelratix.zhiu.biz.data.entity.main.DoSayHelloPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicBlockingPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.entity.main.GetDynamicListRsp
import com.pelratix.zhiu.biz.data.entity.main.GetFanssCoutModel
import com.pelratix.zhiu.biz.data.entity.main.GetGalleryListPost
import com.pelratix.zhiu.biz.data.entity.main.GetGalleryListRsp
import com.pelratix.zhiu.biz.data.entity.main.GetGuardListPost
import com.pelratix.zhiu.biz.data.entity.main.GetGuardListRsp
import com.pelratix.zhiu.biz.data.entity.main.GetMemberLevelDataRsp
import com.pelratix.zhiu.biz.data.entity.main.GetPayPlatformRsp
import com.pelratix.zhiu.biz.data.entity.main.GetRandomHelloListRsp
import com.pelratix.zhiu.biz.data.entity.main.GetUsersDynamicPost
import com.pelratix.zhiu.biz.data.entity.main.GirlNewTaskRsp
import com.pelratix.zhiu.biz.data.entity.main.LevelConfigRsp
import com.pelratix.zhiu.biz.data.entity.main.LikeListModel
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.data.entity.main.PayCheckRsp
import com.pelratix.zhiu.biz.data.entity.main.PayMentRsp
import com.pelratix.zhiu.biz.data.entity.main.PriceItem
import com.pelratix.zhiu.biz.data.entity.main.QueryActivityListBody
import com.pelratix.zhiu.biz.data.entity.main.QueryActivityListRsp
import com.pelratix.zhiu.biz.data.entity.main.RandomMatchCountRsp
import com.pelratix.zhiu.biz.data.entity.main.RankListRsp
import com.pelratix.zhiu.biz.data.entity.main.RankRuleRsp
import com.pelratix.zhiu.biz.data.entity.main.RecommendRsp
import com.pelratix.zhiu.biz.data.entity.main.UserCertificationModel
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp
import com.pelratix.zhiu.biz.data.entity.main.WhoSeenMeRsp

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's own path instead of
 * replacing it. Most return types allow null both for the BaseRsp and for its payload, so
 * collectors must check each level before use.
 */
interface MainApiService {

    /**
     * Retrofit URL-encodes the idcode that fills {idcode}, so a value such as "a/b" is sent as
     * "a%2Fb" and stays one segment. The list it yields has the same element type that addGreeting
     * posts.
     */
    @GET("greetingSettings/getGreetingSettings/{idcode}")
    fun getGreetingSettings(
        @Path("idcode") idcode: String,
    ): Flow<BaseRsp<List<AddGreetingBody>?>>

    /**
     * Raw-body endpoints like this one send exactly the bytes and media type the caller put into
     * the RequestBody. No converter runs on them.
     */
    @POST("unlock/unlockPhone")
    fun unlockPhone(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<Boolean?>?>

    @POST("app/sysSettings/updateDiamondsCharge")
    fun updateDiamondsCharge(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<Boolean?>?>

    @POST("unlock/unlockPrivacyAlbum")
    fun unlockPrivacyAlbum(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<Boolean?>?>

    @POST("app/level/getMemberLevelData")
    fun getMemberLevelData(): Flow<BaseRsp<GetMemberLevelDataRsp?>?>

    @GET("app/userMember/getMemberUser/{idcode}")
    fun getMemberUser2(
        @Path("idcode") idcode: String,
    ): Flow<BaseRsp<UserInfoModel?>?>

    /**
     * Yields one OssRsp per stored object inside a list, while uploadOss yields a single OssRsp.
     */
    @POST("oss/uploadMulti")
    fun uploadMulti(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<List<OssRsp>?>?>

    @GET("user/authentication/getUsersAuthenticationInfo/{idcode}")
    fun getUsersAuthenticationInfo(
        @Path("idcode") idcode: String
    ): Flow<BaseRsp<UserCertificationModel?>?>

    @POST("app/level/getMemberLevelConfig")
    fun getMemberLevelConfig(): Flow<BaseRsp<List<LevelConfigRsp>?>?>

    @GET("sysMatchLogs/matchNumberExit/{idcode}")
    fun matchNumberExit(
        @Path("idcode") idcode: String,
    ): Flow<BaseRsp<RandomMatchCountRsp?>?>

    @POST("app/helloDaily/getGreetingConfigList")
    fun getGreetingConfigList(): Flow<BaseRsp<List<String>?>?>

    /**
     * Posts the same ChangePwdPost model as changePassword but to a different path, and reads a
     * Boolean payload where changePassword reads a String.
     */
    @POST("accountSecurity/appResetPassword")
    fun resetPassword(
        @Body changePwdPost: ChangePwdPost
    ): Flow<BaseRsp<Boolean?>?>

    /**
     * 添加问候语
     */
    @POST("greetingSettings/addGreeting")
    fun addGreeting(
        @Body body: List<AddGreetingBody>
    ): Flow<BaseRsp<Boolean?>?>

    /**
     * Sends a DELETE with the album item id as the only path value and no body.
     */
    @DELETE("app/memberAlbum/delMemberAlbum/{id}")
    fun deleteMemberAlbum(
        @Path("id") id: String,
    ): Flow<BaseRsp<Boolean?>?>

    @GET("app/userMember/getListCount/{idcode}")
    fun getListCount(
        @Path("idcode") idcode: String,

        ): Flow<BaseRsp<GetFanssCoutModel?>?>


    @POST("UserShows/pushShows")
    fun pushShows(
        @Body requestBody: RequestBody,
    ): Flow<BaseRsp<DynamicModel?>?>


    @POST("recommend/doSayHello")
    fun doSayHello(
        @Body body: DoSayHelloPost
    ): Flow<BaseRsp<Boolean?>?>


    @GET("app/statisticalList/getRechargeList")
    fun getRechargeList(
    ): Flow<BaseRsp<RankListRsp?>?>

    @GET("app/statisticalList/getCharmValueList")
    fun getCharmValueList(
    ): Flow<BaseRsp<RankListRsp?>?>

    @POST("UserShows/dynamicAttention")
    fun dynamicAttention(
        @Body requestBody: RequestBody,
    ): Flow<BaseRsp<Boolean?>?>


    @GET("app/version/{channelId}")
    fun getVersion(
        @Path("channelId") channelId: String
    ): Flow<BaseRsp<CheckVersionRsp?>?>

    /**
     * Takes a raw body, while thirdAccountBound posts the typed ThirdAccountBoundPost.
     */
    @POST("accountSecurity/thirdAccountBoundList")
    fun thirdAccountBoundList(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<AccountBoundListRsp?>?>

    /**
     * Puts all three values in the path, and greetType is written as decimal text. With idcode
     * "u1", followIdcode "u2" and greetType 2 the request goes to
     * app/helloDaily/addAccusations/u1/u2/2. addPersonalAccusations uses another path and posts an
     * AccusationsPost body instead.
     */
    @GET("app/helloDaily/addAccusations/{idcode}/{followIdcode}/{greetType}")
    fun addAccusations(
        @Path("idcode") idcode: String,
        @Path("followIdcode") followIdcode: String,
        @Path("greetType") greetType: Int,
    ): Flow<BaseRsp<Boolean?>?>


    @POST("appUser/appExitEmail")
    fun exitEmail(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<Boolean?>?>

    /**
     * Unlike the other unlock endpoints, which read a Boolean, this one reads an Int payload.
     */
    @POST("unlock/unlockContent")
    fun unlockContent(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<Int?>?>

    @POST("activityPush/queryActivityList")
    fun queryActivityList(
        @Body requestBody: QueryActivityListBody
    ): Flow<BaseRsp<List<QueryActivityListRsp>?>?>

    /**
     * The payload is read as a map from string keys to integers. The declared type allows null, so
     * callers cannot count on getting an empty map.
     */
    @POST("app/sysSettings/getImChargeValueMap")
    fun getImChargeValueMap(
    ): Flow<BaseRsp<Map<String, Int>?>?>

    @POST("email/appForgetPassword")
    fun forgetPassword(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<Boolean?>?>

    /**
     * toIdCode goes into the query string rather than the path, giving
     * app/helloDaily/passiveGreeting?toIdCode=u2.
     */
    @GET("app/helloDaily/passiveGreeting")
    fun passiveGreeting(
        @Query("toIdCode") toIdCode: String,
    ): Flow<BaseRsp<Boolean?>?>

    /**
     * register and login both post a raw body and read a UserInfoModel.
     */
    @POST("appUser/appRegister")
    fun register(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<UserInfoModel?>?>

    /**
     * page and size are path segments, so idcode u1, page 1 and size 20 request
     * app/usersFollowsFans/getVisitorsList/u1/1/20. If nickname is omitted, its default empty
     * string is still sent, so the URL ends in ?nickname= rather than dropping the parameter.
     */
    @GET("app/usersFollowsFans/getVisitorsList/{idcode}/{page}/{size}")
    fun getVisitorsList(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int,
        @Query("nickname") nickname: String = "",
    ): Flow<BaseRsp<List<WhoSeenMeRsp>?>?>


    @POST("app/personalHomepage/addAccusations")
    fun addPersonalAccusations(
        @Body body: AccusationsPost
    ): Flow<BaseRsp<Boolean?>?>

    /**
     * blockingFriendsShow and cancelBlockingFriendsShow post the same DynamicBlockingPost model to
     * opposite actions.
     */
    @POST("userBlockingFriends/blockingFriendsShow")
    fun blockingFriendsShow(
        @Body body: DynamicBlockingPost
    ): Flow<BaseRsp<Boolean?>?>

    /**
     * This is the only method that returns the raw ResponseBody with no BaseRsp parsing. The
     * caller reads the payload itself and must close the body afterwards so OkHttp can release the
     * connection.
     */
    @POST("oss/delObj")
    fun deleteOssObject(
        @Body body: RequestBody
    ): Flow<ResponseBody>

    /**
     * Takes a raw body, while getDefendDetailPage posts the typed GetGuardListPost.
     */
    @POST("defendDetail/add")
    fun addDefendDetail(
        @Body body: RequestBody
    ): Flow<BaseRsp<Boolean?>?>

    /**
     * Posts one UserInfoMedia and reads back a list of UserInfoMedia.
     */
    @POST("app/memberAlbum/addMemberAlbum")
    fun addMemberAlbum(
        @Body body: UserInfoMedia
    ): Flow<BaseRsp<List<UserInfoMedia>?>?>

    @POST("UserShows/dynamicPermission")
    fun dynamicPermission(
        @Body body: RequestBody
    ): Flow<BaseRsp<Boolean?>?>


    /**
     * bizType is a path segment here, while the wallet log endpoints send bizType as a query
     * parameter. The list elements may themselves be null.
     */
    @GET("app/sysSettings/getDiamondsChargeConfig/{idcode}/{bizType}")
    fun getDiamondsChargeConfig(
        @Path("idcode") idcode: String,
        @Path("bizType") bizType: Int,
    ): Flow<BaseRsp<List<PriceItem?>?>?>


    /**
     * Both the list and each of its elements may be null.
     */
    @GET("recommend/getRandomHelloList/{idcode}")
    fun getRandomHelloList(
        @Path("idcode") idcode: String,
    ): Flow<BaseRsp<List<GetRandomHelloListRsp?>?>?>

    @POST("showLiKe/page")
    fun getLikePage(
        @Body requestBody: RequestBody,
    ): Flow<BaseRsp<LikeListModel?>?>

    /**
     * Reads an OauthLoginRsp rather than the UserInfoModel that login and register return.
     */
    @POST("appOauth/source/verifyToken")
    fun verifyOauthToken(
        @Body requestBody: RequestBody,
    ): Flow<BaseRsp<OauthLoginRsp?>?>

    @POST("UserShows/dynamicButton")
    fun dynamicButton(
        @Body requestBody: RequestBody,
    ): Flow<BaseRsp<String?>?>

    @GET("app/girlNewTask/list/{idcode}")
    fun getGirlNewTaskList(
        @Path("idcode") idcode: String,
    ): Flow<BaseRsp<List<GirlNewTaskRsp?>?>?>

    @POST("app/memberAlbum/getMemberAlbumList")
    fun getMemberAlbumList(
        @Body body: GetGalleryListPost
    ): Flow<BaseRsp<GetGalleryListRsp?>?>

    @POST("email/exitEmailStatus")
    fun getExitEmailStatus(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<EmlVerifyRsp?>?>

    /**
     * Sends all three values, including the free-text remark, as query parameters. Retrofit
     * percent-encodes them, so spaces or non-ASCII text in the remark arrive intact.
     */
    @GET("app/userMember/updateUserFriendsRemark")
    fun updateFriendsRemark(
        @Query("idcode") idcode: String,
        @Query("followIdcode") followIdcode: String,
        @Query("remark") remark: String?,
    ): Flow<BaseRsp<Boolean?>?>

    @GET("pay/config/getPayPlatform")
    fun getPayPlatform(
    ): Flow<BaseRsp<GetPayPlatformRsp?>?>

    /**
     * 会员订阅
     */
    @GET("vip/config/getVipConfig/{idcode}")
    fun getVipConfig2(
        @Path("idcode") idcode: String
    ): Flow<BaseRsp<List<VipConfigRsp?>?>?>

    @POST("user/authentication/certification")
    fun certification(
        @Body body: UserCertificationModel
    ): Flow<BaseRsp<Boolean?>?>

    @POST("appUser/appForgetPasswordForUserInfo")
    fun forgetPasswordForUserInfo(
        @Body body: RequestBody
    ): Flow<BaseRsp<UserInfoModel?>?>

    /**
     * 修改登录密码
     */
    @POST("accountSecurity/appChangePassword")
    fun changePassword(
        @Body body: ChangePwdPost
    ): Flow<BaseRsp<String?>?>

    /**
     * createVipInvoice2 and createDiamondInvoice2 both read a PayMentRsp. checkPayResult is the
     * endpoint that looks a payment up by payNo.
     */
    @POST("payment/xendit/create/invoice/vip")
    fun createVipInvoice2(
        @Body body: RequestBody
    ): Flow<BaseRsp<PayMentRsp?>?>

    @POST("app/usersShowsManager/getUsersShowsManagerList")
    fun getUsersShowsManagerList(
        @Body requestBody: GetUsersDynamicPost,
    ): Flow<BaseRsp<List<DynamicModel?>?>?>

    @POST("UserShows/dynamicDeletion")
    fun dynamicDeletion(
        @Body requestBody: RequestBody,
    ): Flow<BaseRsp<Boolean?>?>

    @GET("app/statisticalList/getRulesList")
    fun getRulesList(
    ): Flow<BaseRsp<RankRuleRsp?>?>

    /**
     * Path order matters: idcode fills the first segment and followIdcode the second, so swapping
     * the arguments requests the other user's view.
     */
    @GET("app/userMember/getFollowMemberUser/{idcode}/{followIdcode}")
    fun getFollowMemberUser(
        @Path("idcode") idcode: String,
        @Path("followIdcode") followIdcode: String,
    ): Flow<BaseRsp<UserInfoModel?>?>

    /**
     * Same paging shape as getMemberList: idcode, page and size become three path segments, for
     * example getStarList/u1/1/20.
     */
    @GET("recommend/getStarList/{idcode}/{page}/{size}")
    fun getStarList(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int,
    ): Flow<BaseRsp<List<RecommendRsp?>?>?>

    @POST("app/userMember/updateMemberData")
    fun updateMemberData(
        @Body requestBody: RequestBody,
    ): Flow<BaseRsp<Boolean?>?>

    @POST("userBlockingFriends/cancelBlockingFriendsShow")
    fun cancelBlockingFriendsShow(
        @Body body: DynamicBlockingPost
    ): Flow<BaseRsp<Boolean?>?>

    @POST("UserShows/pushShowsList")
    fun pushShowsList(
        @Body requestBody: RequestBody,
    ): Flow<BaseRsp<GetDynamicListRsp?>?>

    @POST("appUser/appLogin")
    fun login(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<UserInfoModel?>?>

    /**
     * payNo travels as a query parameter, so payNo "P1" appends ?payNo=P1 to the path.
     */
    @GET("payment/xendit/result/check")
    fun checkPayResult(
        @Query("payNo") payNo: String
    ): Flow<BaseRsp<PayCheckRsp?>?>

    /**
     * Uses GET with only the item id in the path, and no body.
     */
    @GET("app/memberAlbum/memberMoveOrdinaryAlbum/{id}")
    fun moveToOrdinaryAlbum(
        @Path("id") id: String,
    ): Flow<BaseRsp<Boolean?>?>

    /**
     * Combines a path id with a caller-built body, so both the album item id and the payload must
     * be supplied.
     */
    @POST("app/memberAlbum/setUpCoverImg/{id}")
    fun setUpCoverImg(
        @Path("id") id: String,
        @Body body: RequestBody
    ): Flow<BaseRsp<Boolean?>?>


    @POST("accountSecurity/thirdAccountBound")
    fun thirdAccountBound(
        @Body body: ThirdAccountBoundPost
    ): Flow<BaseRsp<Boolean?>?>

    @POST("app/sysSettings/updateCustomRecharge")
    fun updateCustomRecharge(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<Boolean?>?>

    @POST("defendDetail/page")
    fun getDefendDetailPage(
        @Body body: GetGuardListPost
    ): Flow<BaseRsp<GetGuardListRsp?>?>

    @GET("recommend/getMemberList/{idcode}/{page}/{size}")
    fun getMemberList(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int,
    ): Flow<BaseRsp<List<RecommendRsp?>?>?>

    @GET("app/sysSettings/getChargingConfigList/{idcode}")
    fun getChargingConfigList2(
        @Path("idcode") idcode: String,
    ): Flow<BaseRsp<ChargingConfigRsp?>?>

    /**
     * The file travels in the caller-built body, and the three flags are integer query parameters.
     * bizType 3, compressed 1 and doMask 0 produce ?biz_type=3&compressed=1&doMask=0, with the
     * query key biz_type differing from the Kotlin name.
     */
    @POST("oss/upload")
    fun uploadOss(
        @Body requestBody: RequestBody,
        @Query("biz_type") bizType: Int,
        @Query("compressed") compressed: Int,
        @Query("doMask") doMask: Int,
    ): Flow<BaseRsp<OssRsp?>?>

    @POST("payment/xendit/create/invoice/diamond")
    fun createDiamondInvoice2(
        @Body requestBody: RequestBody
    ): Flow<BaseRsp<PayMentRsp?>?>

    /**
     * Hits the same path as WalletApiService.getDiamondInfo but reads the payload as
     * MemberAccountRsp instead of DiamondInfo.
     */
    @GET("app/memberAccount/findMemberAccount/{idcode}")
    fun findMemberAccount2(
        @Path("idcode") idcode: String
    ): Flow<BaseRsp<MemberAccountRsp?>?>

    /**
     * Reads a UserInfoModel, the same payload type that login and register return.
     */
    @GET("sysMatchLogs/userMatch/{idcode}")
    fun getUserMatch(
        @Path("idcode") idcode: String
    ): Flow<BaseRsp<UserInfoModel?>?>
}
