package com.pelratix.zhiu.biz.tools

object EmptyAction2: () -> Unit {
    override fun invoke() {
    }
}
