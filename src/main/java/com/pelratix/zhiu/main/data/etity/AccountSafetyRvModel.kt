/*
 * Immutable row pairing an account string and title with its AccountSafetyAccountType.
 */
package com.pelratix.zhiu.main.data.etity

import com.pelratix.zhiu.main.data.AccountSafetyAccountType

data class AccountSafetyRvModel(
    val account: String,
    val type: AccountSafetyAccountType,
    val title: String
)
