/*
 * The media kind a new post carries, with the post's showType number for it.
 */
package com.pelratix.zhiu.main.ui.dynamic.vm

import com.pelratix.zhiu.main.data.ShowType

enum class UploadType(private val show: ShowType) {
    None(ShowType.Text), Photo(ShowType.Image), Video(ShowType.Video), Voice(ShowType.Audio);

    fun showType(): Int = show.type
}
