/*
 * Shows a top-anchored notification for one FakerVideoChatModel over the current top activity and
 * animates it until it is dismissed. invoke returns early unless there is a top BaseActivity, the
 * user is logged in, no call activity is on top, and DialogTool holds neither a shown dialog nor
 * an active scope job. Otherwise it builds a DialogLayer from the notification layout, fills in
 * the avatar, name and sex icon, and starts a countdown whose steps, through
 * NotificationAnimatorStep, launch wave animators collected in waveList. The dismiss lambda
 * empties DialogTool's dialog and job slots and cancels the waves, so DialogTool is the shared
 * state that allows one notification at a time.
 */
package com.pelratix.zhiu.biz.tools

import com.dylanc.viewbinding.getBinding
import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelratix.zhiu.base.base.BaseActivity
import com.pelratix.zhiu.base.extension.FlowTimeTools
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.data.entity.im.FakerVideoChatModel
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.databinding.DialogFakerVideoChatNtfLayoutBinding
import per.goweii.layer.core.ktx.cancelableOnClickKeyBack
import per.goweii.layer.core.ktx.onClick
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.core.ktx.onPreDismiss
import per.goweii.layer.core.ktx.onPreShow
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.DialogLayer

/**
 * Running it is just calling invoke; fakerInfo fills the views, and lookUserIdCode is read only by
 * the last lambda, the one paired with the answer view id.
 */
internal class FakerVideoChatShowTask(
    private val fakerInfo: FakerVideoChatModel,
    private val lookUserIdCode: String
) : () -> Unit {
    override fun invoke() {
        val topActivity =
            BaseApplication.instance.getTopBaseActivity() ?: return
        // The lifecycleScope given to the initializer and the countdown comes only from a
        // BaseActivity; any other top activity ends the attempt with nothing shown.
        val lifecycleScope = if (topActivity is BaseActivity<*>) {
            topActivity.lifecycleScope
        } else {
            return
        }
        if (!UserStore.isLoggedIn) {
            return
        }
        if (isCallActivityTop()) {
            return
        }
        // 已经在显示了。
        if (DialogTool.dialog?.isShown == true) {
            return
        }
        val scopeJob = DialogTool.scopeJob
        // The dismiss lambda cancels and nulls this job, and that is what lets a later call get
        // past this check.
        if (scopeJob?.isActive == true) {
            return
        }
        val vibrator =
            BaseApplication.instance.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // It is created on each call, so each dialog has its own list: the countdown steps add to
        // it, and the dismiss lambda cancels and clears it.
        val waveList = mutableListOf<Animator>()
        DialogTool.dialog = (
            DialogLayer(topActivity)
                .contentView(R.layout.dialog_faker_video_chat_ntf_layout)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .gravity(Gravity.TOP)
                .backgroundDimDefault()
                .setContentAnimator(per.goweii.layer.core.anim.AnimStyle.TOP)
                .onInitialize(
                                    FakerVideoChatInitializer(
                                        lifecycleScope = lifecycleScope,
                                        fakerInfo = fakerInfo, vibrator = vibrator
                                    )
                                ).onPreShow {
                                    val binding = viewHolder.content.getBinding(DialogFakerVideoChatNtfLayoutBinding::class.java)
                                    binding.fakerVideoChatBg.loadInto(
                                        fakerInfo.avatar.buildImageUrl(1008.dpToPxInt().toInt()),
                                        AvatarLoadOptions
                                    )
                                    binding.fakerVideoChatHead.loadInto(
                                        fakerInfo.avatar.buildImageUrl(1008.dpToPxInt().toInt()),
                                        AvatarTransformOptions
                                    )
                                    binding.fakerVideoChatName.text = fakerInfo.nickName
                                    // Only Sex.Man.no selects the man icon; any other value shows
                                    // the woman icon.
                                    binding.fakerVideoChatSex.setImageResource(
                                        if (fakerInfo.sex == Sex.Man.no) R.drawable.ic_biz_new_ntf_sex_man
                                        else R.drawable.ic_biz_new_ntf_sex_woman
                                    )
                                    // The countdown is stored as the alt job so that dismissal can
                                    // cancel it; each step passes its index to
                                    // NotificationAnimatorStep.
                                    DialogTool.altScopeJob = (
                                        FlowTimeTools.countDown(
                                            3,
                                            launchInScope = lifecycleScope,
                                            onEach = NotificationAnimatorStep(binding, waveList),
                                        )
                                    )
                                }
                            .onPreDismiss {
                                DialogTool.dialog = null
                                // Nulling the dialog and both jobs lets the checks at the top of
                                // invoke pass next time; the waves are cancelled and the list is
                                // cleared so that none of this dialog's animators keep running.
                                DialogTool.scopeJob?.cancel()
                                DialogTool.scopeJob = null
                                DialogTool.altScopeJob?.cancel()
                                DialogTool.altScopeJob = null
                                waveList.forEach { it.cancel() }
                                waveList.clear()
                            }
                .onClickToDismiss(R.id.faker_video_chat_close)
                .onClickToDismiss(R.id.faker_video_chat_ntf_hang_up)
                .onClick(R.id.faker_video_chat_ntf_answer) {
                val activity = BaseApplication.instance.getTopBaseActivity()
                // The top activity is looked up again at click time, since it may differ from the
                // one that showed the dialog; unless it is a BizAct, the click does nothing.
                if (activity is BizAct<*>) {
                    DialogTool.openVip(
                        activity.lifecycleScope, RechargePaySource.Chat, lookUserIdCode
                    ) {}
                }
            }
        )
        if (topActivity.isFinishing) {
            return
        }
        DialogTool.dialog?.show()
    }
}

/**
 * 在 [view] 上启动波纹动画，记录到 [list] 以便关闭时取消，并显示该视图。
 */
@SuppressLint("ResourceType")
internal fun startWave(list: MutableList<Animator>, view: View) {
    val animator = AnimatorInflater.loadAnimator(view.context, R.anim.faker_video_chat_ntf_wave)
    // Recording the animator before start lets the dismiss lambda cancel it; loadAnimator returns
    // a new instance on each call, so each circle gets its own.
    list.add(animator)
    animator.setTarget(view)
    animator.start()
    view.show()
}
