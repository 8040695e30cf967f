/*
 * The entry points that Glide's annotation processor generates from GlideTool (@GlideModule) and
 * that the code names: GlideApp.with(...) and GlideRequest. The build runs no annotation
 * processor, so they lead to Glide's own RequestManager and RequestBuilder.
 */
package com.pelratix.zhiu.base.tools.glide

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

typealias GlideRequest<T> = RequestBuilder<T>

object GlideApp {
    @JvmStatic fun with(context: Context): RequestManager = Glide.with(context)
    @JvmStatic fun with(activity: Activity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)
}
