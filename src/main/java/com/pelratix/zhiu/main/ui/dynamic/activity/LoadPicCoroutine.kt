/*
 * On the main thread, opens the viewer from the row's picture view through mojito. It passes
 * the view's id and a MojitoConfig holding both URL lists in the order received.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import net.lanrorel.mojito.ext.mojito
import com.pelratix.zhiu.main.databinding.ItemPraiseListLayoutBinding

internal class LoadPicCoroutine(
    private val itemBind: ItemPraiseListLayoutBinding,
    private val smallUrls: List<String>,
    private val originUrls: List<String>
) {
    suspend fun run() {
        itemBind.itemPraiseListPicImg.apply {
            this.mojito(smallUrls.first(), builder = MojitoConfig(smallUrls, originUrls))
        }
    }
}
