/*
 * Acts as a container that stays disabled at half opacity until every registered TextView reaches
 * its minimum length and every registered RadioGroup has a checked button. The observer overloads
 * add inputs to textViewMap or radioGroupList, hook a change listener that reruns checkEditText,
 * and call it once so the state reflects current contents. Each returns this for chaining, and
 * later calls extend the same collections. With animate_zoom set, touches on the enabled layout
 * shrink it and restore it on release or when the finger leaves.
 */
package com.pelratix.zhiu.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.isPointInView
import reactivecircus.flowbinding.android.widget.checkedChanges

/**
 * Observer LinearLayout
 * 该控件可以监听指定EditText控件输入字段的长度, 监听指定的RadioGroup控件单选按钮是否被选择
 * 当指定的EditText控件输入字段不小于指定的长度且指定的RadioGroup控件单选按钮被选择时，该控件可点击且不透明
 * 否则，该控件不可点击且透明度50%。
 *
 * @property animateZoom 触摸控件时，播放缩放动画
 */
@SuppressLint("AppCompatCustomView")
class ObserverLinearLayout : LinearLayout {

    /**
     * Each watched TextView paired with the text length it must reach.
     */
    private lateinit var textViewMap: MutableMap<TextView, Int>
    private lateinit var radioGroupList: MutableList<RadioGroup>
    private var animateZoom = false
    /**
     * Stays true until a restore has played for the current press, which limits each press to one
     * restore.
     */
    private var firstRestore = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ObserverButton)
        // False unless the layout sets animate_zoom, which leaves touches without animation.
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
            // Disabling stops clicks on this layout, and the half alpha shows the blocked state.
            alpha = 0.5f
        } else {
            // 所有输入框满足条件且所有RadioGroup已选中，设置视图为可用状态
            isEnabled = true
            alpha = 1f
        }
    }

    @SuppressLint("CheckResult")
    fun observer(editText: TextView, maxSize: Int): ObserverLinearLayout {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEditText()
            }
        })

        // A second registration of the same TextView overwrites its minimum; both watchers stay
        // attached and each triggers a recheck.
        textViewMap[editText] = maxSize
        checkEditText()
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Zoom runs only when enabled and animate_zoom is on, and the event is passed to super in
        // every case.
        if (isEnabled && animateZoom) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A fresh press may restore once again.
                    firstRestore = true
                    val zoomOutAnimate =
                        AnimationUtils.loadAnimation(context, R.anim.button_zoom_out)
                    // Keeps the shrunken scale after the animation finishes, until the restore
                    // animation replaces it.
                    zoomOutAnimate.fillAfter = true
                    this@ObserverLinearLayout.startAnimation(zoomOutAnimate)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Once the finger moves outside the bounds the size is restored, and the
                    // cleared flag suppresses further restores on moves and on release.
                    if (!isPointInView(event.rawX, event.rawY)) {
                        if (firstRestore) {
                            firstRestore = false
                            val zoomRestoreAnimate =
                                AnimationUtils.loadAnimation(context, R.anim.button_zoom_restore)
                            zoomRestoreAnimate.fillAfter = true
                            this@ObserverLinearLayout.startAnimation(zoomRestoreAnimate)
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Skips the restore when a move outside the bounds already played it.
                    if (firstRestore) {
                        val zoomRestoreAnimate =
                            AnimationUtils.loadAnimation(context, R.anim.button_zoom_restore)
                        zoomRestoreAnimate.fillAfter = true
                        this@ObserverLinearLayout.startAnimation(zoomRestoreAnimate)
                    }
                }

                else -> {

                }
            }
        }
        // A LinearLayout is not clickable by default, and unless this returns true for DOWN the
        // following MOVE and UP events are not delivered here.
        return super.onTouchEvent(event)
    }

    fun observer(vararg editText: TextView): ObserverLinearLayout {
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

            // Minimum 1, so any non-empty text passes.
            textViewMap[e] = 1
        }

        checkEditText()
        return this
    }

    fun observer(vararg radioGroup: RadioGroup): ObserverLinearLayout {
        for (r in radioGroup) {
            // Null until this layout is attached to a window with a lifecycle owner; the group is
            // then still listed but is rechecked only when a text input changes.
            val lifecycle = this@ObserverLinearLayout.findViewTreeLifecycleOwner()?.lifecycle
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
