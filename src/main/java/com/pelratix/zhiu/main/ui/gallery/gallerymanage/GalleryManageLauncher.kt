/*
 * Turns a list of media entries into two URL lists, lets a block fill a MojitoBuilder, and opens
 * GalleryManageAct with no transition. open builds the lists and the block, then passes them to
 * startWithConfig, which builds the config, marks it in GalleryManageAct.checkedStates, stores
 * it in DataWrapUtil, finds an Activity from the Context and starts the screen. The config
 * travels through DataWrapUtil, and only the user info and galleryType go into the Intent.
 */
package com.pelratix.zhiu.main.ui.gallery.gallerymanage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import java.lang.ref.WeakReference
import net.lanrorel.mojito.DataWrapUtil
import net.lanrorel.mojito.MojitoBuilder
import net.lanrorel.mojito.impl.DefaultPercentProgress
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.InstanceLoader

/**
 * 原图浏览器启动器
 *
 * 负责启动 GalleryManageAct，并传递必要的参数
 */
class GalleryManageLauncher {
    /**
     * galleryRef is held weakly so this static field never keeps a closed screen alive; it stays
     * null until setGalleryRef is called. defaultSize is computed once, when the companion loads.
     */
    companion object {

        /**
         * 页面弱引用持有
         * 使用弱引用避免内存泄漏
         */
        private var galleryRef: WeakReference<GalleryManageAct>? = null

        /**
         * 300dp 换算后的像素值
         */
        val defaultSize: Int = 300.dpToPxInt().toInt()

        /**
         * 绑定页面引用
         *
         * @param act 页面弱引用
         */
        fun setGalleryRef(act: WeakReference<GalleryManageAct>?) {
            galleryRef = act
        }

        /**
         * 启动原图浏览器页面
         *
         * @param context 上下文
         * @param imageSize 图片尺寸参数
         * @param galleryManageList 媒体列表
         * @param position 当前位置
         * @param userInfo 用户信息
         * @param galleryType 相册类型
         * @param view 视图
         * @param viewId 资源ID
         */
        fun open(
            context: Context,
            imageSize: Int,
            galleryManageList: MutableList<UserInfoMedia>,
            position: Int,
            userInfo: UserInfoModel,
            galleryType: Int,
            view: View,
            viewId: Int
        ) {
            // Both lists are filled in the same order, so index i in each refers to the same media
            // entry; an empty input gives two empty lists. Only the display URL depends on imageSize.
            val origins = ArrayList<String>()
            val imageList = ArrayList<String>()
            galleryManageList.forEach { bean ->
                origins.add(bean.ossPath.resolveImageUrl())
                imageList.add(bean.ossPath.buildImageUrl(imageSize))
            }
            startWithConfig(context, userInfo, galleryType) {
                urls(imageList, origins)
                position(position)
                // A RecyclerView is passed together with viewId; any other view is passed alone.
                if (view is RecyclerView)
                    views(view, viewId)
                else views(view)
                autoLoadTarget(true)
                setProgressLoader(object :
                    InstanceLoader<IProgress> {
                    override fun providerInstance(): IProgress {
                        return DefaultPercentProgress()
                    }
                })
            }
        }

        /**
         * 解析上下文为Activity
         *
         * @param context 上下文
         * @return Activity实例,失败返回null
         */
        fun findActivity(context: Context?): Activity? {
            // Walks down the ContextWrapper chain. A ContextThemeWrapper around an Activity yields
            // that Activity, while a null input or a chain ending in a non-wrapper Context returns
            // null.
            var ctx = context
            while (ctx != null) {
                // 如果是Activity直接返回
                if (ctx is Activity) return ctx
                // 如果是ContextWrapper，获取基础Context继续解析
                if (ctx is ContextWrapper) {
                    ctx = ctx.baseContext
                } else {
                    break
                }
            }
            return null
        }

        /**
         * 使用配置启动页面
         *
         * @param context 上下文
         * @param userInfo 用户信息
         * @param galleryType 相册类型
         * @param builder 配置回调
         */
        fun startWithConfig(
            context: Context?,
            userInfo: UserInfoModel,
            galleryType: Int,
            builder: (MojitoBuilder.() -> Unit)
        ) {
            // 创建配置构建器
            val configBuilder = MojitoBuilder()
            // The caller's block must run before build() so that everything it sets is in the built
            // config.
            builder(configBuilder)
            // The checkedStates entry and the DataWrapUtil config are written before the Activity
            // lookup, so both happen even when findActivity returns null and nothing is started.
            val config = configBuilder.build()
            // 记录当前位置的状态
            GalleryManageAct.checkedStates.put(config.position, false)

            // 保存配置
            DataWrapUtil.put(config)

            // 查找Activity
            val activity = findActivity(context) ?: return

            // 创建启动Intent
            val intent = Intent(activity, GalleryManageAct::class.java).apply {
                putExtra("USER_INFO_KEY", userInfo)
                putExtra("GALLERY_TYPE", galleryType)
            }

            activity.startActivity(intent)
            // Passing 0 for both animations shows the new screen with no transition.
            activity.overridePendingTransition(0, 0)
        }
    }
}
