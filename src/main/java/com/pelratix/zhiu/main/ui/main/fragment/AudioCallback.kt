/*
 * Records, in shared mutable references, which holder position is playing audio and which player
 * is current, so the code that owns these references can track playback across list items.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.widget.AudioPlayView
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer
import kotlin.jvm.internal.Ref

        class AudioCallback(
            private val currentPosition: Ref.IntRef,
            private val holder: BindingAdapter.BindingViewHolder,
            private val currentPlayer: Ref.ObjectRef<AudioPlayer?>
        ) : AudioPlayView.OnAudioCallback {
            override fun onStart() {
                // onStart stores the holder's modelPosition, and onStop writes -1 to mark that
                // nothing is playing.
                currentPosition.element = holder.modelPosition
            }

            override fun onStop() {
                currentPosition.element = -1
            }

            override fun onClick() {}
            override fun curPlayer(player: AudioPlayer?) {
                // The default curPlayer runs first, and then the player, which may be null, is
                // saved into the shared reference.
                super.curPlayer(player)
                currentPlayer.element = player
            }
        }
