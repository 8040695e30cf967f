/*
 * Predicate that ignores the adapter it receives and returns the hasMore flag of the DynamicResult
 * it was built with, read as AddDatas.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import app.state.DynamicResult

internal class CheckAddDataFilter(
    private val result: DynamicResult
) : Function1<BindingAdapter, Boolean> {
    override fun invoke(addData: BindingAdapter): Boolean {
        return (result as DynamicResult.AddDatas).hasMore
    }
}
