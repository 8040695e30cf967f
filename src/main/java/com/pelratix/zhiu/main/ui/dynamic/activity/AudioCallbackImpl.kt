/*
 * Reports one voice row's playback into the activity's shared state. It passes on the player
 * handed to curPlayer, stores holder.modelPosition when playback starts and -1 when it stops.
 * PraiseListActivity's scroll listener reads these to release the clip once the row is off screen.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.widget.AudioPlayView
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer

internal class AudioCallbackImpl(
    private val setVoicePlayPosition: (Int) -> Unit,
    private val setVoicePlayer: (AudioPlayer?) -> Unit,
    private val holder: BindingAdapter.BindingViewHolder
) : AudioPlayView.OnAudioCallback {
    override fun curPlayer(player: AudioPlayer?) {
        super.curPlayer(player)
        setVoicePlayer(player)
    }

    override fun onStart() {
        setVoicePlayPosition(holder.modelPosition)
    }

    override fun onStop() {
        setVoicePlayPosition(-1)
    }

    override fun onClick() {
    }
}
