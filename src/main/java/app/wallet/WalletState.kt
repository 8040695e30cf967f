/*
 * Enumerates every wallet result a view can receive, each with its payload: diamond info, paged
 * record lists, withdrawal options and account, a result string, and error, empty and completion
 * signals. Because the class is sealed, a when over it needs no else branch.
 */
package app.wallet

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.wallet.CashRecord
import com.pelratix.zhiu.biz.data.entity.wallet.DiamondEarningRecord
import com.pelratix.zhiu.biz.data.entity.wallet.DiamondInfo
import com.pelratix.zhiu.biz.data.entity.wallet.DiamondsExchangeRecord
import com.pelratix.zhiu.biz.data.entity.wallet.MoneyConfigListVo
import com.pelratix.zhiu.biz.data.entity.wallet.WithdrawCountVo

 sealed class WalletState : MviIntent {
    /**
     * Tags which of the four record lists ShowErrorRC refers to.
     */
    enum class RecordKind {
        DIAMOND, EXCHANGE, CASH, GOLD
    }

    data class UpdateDiamondInfo(
        val data: DiamondInfo
    ) : WalletState()

    data class GetEarningsDiamonds(
        val data: DiamondEarningRecord
    ) : WalletState()

    /**
     * Paged shape shared by the record states: a hasMore flag and a mutable list. The earnings and
     * gold variants also hold DiamondsExchangeRecord items.
     */
    data class GetDiamondsExchangeRecord(
        val hasMore: Boolean,
        val data: MutableList<DiamondsExchangeRecord>
    ) : WalletState()

    data class GetDiamondsEarningsRecord(
        val hasMore: Boolean,
        val data: MutableList<DiamondsExchangeRecord>
    ) : WalletState()

    data class GetCashRecord(
        val hasMore: Boolean,
        val data: MutableList<CashRecord>
    ) : WalletState()

    data class GetGoldRecord(
        val hasMore: Boolean,
        val data: MutableList<DiamondsExchangeRecord>
    ) : WalletState()

    /**
     * The var field lets these states change after creation, and their equals and hashCode follow
     * the current value.
     */
    data class FindWithdrawList(
        var data: MoneyConfigListVo
    ) : WalletState()

    data class WithdrawalsPurse(
        var data: String
    ) : WalletState()

    data class WithdrawAccount(
        var data: WithdrawCountVo
    ) : WalletState()

    data class ShowError(
        val msg: String
    ) : WalletState()

    object Empty : WalletState()

    data class ShowErrorRC(
        var type: RecordKind
    ) : WalletState()

    data class OnComplete(
        val msg: String
    ) : WalletState()
}
