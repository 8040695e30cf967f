/*
 * Footer model that RecyclerView.showError adds to a list: the error message.
 */
package com.pelratix.zhiu.biz.tools

data class ErrorState(val msg: String)
