/*
 * Lists the user's linked sign-in accounts and lets them bind Facebook, Google or Snapchat, or
 * request a password-reset email. The view model's authMode is set to OAuth (binding) before the first load.
 * Accounts are loaded by viewModel.loadBoundAccounts from initData, onReload and each
 * BindThirdAccountSucceed bus event. Results return as a ChatListEvent through intentCallback and
 * go to setAccountList. Facebook sign-in results reach the view model only because
 * onActivityResult forwards them to its callback manager.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.content.Intent
import com.pelratix.zhiu.base.extension.dpToPxInt
import android.os.Bundle
import auth.AuthMode
import auth.ChatListEventHolder
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.*
import com.dylanc.longan.startActivity
import com.facebook.login.LoginManager
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.AccountSafetyAccountType
import com.pelratix.zhiu.main.data.etity.AccountSafetyRvModel
import com.pelratix.zhiu.main.databinding.ActivityAccountSafetyBinding
import com.pelratix.zhiu.main.databinding.SysSetItemViewLayoutBinding
import com.pelratix.zhiu.main.ui.login.base.GgLoginBaseAct
import com.pelratix.zhiu.main.ui.main.vm.AccountSafetyViewModel

class AccountSafetyAct : GgLoginBaseAct<ActivityAccountSafetyBinding, AccountSafetyViewModel, ChatListEventHolder>(
    AccountSafetyViewModel::class.java, R.string.account_safety
) {

    companion object {
        fun start() {
            startActivity<AccountSafetyAct>()
        }
    }

    override fun initView2() {
        // Tied to the activity lifecycle, so a successful bind elsewhere refreshes this list only
        // while the screen is alive.
        SharedFlowBus.observer<String>(FlowBusTag.BindThirdAccountSucceed, lifecycle) {
            viewModel.loadBoundAccounts()
        }
        intentCallback {
            if (it is ChatListEventHolder.ChatListEvent) {
                setAccountList(it.accounts)
            }
        }
    }

    override fun onReload() {
        super.onReload()
        showEmpty()
        viewModel.loadBoundAccounts()
    }

    override fun initView() {
        binding.rv.setHasFixedSize(true)
    }

    /**
     * The first call builds the linear layout, divider, item type and click handler. Later calls
     * only replace the models, so the handlers are registered once. A null list is passed to the
     * adapter as is.
     */
    private fun setAccountList(list: List<AccountSafetyRvModel>?) {
        if (binding.rv.adapter == null) {
            binding.rv.linear().divider {
                orientation = DividerOrientation.HORIZONTAL
                setColorRes(R.color.color_f4)
                // 3 dp converted to pixels and truncated to an Int, for example 3 dp at density
                // 2.75 gives 8.25, which becomes 8 px.
                setDivider(3.dpToPxInt().toInt())
                // The same 58 dp inset is applied to both ends of every divider, including the
                // last one.
                setMargin(58.dpToPxInt().toInt(), 58.dpToPxInt().toInt())
                endVisible = true
            }.setup {
                addType<AccountSafetyRvModel>(R.layout.sys_set_item_view_layout)
                onBind {
                    // Rows whose binding or model is not of the expected type are left untouched,
                    // not cleared.
                    val itemBinding = getBindingOrNull<SysSetItemViewLayoutBinding>() ?: return@onBind
                    val model = getModelOrNull<AccountSafetyRvModel>() ?: return@onBind
                    itemBinding.title.setText(model.title)
                    itemBinding.value.apply {
                        setTextColorRes(R.color.color_FA3D6C)
                        setHint(R.string.click_bind)
                        // An empty account string leaves the field blank, so the click-to-bind
                        // hint shows in the highlight colour.
                        setText(model.account)
                    }
                    itemBinding.cutline.hide()
                }
                // The handler is attached to each row's root view and acts on the model of the
                // tapped row. The position argument is not used.
                onClick(R.id.sys_set_item_view_root) { position ->

                    getModelOrNull<AccountSafetyRvModel>()?.run {

                        // Third-party accounts can only be bound while no account is linked yet
                        when (type) {
                            AccountSafetyAccountType.ChangeLoginPwd -> {
                                viewModel.sendPasswordResetEmail()
                            }
                            AccountSafetyAccountType.FacebookLogin -> {
                                if (account.isBlank())
                                    LoginManager.getInstance()
                                        .logInWithReadPermissions(this@AccountSafetyAct, arrayListOf("public_profile", "email"))
                            }
                            AccountSafetyAccountType.GoogleLogin -> {
                                if (account.isBlank())
                                    startOneTapSignIn()
                            }
                            AccountSafetyAccountType.SnapChatLogin -> {
                                if (account.isBlank())
                                    viewModel.initSnapLogin()
                            }

                        }
                    }
                }
            }.models = list
        } else {
            binding.rv.bindingAdapter.models = list
        }
        showContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passed to the Facebook callback manager before super, so the login result is handled
        // whatever the base class does with it.
        viewModel.fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun initData(savedInstanceState: Bundle?) {
        showEmpty()
        // Set before the first load so the view model treats later third-party sign-ins as
        // binding, not login.
        viewModel.authMode = AuthMode.OAuth
        viewModel.loadBoundAccounts()
    }

    override fun initListener() {
        viewModel.loginWithFacebook()
    }


}
