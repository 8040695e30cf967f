/*
 * Shows another user's chat-settings screen, identified by an id passed as an intent extra, and
 * lets the viewer follow, block, add a remark or open a payment-info dialog. initData copies that
 * id into the view model, and onReload asks it to load the user info and the remark map. Results
 * come back as UserActionState values through intentCallback and are drawn by bindUserInfo.
 * SharedFlowBus observers apply block, follow and remark changes made on other screens, but only
 * when the event's id matches the viewed user.
 */
package com.pelratix.zhiu.im.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.view.isVisible
import com.dylanc.longan.intentExtras
import com.dylanc.longan.startActivity
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.login.BasicInfoVo
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.im.databinding.ActivityUserMoreBinding
import com.pelratix.zhiu.im.ui.vm.UserProfileViewModel
import app.ui.state.UserActionState

class UserMoreAct : MviAct<ActivityUserMoreBinding, UserProfileViewModel, UserActionState>(
    UserProfileViewModel::class.java,
    R.string.chat_setting
) {

    companion object {
        /**
         * Writes the id under the same key that lookIdCode reads back, so the two strings must
         * stay identical.
         */
        fun start(lookIdcode: String) {
            startActivity<UserMoreAct>("LOOKIDCODE_KEY" to lookIdcode)
        }
    }

    /**
     * Lazily read from the launching intent, falling back to the given default when the extra is
     * missing.
     */
    private val lookIdCode: String by intentExtras("LOOKIDCODE_KEY", "")


    override fun initView() {
        onReload()
    }

    override fun initView2() {
        // Updates both the cached model and the switch. Later reads of isBlocking through
        // getUserInfo then agree with what is on screen.
        SharedFlowBus.observer<FlowBusTag.BlockingSucceed>(FlowBusTag.BlockingSucceed(), lifecycle) {
            if (it.blockingIdCode == lookIdCode) {
                viewModel.profileInfo?.isBlocking = it.isBlocking
                binding.userMoreShieldSwtch.isChecked = it.isBlocking
            }
        }
        SharedFlowBus.observer<FlowBusTag.AttentionSucceed>(FlowBusTag.AttentionSucceed(), lifecycle) {
            // Compares against viewModel.targetIdcode instead of lookIdCode; both hold the same id
            // once initData has run.
            if (it.idCode == viewModel.targetIdcode) {
                binding.attention.text = StringResources.getString(
                    if (it.status) R.string.cancel_attention else R.string.attention
                )
            }
        }
        // Only the cached model changes here; binding.remark keeps its old text until a
        // RemarkSucceed or ShowUserInfo state redraws it.
        SharedFlowBus.observer<FlowBusTag.FriendsRemarkChange>(FlowBusTag.FriendsRemarkChange(), lifecycle) {
            viewModel.profileInfo?.let { userInfoModel ->
                if (userInfoModel.basicInfoVo.idcode == it.frdIdCode)
                // Without braces, the if guards only this assignment.
                userInfoModel.friendsRemark = it.newRemark
            }
        }


        intentCallback {
            when (it) {
                //显示用户信息
                is UserActionState.ShowUserInfo -> {
                    bindUserInfo(it.userInfo)
                    showContent()
                }
                //关注
                is UserActionState.AttentionSucceed -> {
                    binding.attention.text = StringResources.getString(
                        if (it.focusStatus) R.string.cancel_attention else R.string.attention
                    )
                }
                //备注
                is UserActionState.RemarkSucceed -> {
                    // The label here comes from the state's newRemark, not from the cached model.
                    binding.remark.text = it.newRemark
                }

                is UserActionState.BlockingSucceed -> {
                    binding.userMoreShieldSwtch.isChecked = it.isBlocking

                }
                else -> {}
            }
        }
    }


    override fun initData(bundle: Bundle?) {
        // The id must be set before any view-model action, because follow events are matched
        // against targetIdcode.
        viewModel.targetIdcode = lookIdCode
    }


    override fun initListener() {

        //头像
        binding.topRoot.clickDebounce {
            RouteNavigator.openMainPage(lookIdCode)
        }
        //备注
        binding.remarkRoot.clickDebounce {
            showRemarkDialog()
        }
        //举报
        binding.report.clickDebounce {
            RouteNavigator.openReport(lookIdCode)
        }
        //关注
        binding.attention.clickDebounce {
            // Nothing happens until the user info has loaded. follow 0 requests
            // changeFollow(true); any other value, such as 1, requests changeFollow(false).
            viewModel.profileInfo?.let {
                viewModel.changeFollow(it.follow == 0)
            }
        }

        //屏蔽他/解除屏蔽
        binding.userMoreShieldRoot.clickDebounce {
            viewModel.toggleBlock()
        }

        binding.clPayment.clickDebounce { showPayInfo() }
    }

    override fun onReload() {
        super.onReload()
        // The loading view stays up until a ShowUserInfo state arrives and binds the loaded data.
        showLoading()
        viewModel.loadUserInfo()
        viewModel.loadRemarkMap()
    }


    /**
     * 修改备注
     */
    private fun showRemarkDialog() {
        // With no loaded model or no saved remark, the input dialog opens with empty text.
        val name = viewModel.profileInfo?.friendsRemark.orEmpty()
        DialogTool.showInputDialog(name) { name -> viewModel.updateRemark(name) }
    }

    /**
     * 头像区域
     */
    @SuppressLint("SetTextI18n")
    private fun bindBasicInfo(basicInfoVo: BasicInfoVo) {
        binding.head.loadInto(basicInfoVo.avatar.buildImageUrl()) {
            transform(
                com.pelratix.zhiu.base.tools.glide.centerCrop(),
                com.pelratix.zhiu.base.tools.glide.circleCrop()
            )
        }
        binding.name.text = basicInfoVo.nickName
        // A sex value matching neither code leaves the icon and the payment row exactly as they
        // were.
        when (basicInfoVo.sex) {
            Sex.Man.no -> {
                binding.sexIv.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_dynamic_age_sex_man)
                binding.clPayment.isVisible = false
            }
            Sex.Woman.no -> {
                binding.sexIv.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_dynamic_age_sex_woman)
                binding.clPayment.isVisible = true
            }
        }
    }

    fun showPayInfo() {
        // No dialog opens before the remark map has loaded. Its values under keys "1", "2" and "3"
        // fill the format arguments of im_pay_content in that order.
        viewModel.remarkMap?.let {
            var title = getString(R.string.im_pay_content)
            title = String.format(title, it["1"], it["2"], it["3"])
            val text = getString(R.string.im_pay_explan)
            DialogTool.showInfoDialog(text, title, R.string.im_i_know)
        }
    }

    /**
     * Redraws every field from the model on each ShowUserInfo. Each status flag shows its view
     * only for its one matching value and hides it for any other value.
     */
    private fun bindUserInfo(userInfoModel: UserInfoModel) {
        //头像区域
        bindBasicInfo(userInfoModel.basicInfoVo)
        //年龄
        binding.ageTv.text = userInfoModel.age.toString()

        //主页VIP中
        if (userInfoModel.statusInfoVo.vipStatus == 1) {
            binding.mainPageVipStatus.show()
        } else {
            binding.mainPageVipStatus.hide()
        }
        //实名认证通过
        if (userInfoModel.statusInfoVo.realNameStatus == RealNameStatus.shytg.no) {
            binding.authentication.show()
        } else {
            binding.authentication.hide()
        }
        //在线状态
        if (userInfoModel.statusInfoVo.onlineStatus == 1) {
            binding.onlineStatus.show()
        } else {
            binding.onlineStatus.hide()
        }

        //年龄
        binding.ageTv.text =
            "${userInfoModel.age}"
        //关注
        if (userInfoModel.follow == 1) {
            binding.attention.text = StringResources.getString(R.string.cancel_attention)
        } else {
            binding.attention.text = StringResources.getString(R.string.attention)
        }
        binding.attention.show()

        //备注
        LogTool.logTrace(className, "friends", userInfoModel.friends)
        // The remark row appears only when friends is 1, so the remark dialog can only be opened
        // for friends.
        if (userInfoModel.friends == 1) {
            binding.remarkRoot.show()
            binding.remark.setText(userInfoModel.friendsRemark)
        } else {
            binding.remarkRoot.hide()
        }
        //屏蔽
        binding.userMoreShieldSwtch.isChecked = userInfoModel.isBlocking
    }
}
