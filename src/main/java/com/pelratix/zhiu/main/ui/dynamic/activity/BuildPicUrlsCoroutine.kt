/*
 * Builds two URL lists from the post's images in one pass: imgList from buildImageUrl and
 * originList from buildBlurImageUrl at imageSize, index for index. Three images give two lists of
 * three. With no images it returns without touching the view. Otherwise it switches to
 * Dispatchers.Main and hands the lists to LoadPicCoroutine, originList as smallUrls and imgList as
 * originUrls.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.tools.buildBlurImageUrl
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.databinding.ItemPraiseListLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BuildPicUrlsCoroutine(
    private val dynamicModel: DynamicModel,
    private val imageSize: Int,
    private val itemBind: ItemPraiseListLayoutBinding
) {
    suspend fun run() {
        val imgList = ArrayList<String>()
        val originList = ArrayList<String>()
        dynamicModel.imageList.forEach {
            imgList.add(it.buildImageUrl())
            originList.add(it.buildBlurImageUrl(imageSize))
        }
        if (imgList.isEmpty()) {
            return
        } else {
            withContext(Dispatchers.Main) {
                LoadPicCoroutine(itemBind, originList, imgList).run()
            }
        }
    }
}
