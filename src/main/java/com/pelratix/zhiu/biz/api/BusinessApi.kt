/*
 * Declares the Retrofit endpoints for tasks, sign-in, recharge and VIP configuration, follow
 * lists, payments and the wallet. Each method returns a Flow of the raw ResponseBody through the
 * flow call adapter that ApiManager registers, so the caller reads and parses the JSON itself.
 * Identifiers, page numbers and amounts are passed as strings and placed into path segments. POST
 * endpoints take a RequestBody that the caller builds, including its media type. Several of these
 * paths also appear in UserApi, which decodes them into typed responses instead.
 */
package com.pelratix.zhiu.biz.api

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit percent-encodes path values, slashes included, so each argument fills exactly one
 * segment. Query values are sent even when empty: getFansList("u1", "2", "20", "") requests
 * app/usersFollowsFans/getFansList/u1/2/20?nickname= with an empty nickname.
 */
interface BusinessApi {

    /**
     * 完成新手引导任务
     */
    @POST("app/girlNewTask/finish/{idcode}/{taskType}")
    fun finishNewTask(@Path("idcode") idcode: String, @Path("taskType") taskType: String): Flow<ResponseBody>

    /**
     * 获取新手引导任务列表
     */
    @GET("app/girlNewTask/list/{idcode}")
    fun getNewTaskList(@Path("idcode") idcode: String): Flow<ResponseBody>

    /**
     * Takes the same idcode and taskType pair as finishNewTask, but on the handler path. Neither
     * method declares a body, so Retrofit sends these POSTs with an empty request body.
     */
    @POST("app/girlNewTask/handler/{idcode}/{taskType}")
    fun handleNewTask(@Path("idcode") idcode: String, @Path("taskType") taskType: String): Flow<ResponseBody>

    /**
     * The {taskId} segment is filled from the argument named rewardType. This path and the one
     * below share a prefix and differ only in segment count: two segments after the prefix reach
     * this method, and three reach saveDailyTasksMinutes.
     */
    @GET("app/girlDailyTasksConfig/saveOrUpdateDailyTasksData/{idcode}/{taskId}")
    fun saveDailyTasksData(@Path("idcode") idcode: String, @Path("taskId") rewardType: String): Flow<ResponseBody>

    /**
     * Minutes travel as a string segment, so the caller formats the number:
     * saveDailyTasksMinutes("u1", "3", "15") requests
     * app/girlDailyTasksConfig/saveOrUpdateDailyTasksData/u1/3/15.
     */
    @GET("app/girlDailyTasksConfig/saveOrUpdateDailyTasksData/{idcode}/{taskType}/{minute}")
    fun saveDailyTasksMinutes(
        @Path("idcode") idcode: String,
        @Path("taskType") taskType: String,
        @Path("minute") minute: String
    ): Flow<ResponseBody>

    /**
     * The methods from here on follow one of two shapes. A GET carries all its inputs as path
     * segments or queries. A POST carries its filters, paging or payment data in the caller's
     * RequestBody. Paged GETs put page before size, as in getAccountChangeLogs("u1", "1", "20",
     * type), and the type filter goes in the query string. A 401 from any of them still reaches
     * the caller, after ApiManager's interceptor has called kickOffline.
     */
    @GET("app/girlDailyTasksConfig/queryGirlDailyTasksList/{idcode}")
    fun queryDailyTasksList(@Path("idcode") idcode: String): Flow<ResponseBody>

    //获取签到配置信息
    @GET("app/SignInTasks/getSignInTasksConfig/{idcode}")
    fun getSignInTasksConfig(@Path("idcode") idcode: String): Flow<ResponseBody>

    //添加签到数据
    @GET("app/SignInTasks/addSignInTasksData/{idcode}/{taskId}/{taskReward}")
    fun addSignInTaskData(
        @Path("idcode") idcode: String,
        @Path("taskId") taskId: String,
        @Path("taskReward") taskReward: String
    ): Flow<ResponseBody>

