/*
 * Holds a display text paired with an optional value of any type, which defaults to null.
 */
package com.pelratix.zhiu.biz.data.entity.main

data class DialogOptionsModel(
    val showText:String,
    val value: Any?=null,
)
