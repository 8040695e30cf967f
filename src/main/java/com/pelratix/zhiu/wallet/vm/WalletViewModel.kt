/*
 * Fetches the current user's wallet data through ApiServices and turns each reply into a
 * WalletState sent on the view model's state flow. The summary loaders for earnings, diamond info,
 * the withdraw account and the withdraw list are one-shot calls. The four record loaders page
 * through results, each with its own public page counter and a shared page size. A counter moves
 * forward only after a successful reply, so a failed call can be repeated for the same page.
 * Nothing here resets a counter, so reloading from the top means setting it back to 1 first.
 */
package com.pelratix.zhiu.wallet.vm

import app.wallet.WalletState
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.data.entity.wallet.DiamondInfo
import com.pelratix.zhiu.biz.data.entity.wallet.WithdrawalsListBody
import com.pelratix.zhiu.biz.data.entity.wallet.WithdrawalsPurseBody

class WalletViewModel : BaseViewModel<WalletState>(){

    /**
     * Shared by all four record loaders; a reply holding at least this many items is taken to mean
     * more pages may follow.
     */
    private val pageSize: Int = 30
    /**
     * Read through curUserIdCode on every access, so each request uses the id current at call
     * time.
     */
    val userId: String
        get() = curUserIdCode

    /**
     * Next exchange-record page to fetch, starting at 1 and advanced by loadExchangeRecords.
     */
    var exchangePage = 1
    /*** 获取钻石收益统计信息 */
    fun loadDiamondEarnings() {
        ApiServices.apiService.getDiamondEarningRecord(userId).zhiuHttpCoroutine(false, onSuccess = {
            intents.emitCoroutine(WalletState.GetEarningsDiamonds(it.data))
        })
    }
    var diamondInfo: DiamondInfo = DiamondInfo()
        private set

    /** 获取个人钻石信息 */
    fun loadDiamondInfo() {
        ApiServices.apiService.getDiamondInfo(userId).zhiuHttpCoroutine(false, onSuccess = {
            diamondInfo = it.data
            intents.emitCoroutine(WalletState.UpdateDiamondInfo(it.data))
        })
    }

    /** 获取提现信息 */
    fun loadWithdrawCount() {
        // ShowError with the message is sent only when the flag passed to onComplete is false.
        ApiServices.apiService.getWithdrawAccountVo(userId).zhiuHttpCoroutine(false,
            onComplete = { success, msg -> if (!success) intents.emitCoroutine(WalletState.ShowError(msg)) },
            onSuccess = {
                intents.emitCoroutine(WalletState.WithdrawAccount(it.data))
            })
    }

    /*** 提现申请 */
    fun submitWithdrawal(requestBoy: WithdrawalsPurseBody) {
        // Failure is reported as OnComplete carrying the message whatever the flag, unlike the
        // loaders, which send ShowError.
        ApiServices.apiService.withdrawPurse(requestBoy).zhiuHttpCoroutine(true, true,
            onSuccess = {
                intents.emitCoroutine(WalletState.WithdrawalsPurse(it.data))
            }, onNoSuccess = { msg ->
                intents.emitCoroutine(WalletState.OnComplete(msg))
            })
    }

    /** 获取提现列表 */
    fun loadMoneyConfig(requestBoy: WithdrawalsListBody) {
        ApiServices.apiService.findWithdrawList(requestBoy).zhiuHttpCoroutine(false,
            onComplete = { success, msg -> if (!success) intents.emitCoroutine(WalletState.ShowError(msg)) },
            onSuccess = {
                intents.emitCoroutine(WalletState.FindWithdrawList(it.data))
            })
    }

    var cashPage = 1
    /*** 获取现金交易记录 */
    fun loadCashRecords() {
        // With cashPage 1 and a reply of 30 items, the hasMore flag is true and cashPage becomes
        // 2; a reply of 12 gives false. An empty first page sends Empty after the record state. On
        // failure the page is unchanged and ShowErrorRC marks the cash list.
        ApiServices.apiService.getCashRecord(userId, cashPage, pageSize).zhiuHttpCoroutine(false, onComplete = { success, msg ->
            if (!success){
                intents.emitCoroutine(WalletState.ShowErrorRC(WalletState.RecordKind.CASH))
            }
        }, onSuccess = {
            intents.emitCoroutine(WalletState.GetCashRecord(it.data.size >= pageSize, it.data.filterNotNull().toMutableList()))
            if (cashPage <= 1 && it.data.isEmpty()) intents.emitCoroutine(WalletState.Empty)
            cashPage++
        })
    }

    var diamondPage = 1
    /*** 获取钻石交易记录 */
    fun loadDiamondRecords(type: Int) {
        // Paged like cash records; type goes to the server as given, but diamondPage is one
        // counter for every type, so changing type needs it set back to 1.
        ApiServices.apiService.getDiamondChangeLogList(userId, diamondPage, pageSize, type).zhiuHttpCoroutine(false, onComplete = { success, msg ->
            if (!success){
                intents.emitCoroutine(WalletState.ShowErrorRC(WalletState.RecordKind.DIAMOND))
            }
        }, onSuccess = {
            intents.emitCoroutine(WalletState.GetDiamondsEarningsRecord(it.data.size >= pageSize, it.data.toMutableList()))
            if (diamondPage <= 1 && it.data.isEmpty()) intents.emitCoroutine(WalletState.Empty)
            diamondPage++
        })
    }

    /*** 获取兑换记录 */
    fun loadExchangeRecords(){
        // Same paging and empty-page rule, tagged EXCHANGE on failure.
        ApiServices.apiService.getDiamondExchangeRecord(userId, exchangePage, pageSize).zhiuHttpCoroutine(false, onComplete = { success, msg ->
            if (!success){
                intents.emitCoroutine(WalletState.ShowErrorRC(WalletState.RecordKind.EXCHANGE))
            }
        }, onSuccess = {
            intents.emitCoroutine(WalletState.GetDiamondsExchangeRecord(it.data.size >= pageSize, it.data.toMutableList()))
            if (exchangePage <= 1 && it.data.isEmpty()) intents.emitCoroutine(WalletState.Empty)
            exchangePage++
        })
    }

    var goldPage = 1
    /*** 获取金币记录 */
    fun loadGoldRecords() {
        // Same paging and empty-page rule, tagged GOLD on failure.
        ApiServices.apiService.getGoldRecord(userId, goldPage, pageSize).zhiuHttpCoroutine(false, onComplete = { success, msg ->
            if (!success){
                intents.emitCoroutine(WalletState.ShowErrorRC(WalletState.RecordKind.GOLD))
            }
        }, onSuccess = {
            intents.emitCoroutine(WalletState.GetGoldRecord(it.data.size >= pageSize, it.data.toMutableList()))
            if (goldPage <= 1 && it.data.isEmpty()) intents.emitCoroutine(WalletState.Empty)
            goldPage++
        })
    }
}