    /**
     * 获取钻石套餐配置
     */
    @GET("app/sysSettings/getDiamondsChargeConfig/{idcode}/{bizType}")
    fun getDiamondsChargeConfig(@Path("idcode") idcode: String,@Path("bizType") bizType: String): Flow<ResponseBody>

    /**
     * 获取VIP配置
     */
    @GET("vip/config/getVipConfig/{idcode}")
    fun getVipConfig(@Path("idcode") idcode: String): Flow<ResponseBody>

    /**
     * 获取钻石配置
     */
    @GET("diamond/config/getDiamondConfig/{idcode}")
    fun getDiamondConfig(@Path("idcode") idcode: String): Flow<ResponseBody>

    /**
     * 获取充值配置列表
     */
    @GET("app/sysSettings/getChargingConfigList/{idcode}")
    fun getChargingConfigList(@Path("idcode") idcode: String): Flow<ResponseBody>

    /**
     * 更新特殊充值金额
     */
    @POST("app/sysSettings/updateCustomRecharge/{id}")
    fun updateCustomRecharge(
        @Path("id") id: String,
        @Body body: RequestBody
    ): Flow<ResponseBody>

    /**
     * 查询帮助与反馈配置
     */
    @POST("app/sysSettings/getHelpsConfiglist/{idcode}")
    fun getHelpsConfigList(@Path("idcode") idcode: String, @Body body: RequestBody): Flow<ResponseBody>

    /**
     * 查询问题类型配置
     */
    @POST("app/sysSettings/getQuestionTypeConfiglist/{idcode}")
    fun getQuestionTypeConfigList(@Path("idcode") idcode: String, @Body body: RequestBody): Flow<ResponseBody>

    /**
     * 查询我的关注列表
     */
    @GET("app/usersFollowsFans/getStarList/{idcode}/{page}/{size}")
    fun getStarList(
        @Path("idcode") idcode: String,
        @Path("page") page: String,
        @Path("size") size: String,
        @Query("nickname") nickname: String
    ): Flow<ResponseBody>

    /**
     * 查询我的粉丝列表
     */
    @GET("app/usersFollowsFans/getFansList/{idcode}/{page}/{size}")
    fun getFansList(
        @Path("idcode") idcode: String,
        @Path("page") page: String,
        @Path("size") size: String,
        @Query("nickname") nickname: String
    ): Flow<ResponseBody>

    /**
     * 查询我的好友列表
     */
    @GET("app/usersFollowsFans/getFriendList/{idcode}/{page}/{size}")
    fun getFriendList(
        @Path("idcode") idcode: String,
        @Path("page") page: String,
        @Path("size") size: String,
        @Query("nickname") nickname: String
    ): Flow<ResponseBody>

    /**
     * 查询会员数据
     */
    @GET("app/userMember/getMemberUser/{idcode}")
    fun getMemberUser(@Path("idcode") idcode: String): Flow<ResponseBody>

    /**
     * 创建支付VIP会员订单
     */
    @POST("payment/xendit/create_invoice_vip")
    fun createVipInvoice(@Body body: RequestBody): Flow<ResponseBody>

    /**
     * 创建支付钻石订单
     */
    @POST("payment/xendit/create_invoice_diamond")
    fun createDiamondInvoice(@Body body: RequestBody): Flow<ResponseBody>

    /**
     * 回调支付结果
     */
    @POST("payment/xendit/payment/callback")
    fun onPaymentCallback(@Body body: RequestBody): Flow<ResponseBody>

    /**
     * 回调支付成功结果
     */
    @POST("payment/xendit/notify_succ/callback")
    fun onPaymentSuccessCallback(@Body body: RequestBody): Flow<ResponseBody>

    /**
     * 查询支付结果
     */
    @POST("payment/xendit/result/check}")
    fun checkPaymentResult(@Body body: RequestBody): Flow<ResponseBody>

    //搜索要添加朋友列表数据
    @GET("app/usersFollowsFans/getUsersAddFriends/{idcode}")
    fun searchUsersToAddFriends(
        @Path("idcode") idcode: String,
        @Query("searchName") searchName: String
    ): Flow<ResponseBody>

