/*
 * Album outcomes: a fetched or newly added media list, and a deletion result.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia

sealed class GalleryResult : MviIntent {
    data class GetGallerySucceed(val datas: List<UserInfoMedia>) : GalleryResult()           //相册获取成功
    data class AddPhotoSucceed(val datas: List<UserInfoMedia>) : GalleryResult()              //添加图片成功
    /**
     * Two indexes are carried, one for the layout and one for the model.
     */
    data class DltPhotoSucceed(val layoutPosition: Int, val modelPosition: Int) : GalleryResult()     //删除图片成功
}
