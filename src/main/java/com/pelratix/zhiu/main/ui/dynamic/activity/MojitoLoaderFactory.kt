/*
 * Each call to a() returns a new b_2 instance.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.InstanceLoader
import net.lanrorel.mojito.impl.DefaultPercentProgress

internal class MojitoLoaderFactory : InstanceLoader<IProgress> {
    override fun providerInstance(): IProgress {
        return DefaultPercentProgress()
    }
}