    //获取协议配置列表
    @POST("app/sysSettings/getAgreementConfiglist/{idcode}")
    fun getAgreementConfigList(@Path("idcode") idcode: String, @Body body: RequestBody): Flow<ResponseBody>

    /**
     * 更新钻石套餐
     */
    @POST("app/sysSettings/updateDiamondsCharge/{idcode}/{id}")
    fun updateDiamondsCharge(
        @Path("idcode") idcode: String,
        @Path("id") id: String,
        @Body body: RequestBody
    ): Flow<ResponseBody>


    //分页查询金币提现列表
    @POST("app/GoldExchange/findGoldList")
    fun findGoldList(@Body body: RequestBody): Flow<ResponseBody>

    //分页查询钻石提现列表
    @POST("app/DiamondExchange/findDiamondsList")
    fun findDiamondsList(@Body body: RequestBody): Flow<ResponseBody>

    //金币提现
    @POST("app/GoldExchange/withdrawalsGoldCoin")
    fun withdrawGold(@Body body: RequestBody): Flow<ResponseBody>

    //钻石提现
    @POST("app/DiamondExchange/withdrawalsDiamond")
    fun withdrawDiamond(@Body body: RequestBody): Flow<ResponseBody>

    //查询个人提现列表
    @POST("app/WalletConfig/personWithdrawList")
    fun getPersonWithdrawList(@Body body: RequestBody): Flow<ResponseBody>

    //钱包中心 提现
    @POST("app/WalletConfig/withdraw")
    fun withdrawWallet(@Body body: RequestBody): Flow<ResponseBody>

    //查询钱包中心提现列表
    @POST("app/WalletConfig/findWithdrawList")
    fun findWithdrawList(@Body body: RequestBody): Flow<ResponseBody>

    //查询用户账户信息
    @GET("app/memberAccount/findMemberAccount/{idcode}")
    fun findMemberAccount(@Path("idcode") idcode: String): Flow<ResponseBody>

    //查询账户变更流水
    @GET("app/memberAccount/getAccountChangeLogList/{idcode}/{page}/{size}")
    fun getAccountChangeLogs(@Path("idcode") idcode: String, @Path("page") page: String, @Path("size") size: String,@Query("type") type: String): Flow<ResponseBody>

    //钻石变更流水
    @GET("app/memberAccount/getDiamondChangeLogList/{idcode}/{page}/{size}")
    fun getDiamondChangeLogs(@Path("idcode") idcode: String, @Path("page") page: String, @Path("size") size: String,@Query("type") type: String): Flow<ResponseBody>

    //金币变更流水
    @GET("app/memberAccount/getGoldChangeLogList/{idcode}/{page}/{size}")
    fun getGoldChangeLogs(@Path("idcode") idcode: String, @Path("page") page: String, @Path("size") size: String,@Query("type") type: String): Flow<ResponseBody>

    //查询银行基础数据
    @GET("app/basicsPayConfig/list/{type}")
    fun getBasicsPayConfigList(@Path("type") type: String): Flow<ResponseBody>

    //绑定银行卡
    @POST("app/WalletConfig/bandBank")
    fun bindBank(@Body body: RequestBody): Flow<ResponseBody>

    //编辑银行卡
    @POST("app/WalletConfig/editBandBank")
    fun editBankCard(@Body body: RequestBody): Flow<ResponseBody>

    //设置其中一张银行卡 选中
    @POST("app/WalletConfig/updateSelectBank")
    fun updateSelectedBank(@Body body: RequestBody): Flow<ResponseBody>

    //动态点赞
    @POST("UserShows/dynamicAttention")
    fun attentionDynamic(@Body body: RequestBody): Flow<ResponseBody>

    //提现到xendit收款账户
    @POST("payment/xendit/withdrawalsPurse")
    fun withdrawPurse(@Body body: RequestBody): Flow<ResponseBody>
}
