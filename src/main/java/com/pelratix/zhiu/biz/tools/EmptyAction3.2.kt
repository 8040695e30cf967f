package com.pelratix.zhiu.biz.tools

object EmptyAction3: () -> Unit {
    override fun invoke() {

    }
}
