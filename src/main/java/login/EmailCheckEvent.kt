/*
 * Results of checking an entered email: passed, or an error message to show under the field.
 */
package login

import com.pelratix.zhiu.biz.base.MviIntent

sealed class EmailCheckEvent : MviIntent {
    object Success : EmailCheckEvent()
    data class ShowErrorEvent(val msg: String) : EmailCheckEvent()
}
