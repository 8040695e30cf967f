/*
 * Handles clicks on personal data rows. An unlocked copyable value is copied to the clipboard on
 * the main dispatcher and a toast is shown. A locked row opens the unlock contact dialog for the
 * current user. When that dialog's callback runs, the user is marked unlocked, and every personal
 * data row in the adapter is unlocked and redrawn.
 */
package com.pelratix.zhiu.main.ui.main.activity

import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.dylanc.longan.copyToClipboard
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.MainPagePersonalDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalDataClickHandler(private val act: MainPageAct, private val setup: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(onClick: BindingAdapter.BindingViewHolder, i: Int) {
        val dataModel = onClick._data as? MainPagePersonalDataModel
        dataModel?.let { model ->
            if (model.needCopy && !model.needUnlock) {
                /**
                 * 复制
                 */
                act.lifecycleScope.launch(Dispatchers.Main) {
                    model.value.copyToClipboard()
                }
                // Shown right after the copy is launched, without waiting for the coroutine.
                toastResShort(R.string.already_yet)
            }
            if (model.needUnlock) {
                /**
                 * 解锁
                 */
                act.viewModel.userInfoModel?.let { userInfo ->
                    DialogTool.showUnlockContactWay(act.lifecycle, userInfo) {
                        act.viewModel.userInfoModel?.isUnlockContact = true
                        // Unlocks every row, not just the clicked one. Entries of other types are
                        // skipped but still keep their index for notifyItemChanged.
                        setup.models?.forEachIndexed { index, any ->
                            (any as? MainPagePersonalDataModel)?.let {
                                it.needUnlock = false
                                setup.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }
}
