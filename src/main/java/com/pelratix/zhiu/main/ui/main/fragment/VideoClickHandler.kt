/*
 * Opens the video player when a dynamic item's video is clicked. It ignores the position arguments
 * and passes only the activity, the resolved video address and the list.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import androidx.recyclerview.widget.RecyclerView
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import com.pelratix.zhiu.main.ui.media.VideoActivity

/**
 * 点击动态视频时打开视频播放页。
 */
        internal class VideoClickHandler(
            private val fragment: DynamicFrg,
            private val itemData: DynamicModel
        ) : Function4<Int, Int, RecyclerView, Int, Unit> {
            override fun invoke(layoutPosition: Int, imgSize: Int, recyclerView: RecyclerView, viewId: Int) {
                // The stored videoUrl goes through resolveImageUrl before playback, and the
                // activity is the fragment's host activity.
                VideoActivity.start(
                    fragment.safeActivity,
                    itemData.videoUrl.resolveImageUrl(),
                    recyclerView
                )
            }
        }
