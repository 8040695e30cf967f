/*
 * Applies options to the MojitoBuilder it receives: both URL lists, the fixed values 0 and true, a
 * new MojitoLoaderFactory and a new NumIndicator.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import net.lanrorel.mojito.MojitoBuilder
import net.lanrorel.mojito.impl.NumIndicator

internal class MojitoConfig(
    private val smallUrls: List<String>,
    private val originUrls: List<String>
) : (MojitoBuilder) -> Unit {
    override fun invoke(t: MojitoBuilder) {
        t.run {
            urls(smallUrls, originUrls)
            position(0)
            autoLoadTarget(true)
            setProgressLoader(MojitoLoaderFactory())
            setIndicator(NumIndicator())
        }
    }
}
