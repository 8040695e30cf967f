/*
 * Applies options to the b_2 it receives: both URL lists, the fixed values 0 and true, a new
 * MojitoLoaderFactory and a new d_2.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import net.lanrorel.mojito.b_2
import net.lanrorel.mojito.impl.d_2

internal class MojitoConfig(
    private val smallUrls: List<String>,
    private val originUrls: List<String>
) : (b_2) -> Unit {
    override fun invoke(t: b_2) {
        t.run {
            n(smallUrls, originUrls)
            g(0)
            a(true)
            k(MojitoLoaderFactory())
            i(d_2())
        }
    }
}
