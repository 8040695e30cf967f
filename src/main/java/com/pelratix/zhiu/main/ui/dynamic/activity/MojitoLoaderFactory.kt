/*
 * Each call to providerInstance() returns a new DefaultPercentProgress.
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
