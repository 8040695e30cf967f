/*
 * Each call to a() returns a new b_2 instance.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import f7.f_2
import g7.e_2
import net.lanrorel.mojito.impl.b_2

internal class MojitoLoaderFactory : e_2<f_2> {
    override fun a(): f_2 {
        return b_2()
    }
}
