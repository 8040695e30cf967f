/*
 * Sealed MviIntent with two cases: a typed list of AddMediaRvModel items, or the data-free Empty
 * singleton.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.main.data.etity.AddMediaRvModel
import com.pelratix.zhiu.main.data.etity.AddMediaType

sealed class MediaSelectEvent : MviIntent {
    data class AddMedia2SelectRv(val mediaType: AddMediaType, val mediaList: List<AddMediaRvModel>) :
        MediaSelectEvent()

    object Empty : MediaSelectEvent()
}
