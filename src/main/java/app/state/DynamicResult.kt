/*
 * Outcomes a feed of DynamicModel items can receive: an error message, a batch of items with a
 * more-pages flag, and per-item action results keyed by id or id code.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel

sealed class DynamicResult : MviIntent {
    data class ShowError(val msg: String) : DynamicResult()
    /**
     * hasMore flags whether further pages follow this batch of datas.
     */
    data class AddDatas(
        val hasMore: Boolean,
        val datas: List<DynamicModel>
    ) : DynamicResult()

    data class AttentionSucceed(val followIdCode: String, val status: Boolean) : DynamicResult()   //关注请求成功
    data class PraiseSucceed(val id: String, val status: Boolean) : DynamicResult()        //点赞请求成功
    data class BlockingSucceed(val blockingIdCode: String) : DynamicResult()       //屏蔽请求成功
    data class DeleteSucceed(val id: String) : DynamicResult()                    //删除请求成功
    data class SayHelloSucceed(val sayHelloIdCode: String) : DynamicResult()       //打招呼请求成功
    data class WhoCanWatchSucceed(val id: String, val whoCanWatch: Int) : DynamicResult()      //设置状态
}
