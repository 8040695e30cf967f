/*
 * Sealed MviIntent hierarchy whose subclasses each bundle one outcome's data, such as user info,
 * an uploaded head image with its OssRsp, or gallery media added under a GalleryType; because it
 * is sealed, a when over ProfileEvent can cover every case without an else branch.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.OssRsp
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.GirlNewTaskRsp
import com.pelratix.zhiu.biz.data.params.GalleryType

sealed class ProfileEvent : MviIntent {
    data class ShowUserInfo(val userInfo: UserInfoModel) : ProfileEvent()
    data class UploadHeadSucceed(val imgPath: String, val ossRsp: OssRsp) : ProfileEvent()
    /**
     * Reset carries no data, and every use refers to the same singleton instance.
     */
    object Reset : ProfileEvent()
    data class AddPhotoSucceed(val galleryType: GalleryType, val datas: MutableList<UserInfoMedia>) :
        ProfileEvent()

    /**
     * Each of the five reward models is nullable, so any of them may be absent independently.
     */
    data class RewardStatus(
        val headAwardModel: GirlNewTaskRsp?,
        val voiceAwardModel: GirlNewTaskRsp?,
        val albumAwardModel: GirlNewTaskRsp?,
        val prvAlbumAwardModel: GirlNewTaskRsp?,
        val realAwardModel: GirlNewTaskRsp?
    ) : ProfileEvent()
}
