package com.pelratix.zhiu.base.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import app.application.BaseApplication

/**
 * 获取颜色
 * @param context 上下文
 */
fun Int.getColor(context: Context = BaseApplication.instance.applicationContext) = ContextCompat.getColor(context, this)

/**
 * String的颜色对象 "#ffffffff"
 */
fun String.parseColor(context: Context = BaseApplication.instance.applicationContext) = Color.parseColor(this)

/**
 * 获取Drawable资源对象
 */
fun Int.getDrawable(context: Context = BaseApplication.instance.applicationContext): Drawable? = ContextCompat.getDrawable(context, this)
