/*
 * Formats the stored date of birth for display, then writes it to the view on the main thread. The
 * parsing runs on whatever dispatcher the caller uses.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.base.extension.formatDate
import com.pelratix.zhiu.base.extension.parseDate
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dobDisplayCoroutine(
    userInfo: UserInfoModel,
    binding: CommonInfoSelectViewLayoutBinding
) {
    // A dob that cannot be parsed is shown exactly as stored rather than left blank.
    val formatedDateDispay = userInfo.basicInfoVo.dob.parseDate()?.formatDate("yyyy-MM-dd") ?: userInfo.basicInfoVo.dob
    withContext(Dispatchers.Main) {
        DateTextUpdate(binding, formatedDateDispay)
    }
}
