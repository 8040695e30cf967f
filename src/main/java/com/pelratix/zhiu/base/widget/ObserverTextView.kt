/*
 * Acts as a button-like text that stays disabled at half opacity until every registered TextView
 * has at least its minimum length and every registered RadioGroup has a checked button. The
 * observer overloads record inputs in textViewMap or radioGroupList, attach listeners that rerun
 * checkEditText, and run it once so the state starts correct. They return this for chaining and
 * keep adding to the same collections. With animate_zoom set, touches on the enabled view shrink
 * it and restore the size on release or once the finger leaves.
 */
package com.pelratix.zhiu.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.isPointInView
import reactivecircus.flowbinding.android.widget.checkedChanges

/**
 * Observer TextView
 * 该控件可以监听指定EditText控件输入字段的长度, 监听指定的RadioGroup控件单选按钮是否被选择
 * 当指定的EditText控件输入字段不小于指定的长度且指定的RadioGroup控件单选按钮被选择时，该控件可点击且不透明
 * 否则，该控件不可点击且透明度50%。
 *
 * @property animateZoom 触摸控件时，播放缩放动画
 */
@SuppressLint("AppCompatCustomView")
class ObserverTextView : AppCompatTextView {

    /**
     * Each watched TextView mapped to the text length it must reach.
     */
    private lateinit var textViewMap: MutableMap<TextView, Int>
    private lateinit var radioGroupList: MutableList<RadioGroup>
    private var animateZoom = false
    /**
     * Marks that the restore animation has not yet played in the current press, so it plays at
     * most once per press.
     */
    private var firstRestore = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Drops the extra font padding and centers the text so the label sits evenly inside the
        // view.
        includeFontPadding = false
        gravity = Gravity.CENTER
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ObserverButton)
        // False when the attribute is absent, so no zoom plays by default.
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
            // Disabled, the view performs no clicks, and the half alpha signals this.
            alpha = 0.5f
        } else {
            // 所有输入框满足条件且所有RadioGroup已选中，设置视图为可用状态
            isEnabled = true
            alpha = 1f
        }
    }

    @SuppressLint("CheckResult")
    fun observer(editText: TextView, maxSize: Int): ObserverTextView {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEditText()
            }
        })

        // Adding the same TextView again overwrites its minimum, and its earlier watcher keeps
        // triggering checks too.
        textViewMap[editText] = maxSize
        checkEditText()
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only an enabled view with animate_zoom set animates, and super still handles every
        // event.
        if (isEnabled && animateZoom) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Allows one restore for this new press.
                    firstRestore = true
                    val zoomOutAnimate =
                        AnimationUtils.loadAnimation(context, R.anim.button_zoom_out)
                    // The shrunken scale persists after the animation ends until a restore
                    // animation runs.
                    zoomOutAnimate.fillAfter = true
                    this@ObserverTextView.startAnimation(zoomOutAnimate)
                }

                MotionEvent.ACTION_MOVE -> {
                    // A move outside the bounds restores the size right away; clearing the flag
                    // blocks repeats on later moves and on release.
                    if (!isPointInView(event.rawX, event.rawY)) {
                        if (firstRestore) {
                            firstRestore = false
                            val zoomRestoreAnimate =
                                AnimationUtils.loadAnimation(context, R.anim.button_zoom_restore)
                            zoomRestoreAnimate.fillAfter = true
                            this@ObserverTextView.startAnimation(zoomRestoreAnimate)
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Restores only if no earlier move outside the bounds did so.
                    if (firstRestore) {
                        val zoomRestoreAnimate =
                            AnimationUtils.loadAnimation(context, R.anim.button_zoom_restore)
                        zoomRestoreAnimate.fillAfter = true
                        this@ObserverTextView.startAnimation(zoomRestoreAnimate)
                    }
                }

                else -> {

                }
            }
        }
        // Unless the view is clickable, View returns false for DOWN and no MOVE or UP events
        // follow to this method.
        return super.onTouchEvent(event)
    }

    fun observer(vararg editText: TextView): ObserverTextView {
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

            // Minimum 1: the field passes as soon as it holds any text.
            textViewMap[e] = 1
        }

        checkEditText()
        return this
    }

    fun observer(vararg radioGroup: RadioGroup): ObserverTextView {
        for (r in radioGroup) {
            // Null before this view is attached, so early calls set no listener; the group still
            // counts whenever a text change triggers a check.
            val lifecycle = this@ObserverTextView.findViewTreeLifecycleOwner()?.lifecycle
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
