/*
 * Formats the like's createdTime with the pattern "MM-dd HH:mm" on whatever dispatcher runs it;
 * OnBindAction launches it on Dispatchers.Default. It then switches to Dispatchers.Main to set the
 * text through BindDateTextCoroutine.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import com.pelratix.zhiu.base.extension.convertDateFormat
import com.pelratix.zhiu.biz.data.entity.main.LikeModel
import com.pelratix.zhiu.main.databinding.ItemPraiseListLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FormatDateCoroutine(
    private val itemData: LikeModel,
    private val itemBind: ItemPraiseListLayoutBinding
) {
    suspend fun run() {
        itemData.createdTime.convertDateFormat(formatAfter = "MM-dd HH:mm").let {
            withContext(Dispatchers.Main) {
                BindDateTextCoroutine(itemBind, it).run()
            }
        }
    }
}
