/*
 * Loads the user's linked third-party login accounts, turns them into rows for the account-safety
 * list, and starts the password-reset email flow. The response from loadBoundAccounts is kept in
 * boundAccounts, and sendPasswordResetEmail reads the email from it. Call loadBoundAccounts
 * successfully first; until then boundAccounts is a default AccountBoundListRsp. Load results
 * reach the screen as a UiState on uiStateFlow and as a ChatListEvent carrying the rows on
 * intentFlow.
 */
package com.pelratix.zhiu.main.ui.main.vm

import login.BizType
import auth.ChatListEventHolder
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.AccountBoundListRsp
import com.pelratix.zhiu.biz.data.entity.login.ChangePwdPost
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.AccountSafetyAccountType
import com.pelratix.zhiu.main.data.etity.AccountSafetyRvModel
import com.pelratix.zhiu.main.ui.login.actvity.EmlVerifyAct
import com.pelratix.zhiu.main.ui.login.vm.LoginViewModel

/**
 * 账号安全viewModel
 */
class AccountSafetyViewModel : LoginViewModel() {

    /**
     * Last successful bound-account response, replaced on each successful load and read by
     * sendPasswordResetEmail.
     */
    private var boundAccounts = AccountBoundListRsp()
    /**
     * Rebuilt as a new read-only list on every successful load; outside code can read it but only
     * this class assigns it.
     */
    var accountSafetyList = listOf<AccountSafetyRvModel>()
        private set

    /**
     * 获取绑定的第三方账号列表
     */
    fun loadBoundAccounts() {
        // On success there are always Google, Facebook and Snapchat rows, in that order, and a
        // change-password row is added only when the returned email is not blank. For example, an
        // email of "   " gives three rows and a real address gives four. Both fields are assigned
        // before anything is emitted, so observers that read accountSafetyList see the new rows.
        // The error state is emitted only when the failure callback reports isSuccess as false.
        ApiServices.apiService.thirdAccountBoundList(RequestBodyFactory.mapToJsonBody(mapOf("idCode" to curUserIdCode))).zhiuHttpCoroutine(
            onComplete = { isSuccess: Boolean, desc: String ->
                if (!isSuccess) uiState.emitCoroutine(UiState.ShowError(desc))
            },
            onSuccess = {
                val tempAccountSafetyList = mutableListOf(
                    AccountSafetyRvModel(it.data.ggAcct, AccountSafetyAccountType.GoogleLogin, AccountSafetyAccountType.GoogleLogin.name),
                    AccountSafetyRvModel(it.data.fbAcct, AccountSafetyAccountType.FacebookLogin, AccountSafetyAccountType.FacebookLogin.name),
                    AccountSafetyRvModel(it.data.scAcct, AccountSafetyAccountType.SnapChatLogin, AccountSafetyAccountType.SnapChatLogin.name),
                )
                if (it.data.email.isNotBlank()) tempAccountSafetyList.add(
                    AccountSafetyRvModel(
                        " ", AccountSafetyAccountType.ChangeLoginPwd,
                        StringResources.getString(R.string.modification_login_pwd)
                    )
                )
                boundAccounts = it.data
                accountSafetyList = tempAccountSafetyList.toList()
                if (accountSafetyList.isEmpty()) uiState.emitCoroutine(UiState.ShowEmpty())
                else uiState.emitCoroutine(UiState.ContentState)
                intents.emitCoroutine(ChatListEventHolder.ChatListEvent(accountSafetyList))
            }
        )
    }

    /**
     * 找回密码
     */
    fun sendPasswordResetEmail() {
        // Sends the email saved by the last loadBoundAccounts and shows a loading dialog. On
        // success it opens EmlVerifyAct with the returned data and the email source kind.
        ApiServices.apiService.changePassword(ChangePwdPost(boundAccounts.email)).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                EmlVerifyAct.start(
                    it.data,
                    //邮箱类型
                    BizType.ChangePwdBizType.code
                )
            }
        )
    }
}
