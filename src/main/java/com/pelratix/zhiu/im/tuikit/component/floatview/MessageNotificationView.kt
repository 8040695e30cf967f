/*
 * The in-app message banner that MessageNotificationManager keeps: one view, moved to whichever
 * activity was resumed last, that drops in at the top of that activity for a new chat message
 * (sender, avatar, the message's one-line text) and hides itself after a few seconds. A tap, or
 * its reply button, opens the chat with the sender. While disabled (e.g. the chat screen is in
 * front) it shows nothing.
 */
package com.pelratix.zhiu.im.tuikit.component.floatview

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.im.databinding.ViewMessageNotificationBinding
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import java.lang.ref.WeakReference

class MessageNotificationView(context: Context) {
    private val binding = ViewMessageNotificationBinding.inflate(LayoutInflater.from(context))
    private var activity: WeakReference<Activity>? = null
    private var disabled = false
    private val hide = Runnable { detach() }

    fun bindActivity(activity: Activity) {
        if (this.activity?.get() === activity) return
        detach()
        this.activity = WeakReference(activity)
    }

    fun setDisable(disable: Boolean) {
        disabled = disable
        if (disable) detach()
    }

    fun updateMessage(message: TUIMessageBean) {
        val host = activity?.get() ?: return
        if (disabled || host.isFinishing) return
        val v2 = message.v2TIMMessage
        val id = v2.sender
        val name = v2.nickName.ifEmpty { id }
        binding.nameTv.text = name
        binding.msgBodyTv.text = message.extra
        binding.msgSex.visibility = View.GONE
        Glide.with(binding.avatarImg).load(v2.faceUrl).into(binding.avatarImg)
        val open = View.OnClickListener {
            detach()
            RouteNavigator.openC2cChat(id, name, v2.faceUrl)
        }
        binding.root.setOnClickListener(open)
        binding.replyBtn.setOnClickListener(open)
        val decor = host.window.decorView as? ViewGroup ?: return
        if (binding.root.parent !== decor) {
            detach()
            val margin = ScreenUtil.dip2px(12f)
            decor.addView(binding.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP).apply {
                setMargins(margin, ScreenUtil.dip2px(36f), margin, 0)
            })
        }
        binding.root.removeCallbacks(hide)
        binding.root.postDelayed(hide, 3000)
    }

    private fun detach() {
        binding.root.removeCallbacks(hide)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
    }
}
