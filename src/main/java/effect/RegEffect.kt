/*
 * Effects of the sign-up profile step: the avatar uploaded (local image and the server's file), or
 * the registration accepted with the new user's data.
 */
package effect

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.OssRsp
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel

sealed class RegEffect : MviIntent {
    data class AvatarUploaded(val image: String, val media: OssRsp) : RegEffect()
    data class RegisterSuccess(val userInfo: UserInfoModel) : RegEffect()
}
