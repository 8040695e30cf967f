/*
 * Results DynamicViewModel sends to DynamicManageAct (the user's own posts): the loaded list, an
 * error, and the outcome of a delete, a visibility change or a like.
 */
package com.pelratix.zhiu.main.ui.dynamic.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel

sealed class DynamicManageState : MviIntent {
    data class DynamicsLoaded(val list: List<DynamicModel>) : DynamicManageState()
    data class Error(val message: String) : DynamicManageState()
    data class DeleteSuccess(val id: String) : DynamicManageState()
    data class WhoCanWatchSuccess(val id: String, val whoCanWatch: Int) : DynamicManageState()
    data class PraiseSuccess(val id: String, val buttonStatus: Boolean, val likesNumber: String) : DynamicManageState()
}
