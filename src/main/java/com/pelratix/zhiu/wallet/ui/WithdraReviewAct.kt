/*
 * Shows a withdrawal review screen that sets its title bar text, does no further view setup or
 * data loading, and closes itself when tvWithdrawAgain is clicked.
 */
package com.pelratix.zhiu.wallet.ui

import android.os.Bundle
import app.wallet.WalletState
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.wallet.R
import com.pelratix.zhiu.wallet.databinding.ActivityReviewBinding
import com.pelratix.zhiu.wallet.vm.WalletViewModel

class WithdraReviewAct : MviAct<ActivityReviewBinding,
        WalletViewModel, WalletState>(WalletViewModel::class.java) {
    override fun initView() {
        navigationBinding.titleBarTitleTv.text = getString(R.string.wallet_withdra_review)
    }

    override fun initView2() {

    }

    override fun initListener() {
        // The click goes through clickDebounce, and finish() only closes this activity and
        // starts no other screen.
        binding.tvWithdrawAgain.clickDebounce {
            finish()
        }
    }

    override fun initData(arguments: Bundle?) {
    }
}
