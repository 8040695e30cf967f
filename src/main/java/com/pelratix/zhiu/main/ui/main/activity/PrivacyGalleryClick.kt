/*
 * Handles clicks on private-gallery items: a locked album shows an unlock dialog, and an unlocked
 * one opens the gallery at the tapped position. Opening the gallery passes the list's current
 * models, the user and lock state, plus the RecyclerView and the item image id as the shared-view
 * parent and child tag. After an unlock, UnlockAlbumAction marks the viewed user's album unlocked,
 * refreshes the adapter and broadcasts AlbumUnlockSucceed on SharedFlowBus.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.drake.brv.utils.models
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.gallery.mainpage.GalleryLauncher

/**
 * 私密相册组件的点击事件
 */
class PrivacyGalleryClick(
        private val act: MainPageAct,
        private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(vh: BindingAdapter.BindingViewHolder, viewId: Int) {
        // This check runs before the lock check, so when it returns neither the dialog nor the
        // gallery appears.
        if (vh.modelPosition > 3) return
        if (act.viewModel.shouldShowUnlock()) {
            // Without user info the click does nothing, because the dialog needs the user's idcode
            // and unlock price.
            val user = act.viewModel.userInfoModel ?: return
            DialogTool.showUnlockPrivacyAlbumDialog(
                    act.lifecycle,
                    user.basicInfoVo.idcode,
                    user.unlockAlbumPrice,
                    UnlockAlbumAction(act, adapter)
            )
        }
        else {
            val context = act
            val size = GalleryLauncher.previewSize
            val data = act.binding.privacyGalleryRv.models as MutableList<UserInfoMedia>
            // The holder's current layout position is the index into data at which the gallery
            // opens.
            val current =
                    vh.layoutPosition
            val userId = act.viewModel.ownIdcode
            val user = act.getUserInfo()
            val isLocked = act.viewModel.shouldShowUnlock()
            // 200 dp converted to pixels for the display density, e.g. 400 px at density 2.
            val sharedViewWidth = 200.dpToPxInt().toInt()
            val sharedViewParent = act.binding.privacyGalleryRv
            val childViewTagId = R.id.item_my_page_my_privacy_rv_img
            GalleryLauncher.openGallery(
                    context,
                    size,
                    data,
                    current,
                    userId,
                    user,
                    isLocked,
                    sharedViewWidth,
                    sharedViewParent,
                    childViewTagId
            )
        }
    }

    class UnlockAlbumAction(
            private val act: MainPageAct,
            private val adapter: BindingAdapter,
    ) : () -> Unit {
        override fun invoke() {
            // The flag is set before notifyDataSetChanged, so the refresh comes after the change;
            // with no user info, only the refresh and the event run.
            act.viewModel.userInfoModel?.isUnlockAlbum = true
            adapter.notifyDataSetChanged()
            // Two AlbumUnlockSucceed tags are posted, one built with no argument and one carrying
            // the viewed user's id.
            SharedFlowBus.post(
                    FlowBusTag.AlbumUnlockSucceed(),
                    FlowBusTag.AlbumUnlockSucceed(act.viewModel.ownIdcode)
            )
        }
    }

}
