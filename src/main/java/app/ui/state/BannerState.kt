/*
 * Sealed state with one variant, ShowBanner, that delivers the whole banner activity list at once.
 */
package app.ui.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.QueryActivityListRsp

/**
 * @Description Banner 状态
 */
sealed class BannerState : MviIntent {
    data class ShowBanner(val datas: List<QueryActivityListRsp>) : BannerState()
}
