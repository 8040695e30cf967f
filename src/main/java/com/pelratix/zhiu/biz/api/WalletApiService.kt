/*
 * Declares the Retrofit endpoints for wallet data: diamond and gold change logs, account balances,
 * withdrawal options and statistics, withdrawal requests and cash-out records. It follows the same
 * Flow and BaseRsp call style as MainApiService and keeps no state; every per-user call takes the
 * idcode explicitly.
 */
package com.pelratix.zhiu.biz.api

import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.wallet.CashRecord
import com.pelratix.zhiu.biz.data.entity.wallet.DiamondEarningRecord
import com.pelratix.zhiu.biz.data.entity.wallet.DiamondInfo
import com.pelratix.zhiu.biz.data.entity.wallet.DiamondsExchangeRecord
import com.pelratix.zhiu.biz.data.entity.wallet.MoneyConfigListVo
import com.pelratix.zhiu.biz.data.entity.wallet.WithdrawCountVo
import com.pelratix.zhiu.biz.data.entity.wallet.WithdrawalsListBody
import com.pelratix.zhiu.biz.data.entity.wallet.WithdrawalsPurseBody

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paged log methods put idcode, page and size in the path and bizType in the query.
 * getDiamondExchangeRecord defaults bizType to 5 and getGoldRecord to 1, so idcode u1, page 1 and
 * size 20 with no bizType request getDiamondExchangeLogList/u1/1/20?bizType=5.
 * getDiamondChangeLogList has no default, so every caller must pass bizType.
 */
interface WalletApiService {

    /**
     * 钻石互转记录
     */
    @GET("app/memberAccount/getDiamondExchangeLogList/{idcode}/{page}/{size}")
    fun getDiamondExchangeRecord(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int,
        @Query("bizType") bizType: Int = 5,
    ): Flow<BaseRsp<List<DiamondsExchangeRecord>?>?>

    /**
     * 金币互转
     */
    @GET("app/memberAccount/getGoldChangeLogList/{idcode}/{page}/{size}")
    fun getGoldRecord(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int,
        @Query("bizType") bizType: Int = 1,
    ): Flow<BaseRsp<List<DiamondsExchangeRecord>?>?>

    /**
     * Shares its path with MainApiService.findMemberAccount2 but reads the payload as DiamondInfo.
     */
    @GET("app/memberAccount/findMemberAccount/{idcode}")
    fun getDiamondInfo(
        @Path("idcode") idcode: String,
    ): Flow<BaseRsp<DiamondInfo?>?>

    /**
     * Posts a typed WithdrawalsListBody that the configured converter serializes.
     */
    @POST("app/WalletConfig/findWithdrawList")
    fun findWithdrawList(
        @Body body: WithdrawalsListBody
    ): Flow<BaseRsp<MoneyConfigListVo?>?>

    /**
     * 提现账号统计信息
     */
    @GET("app/memberAccount/withdrawAccountVo/{idcode}")
    fun getWithdrawAccountVo(
        @Path("idcode") idcode: String
    ): Flow<BaseRsp<WithdrawCountVo?>?>

    /**
     * 获取钻石明细
     */
    @GET("app/memberAccount/getDiamondChangeLogList/{idcode}/{page}/{size}")
    fun getDiamondChangeLogList(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int,
        @Query("bizType") bizType: Int,
    ): Flow<BaseRsp<List<DiamondsExchangeRecord>?>?>

    /**
     * Calls findMemberAccountVo, a different path from getDiamondInfo's findMemberAccount, and
     * reads the payload as DiamondEarningRecord.
     */
    @GET("app/memberAccount/findMemberAccountVo/{idcode}")
    fun getDiamondEarningRecord(
        @Path("idcode") idcode: String
    ): Flow<BaseRsp<DiamondEarningRecord?>?>

    /**
     * 钱包提现
     */
    @POST("payment/xendit/withdrawalsPurse")
    fun withdrawPurse(
        @Body body: WithdrawalsPurseBody
    ): Flow<BaseRsp<String?>?>

    /**
     * Omitting bizType sends bizType=0. Elements of the returned list may themselves be null.
     */
    @GET("app/MoneyAccountChangeLog/getTakeMoneyExchangeLogList/{idcode}/{page}/{size}")
    fun getCashRecord(
        @Path("idcode") idcode: String,
        @Path("page") page: Int,
        @Path("size") size: Int,
        @Query("bizType") bizType: Int = 0,
    ): Flow<BaseRsp<List<CashRecord?>?>?>
}
