/*
 * Extension helpers for views: they show and hide views, edit margins and sizes through layout
 * params, convert between dp, millimetres and pixels with TypedValue, toggle password masking, add
 * inline images to spannable text, switch a RecyclerView against an empty view, and page fragments
 * in a ViewPager2. Context parameters default to the application context. The bottom-margin
 * helpers work out a value and pass only the bottom to setMargins. Its default arguments read back
 * the current left, top and right, so only the requested side changes. postFootMargin posts that
 * work so it runs on a later pass of the view's message queue.
 */
package com.pelratix.zhiu.base.extension

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.application.BaseApplication
import com.dylanc.longan.design.observeDataEmpty
import com.dylanc.longan.navigationBarHeight
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.widget.CenterImageSpan

/**
 * Every default Context below resolves through this, so conversions use the application's display
 * metrics.
 */
fun getAppContext(): Context = BaseApplication.instance.applicationContext

/**
 * 隐藏View
 */
fun View.hide() {
    this.visibility = View.GONE
}

/**
 * 设置View底部Margin
 */
fun View.setBottomMargin(i: Int? = null) {
    // An explicit i wins. Otherwise the margin is 35 mm in pixels, truncated, plus the truncated
    // ImmersionBar.getNavigationBarHeight value when ImmersionBar.hasNavigationBar returns true.
    // At 20 px per mm that gives 700 px, plus that value.
    val marginBottom = i ?: run {
        if (ImmersionBar.hasNavigationBar(getAppContext())) {
            val navH = ImmersionBar.getNavigationBarHeight(context) // 导航栏高度
            (35.mmToPxInt().toInt() + navH)
        } else {
            35.mmToPxInt().toInt()
        }
    }
    // The current left, top and right are read back so that the call below rewrites only the
    // bottom margin.
    val left = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    val top = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val right = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    this.setMargins(left, top, right, marginBottom)
}

/**
 * 设置View的Margin
 * left，top，right bottom
 * 如果不设置，默认取原值
 */
fun View.setMargins(
    left: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // Assigning layoutParams back makes the view request a new layout; changing the params object
    // alone would not.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    this.layoutParams = params
}

/**
 * 设置View的宽和高
 */
fun View.setLayoutSize(width: Int? = null, height: Int? = null) {
    // A null width or height leaves that dimension as it is, so callers can change one side only.
    val params = this.layoutParams as ViewGroup.LayoutParams
    width?.let { params.width = it }
    height?.let { params.height = it }
    this.layoutParams = params
}

/**
 * 显示View
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * 绑定EditText和CheckBox，实现密码显示和隐藏
 */
fun EditText.bindShowPassword(checkBox: CheckBox) {
    checkBox.setOnCheckedChangeListener { button, bChecked ->
        togglePasswordVisibility(this, button, bChecked)
    }
}

/**
 * 切换输入框密码的显示/隐藏
 */
private fun togglePasswordVisibility(
    editText: EditText,
    button: CompoundButton, bChecked: Boolean
) {
    // Changing the transformation method moves the cursor, so the position is taken first. Checked
    // shows plain text; unchecked masks it.
    val cursorPosition = editText.selectionStart // 获取当前光标位置
    editText.transformationMethod = if (bChecked) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
    // 恢复光标到切换前的位置
    editText.setSelection(cursorPosition)
}

/**
 * 设置TextView的文字大小，单位mm
 */
fun TextView.setTextSizeMm(mm: Int) {
    // COMPLEX_UNIT_MM sizes text in physical millimetres from the screen's xdpi, not in scaled
    // pixels.
    this.setTextSize(TypedValue.COMPLEX_UNIT_MM, mm.toFloat())
}

/**
 * 在末尾追加一个居中显示的图片
 */
