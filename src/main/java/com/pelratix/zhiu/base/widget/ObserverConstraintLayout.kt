/*
 * A ConstraintLayout that enables itself and its opacity only when every watched TextView holds
 * enough text and every watched RadioGroup has a selection, with an optional press zoom. Its
 * inputs are registered through the observer calls, whose listeners re-run checkEditText, and each
 * call also re-checks immediately. Its XML attributes come from the ObserverButton styleable, so
 * the same animate_zoom flag applies. The alpha covers all children, but isEnabled changes only
 * the layout's own state.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.isPointInView
import reactivecircus.flowbinding.android.widget.checkedChanges

/**
 * The layout works as a single pressable area that is gated by the watched inputs.
 */
class ObserverConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Set to true on each press and to false once the pointer leaves during the gesture, so the
     * restore plays only once.
     */
    private var firstRestore = true
    private var animateZoom: Boolean = false
    /**
     * Keys are the watched TextViews; values are the lengths each must reach before the layout
     * enables.
     */
    private val textViewMap: MutableMap<TextView, Int>
    /**
     * Each group must have a checked button for the layout to enable.
     */
    private val radioGroupList: MutableList<RadioGroup>

    init {
        // Uses the ObserverButton styleable, so the layout is declared in XML with the same
        // attribute.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ObserverButton)
        animateZoom = typedArray.getBoolean(R.styleable.ObserverButton_animate_zoom, false)
        typedArray.recycle()

        textViewMap = mutableMapOf()
        radioGroupList = mutableListOf()
    }

    /**
     * Nothing registered yields enabled at full opacity, while any failing input yields disabled
     * at 0.5 alpha.
     */
    private fun checkEditText() {
        val isTextError = textViewMap.filter { it.key.text.length < it.value }
            .toMap()
            .isNotEmpty()
        val isRadioNotCheck = radioGroupList.filter { it.checkedRadioButtonId == -1 }
            .isNotEmpty()

        // Both conditions must hold. For example, text long enough but one group still at -1
        // leaves the layout disabled.
        if (isTextError.not() && isRadioNotCheck.not()) {
            isEnabled = true
            alpha = 1f
        } else {
            isEnabled = false
            alpha = 0.5f
        }
    }

    /**
     * 监听 edittext 的变化
     * */
    @SuppressLint("CheckResult")
    fun observer(editText: TextView, minLength: Int): ObserverConstraintLayout {
        // Every edit to this TextView re-runs the check; registering it twice adds a second
        // watcher, and the later minLength wins.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                checkEditText()
            }
        })
        textViewMap[editText] = minLength // 通过key(TextView) 去对应 value(minLength)
        // The immediate check covers text that was filled in before registration.
        checkEditText()
        return this
    }

    /**
     * Each view here needs at least one character, the default minimum of 1.
     */
    fun observer(vararg editText: TextView): ObserverConstraintLayout {
        editText.forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    checkEditText()
                }
            })
            // A minimum of 1 means an empty view disables the layout.
            textViewMap[it] = 1
        }
        checkEditText()
        return this
    }

    fun observer(vararg radioGroup: RadioGroup): ObserverConstraintLayout {
        radioGroup.forEach {
            // The lifecycle owner exists only after the layout is attached to an owning view tree;
            // before that, no selection collector is attached.
            ViewTreeLifecycleOwner.get(this)?.also { lifecycleOwner ->
                it.checkedChanges()
                    .collectWithLifecycle(lifecycleOwner.lifecycle) { _ ->
                        checkEditText()
                    }
            }
            // The group counts in checks even if its own changes go unobserved.
            radioGroupList.add(it)
        }
        checkEditText()
        return this
    }

    /**
     * Zoom feedback runs only when the layout is enabled and animate_zoom is true.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Move and up events keep arriving after a down only if the superclass reports the down as
        // consumed, which View does when the layout is clickable.
        if (isEnabled && animateZoom) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 按下
                    firstRestore = true
                    // fillAfter holds the shrunken scale until a restore animation runs.
                    AnimationUtils.loadAnimation(context, R.anim.button_zoom_out).also {
                        it.fillAfter = true
                        startAnimation(it)
                    }
                }

                // Leaving the view bounds in screen coordinates restores the size once and clears
                // firstRestore.
                MotionEvent.ACTION_MOVE -> {
                    // 移动
                    if (isPointInView(event.rawX, event.rawY).not() && firstRestore) {
                        // Clearing the flag stops a second restore both on later moves and on
                        // lift.
                        firstRestore = false

                        AnimationUtils.loadAnimation(context, R.anim.button_zoom_restore).also {
                            it.fillAfter = true
                            startAnimation(it)
                        }
                    }
                }

                // The restore runs here only if the pointer never left the view during this
                // gesture.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // 抬起 取消
                    if (firstRestore) {
                        AnimationUtils.loadAnimation(context, R.anim.button_zoom_restore).also {
                            it.fillAfter = true
                            startAnimation(it)
                        }
                    }
                }
                else -> Unit
            }
        }
        // The result from the superclass decides whether the gesture continues to this view.
        return super.onTouchEvent(event)
    }
}
