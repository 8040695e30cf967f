/*
 * Stores each member-account response's data in UserStore; being a function object, it is passed
 * directly as a success callback.
 */
package com.pelratix.zhiu.im.ui.vm

import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.tools.UserStore

internal object MemberAccountSaver : (BaseRsp<MemberAccountRsp>) -> Unit {

    override fun invoke(it: BaseRsp<MemberAccountRsp>) {
        UserStore.updateMemberAccount(it.data)
    }
}
