/*
 * Events of the account-safety list: the rows of bound sign-in accounts.
 */
package auth

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.main.data.etity.AccountSafetyRvModel

sealed class ChatListEventHolder : MviIntent {
    data class ChatListEvent(val accounts: List<AccountSafetyRvModel>) : ChatListEventHolder()
}
