/*
 * Carries a list of URL strings as the single random-head result.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent

sealed class RandomHeadResult : MviIntent {
    data class RandomHead(val urls: List<String>) : RandomHeadResult()
}
