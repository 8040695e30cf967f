/*
 * Results PostDynamicViewModel sends to PostDynamicAct: a recorded voice clip, picked media, and the
 * post the server stored.
 */
package com.pelratix.zhiu.main.ui.dynamic.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.main.data.etity.AddMediaRvModel
import com.pelratix.zhiu.main.data.etity.AddMediaType

sealed class PostDynamicEvent : MviIntent {
    data class VoiceRecorded(val path: String, val duration: Int) : PostDynamicEvent()
    data class MediaSelected(val mediaType: AddMediaType, val mediaList: List<AddMediaRvModel>) : PostDynamicEvent()
    data class Submitted(val data: DynamicModel) : PostDynamicEvent()
}
