/*
 * Dialog-layer callback that fills the dialog's layout with the user's audit avatar. It takes the
 * dialog's content view, gets its view binding, and loads the image into it.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.getWidth1100Px
import com.pelratix.zhiu.main.databinding.DialogHeadRejectLayoutBinding
import per.goweii.layer.dialog.DialogLayer

/**
 * 拒绝审核后的，个人中心弹框
 */
internal class MineFrgRejectHeadDialog(
    private val userInfoFull: UserInfoModel,
) : (DialogLayer) -> Unit {
    override fun invoke(dialog: DialogLayer) {
        // The rejection dialog is switched off before any view is bound, so it shows once.
        MineFrg.setAvatarDialogEnabled(false)
        val viewHolder = dialog.viewHolder
        val content =
            viewHolder.content
        val binding = content.getBinding<DialogHeadRejectLayoutBinding>()
        // The URL is built from auditAvatar rather than the current avatar, with its size taken
        // from getWidth1100Px().
        binding.headIv.loadInto(userInfoFull.auditAvatar.buildImageUrl(getWidth1100Px()))
    }
}