fun SpannableStringBuilder.appendCenterImage(
    resId: Int,
    context: Context = BaseApplication.instance.applicationContext
): SpannableStringBuilder {
    val centerImageSpan = CenterImageSpan(context, resId)
    // The appended text only reserves characters for the span. INCLUSIVE_EXCLUSIVE lets text
    // inserted at the span's start join it, while text appended after it stays outside. The
    // builder is returned for chaining.
    val spanStart = this.length
    this.append("<img/>")
    val spanEnd = this.length
    this.setSpan(centerImageSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 设置颜色
 */
fun TextView.setTextColorRes(resId: Int, context: Context = getAppContext()) {
    this.setTextColor(resId.getColor(context))
}

/**
 * 设置颜色
 */
fun TextView.setTextColorByString(colorString: String, context: Context = getAppContext()) {
    this.setTextColor(colorString.parseColor(context = context))
}

/**
 * 作用于RecyclerViewItem控制空和非空时的显示效果
 * 监测到数据空则隐藏自己并显示空View
 * 监测到数据非空则显示自己并隐藏空View
 */
fun RecyclerView.bindEmptyView(owner: LifecycleOwner, view: View) {
    LogTool.logTrace("bindEmptyView", "findViewTreeLifecycleOwner")
    // The lambda passed to a receives a Boolean. True hides the list and shows view; false does
    // the reverse, so after each call exactly one of the two is visible.
    this.observeDataEmpty(owner) { isEmpty ->
        LogTool.logTrace("bindEmptyView", "observeDataEmpty", isEmpty)
        if (isEmpty) {
            this.hide()
            view.show()
        } else {
            this.show()
            view.hide()
        }
    }
}

/**
 * @dp转换成@px
 */
fun Float.dpToPx(context: Context = getAppContext()): Float {
    // Scales by display density: 10f at density 3 gives 30f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    )
}

/**
 * The Int is widened to Float and the unrounded Float is returned.
 */
fun Int.dpToPxInt(context: Context = getAppContext()): Float {
    return this.toFloat().dpToPx(context)
}

fun Float.dpToPxDefault(): Float {
    return this.dpToPx()
}

/**
 * @mm转换成@px
 */
fun Float.mmToPx(context: Context = getAppContext()): Float {
    // Millimetres convert through xdpi: 35 mm at 320 xdpi is 35 × 320 / 25.4, about 441 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        this,
        context.resources.displayMetrics
    )
}

fun Int.mmToPxInt(context: Context = getAppContext()): Float {
    return this.toFloat().mmToPx(context)
}

/** Pixels to dp. */
fun Int.pxToDp(context: Context = getAppContext()): Float = this / context.resources.displayMetrics.density

/**
 * PX 转成 MM
 */
fun Int.pxToMm(context: Context = getAppContext()): Float {
    val displayMetrics = context.resources.displayMetrics
    // This is the inverse of mmToPx. At 320 xdpi one mm is about 12.6 px, so 126 px gives about 10
    // mm.
    val pxPerMm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, displayMetrics)
    return this / pxPerMm
}

/**
 * 在View布局后设置底部Margin：hasNavigationBar 为真时为 offset + navigationBarHeight，否则为 offset
 * ex:
 * 	root.postFootMargin(requireContext(), 0)
 */
fun View.postFootMargin(context: Context, offset: Int) {
    this.post {
        applyFootMargin(context, offset, this)
    }
}

private fun applyFootMargin(context: Context, offset: Int, rootView: View) {
    // offset is increased by navigationBarHeight only when hasNavigationBar is true. Passing just
    // bottom keeps the other three margins.
    val marginBottom = if (ImmersionBar.hasNavigationBar(context)) {
        offset + navigationBarHeight
    } else {
        offset
    }
    rootView.setMargins(bottom = marginBottom)
}

/**
 * 将 Fragment 绑定到 ViewPager2
 */
fun ViewPager2.bindFragments(
    fm: FragmentManager, lifecycle:
    Lifecycle, fragments: List<Fragment>
): ViewPager2 {
    // ViewPager2 只接受大于 0 的页面缓存数
    this.offscreenPageLimit = (fragments.size - 1).coerceAtLeast(1)
    this.adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // The list's own instances are returned instead of new ones, so position must stay
            // below fragments.size.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

/**
 * 校验点击坐标是否在View内
 */
fun View.isPointInView(x: Float, y: Float): Boolean {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Bounds come from screen coordinates with inclusive edges, so x and y must also be
    // screen-based, such as MotionEvent raw coordinates.
    return x >= location[0] && x <= location[0] + width && y >= location[1] && y <= location[1] + height
}

/**
 * View是否显示
 */
fun View.isVisible(): Boolean {
    // Both INVISIBLE and GONE count as not visible; the parent's visibility is not checked.
    return this.visibility == View.VISIBLE
}

/**
 * 使当前View的状态变成View.INVISIBLE
 */
fun View.makeInvisible() {
    // Unlike hide, the view keeps its space in the layout.
    this.visibility = View.INVISIBLE
}
