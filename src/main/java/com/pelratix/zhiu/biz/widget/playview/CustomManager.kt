/*
 * One video manager per key, so several list players (each with its own key) can play at once.
 */
package com.pelratix.zhiu.biz.widget.playview

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager

class CustomManager : GSYVideoBaseManager() {
    companion object {
        private val managers = HashMap<String, CustomManager>()

        @Synchronized
        fun getCustomManager(key: String): CustomManager = managers.getOrPut(key) { CustomManager() }

        /** Stops and drops the player of that key. */
        @Synchronized
        fun releaseAllVideos(key: String) {
            managers.remove(key)?.let {
                it.listener()?.onCompletion()
                it.releaseMediaPlayer()
            }
        }
    }
}
