// Replacement for the chat kit's camera views (com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.view), views the kit's layouts name.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class JCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class CaptureLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class FoucsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
