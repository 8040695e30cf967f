/*
 * Answers the refresh layout's has-more question with the hasMore flag of the page it was built
 * from, ignoring the adapter passed in.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.main.ui.dynamic.vm.PraiseListState

internal class HasMoreFilter(private val state: PraiseListState.Page) : (BindingAdapter) -> Boolean {
    override fun invoke(_t: BindingAdapter): Boolean {
        return state.hasMore
    }
}
