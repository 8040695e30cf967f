/*
 * Pre-show initializer for the upload-avatar tips dialog that chooses the sample image by sex
 * before the dialog appears.
 */
package com.pelratix.zhiu.biz.tools

import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.databinding.DialogUploadAvatarTipsLayoutBinding
import per.goweii.layer.dialog.DialogLayer

class UploadAvatarTipsInit(private val sex: Sex) : (DialogLayer) -> Unit{
    override fun invoke(onPreShow: DialogLayer) {
        onPreShow.getViewHolder().getContent().getBinding(DialogUploadAvatarTipsLayoutBinding::class.java)
            .sampleImg.setImageResource(
            if (sex == Sex.Woman) {
                R.drawable.icon_biz_upload_head_sample_img_woman
            } else {
                R.drawable.icon_biz_upload_head_sample_img_man
            }
        )
    }

}
