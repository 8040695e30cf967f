package com.pelratix.zhiu.main.data.etity

import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia

/**
 * 描述： 相册图片的数据变更
 */
data class GalleryPhotoChange(
    val galleryType: Int,
    val datas: List<UserInfoMedia>
)
