/*
 * Acts as a submit image that stays disabled at half opacity until every registered TextView holds
 * at least its minimum number of characters and every registered RadioGroup has a checked button.
 * Each observer overload stores its inputs in textViewMap or radioGroupList, attaches a listener
 * that reruns checkEditText on change, and runs it once so the state matches current contents. The
 * calls return this, so they chain, and repeated calls add to the same collections. When the
 * animate_zoom attribute is set, touches while enabled shrink the view and restore it on release
 * or once the finger leaves its bounds.
 */
package com.pelratix.zhiu.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dylanc.longan.getCompatDrawable
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.isPointInView
import reactivecircus.flowbinding.android.widget.checkedChanges

/**
 * Observer ImageView
 * 该控件可以监听指定EditText控件输入字段的长度, 监听指定的RadioGroup控件单选按钮是否被选择
 * 当指定的EditText控件输入字段不小于指定的长度且指定的RadioGroup控件单选按钮被选择时，该控件可点击且不透明
 * 否则，该控件不可点击且透明度50%。
 *
 * @property animateZoom 触摸控件时，播放缩放动画
 */
@SuppressLint("AppCompatCustomView")
class ObserverImageView : AppCompatImageView {

    /**
     * Maps each watched TextView to the minimum text length it needs.
     */
    private lateinit var textViewMap: MutableMap<TextView, Int>
    private lateinit var radioGroupList: MutableList<RadioGroup>
    private var animateZoom = false
    /**
     * True while the current press has not yet played the restore animation, so a press restores
     * at most once.
     */
    private var firstRestore = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        background = getCompatDrawable(R.drawable.ripple_common_bg)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ObserverButton)
        // Defaults to false, so zoom animations play only when the layout turns the attribute on.
        animateZoom = attributes.getBoolean(R.styleable.ObserverButton_animate_zoom, false)
        attributes.recycle()
        textViewMap = mutableMapOf()
        radioGroupList = mutableListOf()
    }

    /**
     * 检查监听的EditText以及RadioGroup状态是否满足条件，并设置按钮的启用状态和透明度
     *
     * 该方法会遍历指定的EditText输入框列表，找出那些文本长度小于其所监听的最小值的输入框。
     * 同时检查RadioGroup是否已选中任何一个按钮。如果所有EditText输入框均满足长度要求，
     * 且所有RadioGroup都已选中一个按钮，则设置当前视图为可用状态（启用和完全不透明）。
     * 否则，设置为不可用状态（禁用和半透明）。
     */
    private fun checkEditText() {
        // 找出所有不满足条件的EditText输入框
        val notCheckTextView = textViewMap.filter { (textView, minLength) ->
            textView.text.length < minLength
        }

        // 检查是否存在不满足条件的EditText输入框
        val allRequiredEditTextIsFalse = notCheckTextView.isNotEmpty()

        // 找出所有未选中的RadioGroup
        val notCheckRadioGroup = radioGroupList.filter { radioGroup ->
            radioGroup.checkedRadioButtonId == -1
        }

        // 检查是否存在未选中的RadioGroup
        val allRequiredRadioGroupIsFalse = notCheckRadioGroup.isNotEmpty()

        // 检查所有输入框和RadioGroup状态以设置视图可用性
        if (allRequiredEditTextIsFalse || allRequiredRadioGroupIsFalse) {
            // 存在不满足条件的输入框或未选中的RadioGroup，设置视图为不可用状态
            isEnabled = false
            // A disabled view performs no clicks, so the action stays blocked until the inputs
            // pass, and the half alpha shows that.
            alpha = 0.5f
        } else {
            // 所有输入框满足条件且所有RadioGroup已选中，设置视图为可用状态
            isEnabled = true
            alpha = 1f
        }
    }

    @SuppressLint("CheckResult")
    fun observer(editText: TextView, maxSize: Int): ObserverImageView {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEditText()
            }
        })

        // Registering the same TextView again replaces its minimum; the earlier watcher stays
        // attached and also triggers rechecks.
        textViewMap[editText] = maxSize
        checkEditText()
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Animations run only while enabled and with animate_zoom set; every event still reaches
        // super below.
        if (isEnabled && animateZoom) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Resets the flag so this new press may restore once.
                    firstRestore = true
                    val zoomOutAnimate =
                        AnimationUtils.loadAnimation(context, R.anim.button_zoom_out)
                    // fillAfter keeps the shrunken scale after the animation ends, until a restore
                    // animation replaces it.
                    zoomOutAnimate.fillAfter = true
                    this@ObserverImageView.startAnimation(zoomOutAnimate)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Leaving the bounds mid-press restores the size right away, and clearing the
                    // flag stops repeated restores on later moves and a second one on release.
                    if (!isPointInView(event.rawX, event.rawY)) {
                        if (firstRestore) {
                            firstRestore = false
                            val zoomRestoreAnimate =
                                AnimationUtils.loadAnimation(context, R.anim.button_zoom_restore)
                            zoomRestoreAnimate.fillAfter = true
                            this@ObserverImageView.startAnimation(zoomRestoreAnimate)
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Restores only if no restore already played during a move outside the bounds.
                    if (firstRestore) {
                        val zoomRestoreAnimate =
                            AnimationUtils.loadAnimation(context, R.anim.button_zoom_restore)
                        zoomRestoreAnimate.fillAfter = true
                        this@ObserverImageView.startAnimation(zoomRestoreAnimate)
                    }
                }

                else -> {

                }
            }
        }
        // MOVE and UP reach this method only if this call returns true for DOWN, which View does
        // when the view is clickable.
        return super.onTouchEvent(event)
    }

    fun observer(vararg editText: TextView): ObserverImageView {
        for (e in editText) {
            e.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    checkEditText()
                }
            })

            // A minimum of 1 means the field only has to be non-empty.
            textViewMap[e] = 1
        }

        checkEditText()
        return this
    }

    fun observer(vararg radioGroup: RadioGroup): ObserverImageView {
        for (r in radioGroup) {
            // Found through the view tree, so it is null before this view is attached; in that
            // case no change listener is set, and the group is rechecked only when some text input
            // changes.
            val lifecycle = this@ObserverImageView.findViewTreeLifecycleOwner()?.lifecycle
            if (lifecycle != null) {
                r.checkedChanges().collectWithLifecycle(lifecycle = lifecycle) {
                    checkEditText()
                }
            }
            radioGroupList.add(r)
        }

        checkEditText()
        return this
    }
}
