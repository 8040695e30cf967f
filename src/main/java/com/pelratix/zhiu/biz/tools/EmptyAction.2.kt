package com.pelratix.zhiu.biz.tools

object EmptyAction: () -> Unit {
    override fun invoke() {

    }
}
