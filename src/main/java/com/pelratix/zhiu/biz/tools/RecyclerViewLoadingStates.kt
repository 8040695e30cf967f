/*
 * Extension functions switch a RecyclerView's binding adapter between loading, empty and error
 * displays by showing one footer item. Each state function maps its holder class to a layout in
 * the adapter's interface or type pool. It then clears footers before adding a new holder
 * instance, so only one state footer is present at a time. resetLoadingState removes that footer.
 */
package com.pelratix.zhiu.biz.tools

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.pelratix.zhiu.biz.R
import java.lang.reflect.Modifier

fun RecyclerView.resetLoadingState(){
    // Only the footer is removed, so models set by the caller stay visible.
    bindingAdapter.clearFooter()
}

fun RecyclerView.showEmpty(){
    bindingAdapter.apply {
        val layout = R.layout.loadingstate_common_empty
        // 接口类型注册到interfacePool，其余注册到typePool
        if (Modifier.isInterface(EmptyToolsHolder::class.java.modifiers)) {
            interfacePool[EmptyToolsHolder::class] = { layout }
        } else {
            typePool[EmptyToolsHolder::class] = { layout }
        }
        // Emptying models first leaves the footer as the only displayed item, so stale rows
        // vanish.
        models = emptyList()
        clearFooter()
        addFooter(EmptyToolsHolder())
    }
}

fun RecyclerView.showError(msg: String){
    bindingAdapter.apply {
        val layout = R.layout.loadingstate_common_error
        if (Modifier.isInterface(ErrorState::class.java.modifiers)) {
            interfacePool[ErrorState::class] = { layout }
        } else {
            typePool[ErrorState::class] = { layout }
        }
        // As in showEmpty, existing rows are dropped so the error message stands alone.
        models = emptyList()
        clearFooter()
        addFooter(ErrorState(msg))
    }
}

fun RecyclerView.showLoading(){
    bindingAdapter.apply {
        val layout = R.layout.loadingstate_common_loading
        if (Modifier.isInterface(ToolsHelper::class.java.modifiers)) {
            interfacePool[ToolsHelper::class] = { layout }
        } else {
            typePool[ToolsHelper::class] = { layout }
        }
        // Models are kept, so the loading footer appears below any rows already shown.
        clearFooter()
        addFooter(ToolsHelper())
    }
}
