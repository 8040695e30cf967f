/*
 * Callback given the member data after an avatar update. It loads the new avatar into the head
 * image with a circular crop and marks the avatar as under review. It then posts an UploadAvatar
 * notice on the shared event bus.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.CallJsRefType
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.getWidth1100Px

internal class AvatarUploadedHandler(private val activity:MainPageDetailAct):(UpdateMemberDataModel)->Unit{
    override fun invoke(dataModel: UpdateMemberDataModel) {
        // The avatar URL is built at the 1100px width; a null avatar hands a null model to
        // loadAny.
        activity.binding.dialogMainPageDetailAddHead.loadInto(
            dataModel.avatar?.buildImageUrl(getWidth1100Px()),
            AvatarCropTransform
        )
        //显示头像审核中
        activity.binding.headIvStatus.setImageResource(R.drawable.icon_biz_head_status_checking)
        // The review badge is set before it is shown, so it never appears with a stale icon.
        activity.binding.headIvStatus.show()

        //发送回调通知
        SharedFlowBus.post(FlowBusTag.CallJsRef, CallJsRefType.UploadAvatar)

    }

}
