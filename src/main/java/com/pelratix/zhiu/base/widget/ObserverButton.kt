/*
 * A button that enables itself only when every TextView it watches holds enough text and every
 * watched RadioGroup has a selection. It also optionally plays a press zoom. The observer calls
 * register their inputs in textViewMap and radioGroupList and attach listeners that re-run
 * checkEditText. Each call also re-checks right away, so the button's state is correct before the
 * user types. The touch handler reads isEnabled, so a disabled button never animates.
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
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.isPointInView
import reactivecircus.flowbinding.android.widget.checkedChanges

class ObserverButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    /**
     * Becomes false once the finger slides off during a gesture, so the restore animation plays
     * only once per press.
     */
    private var firstRestore = true
    private var animateZoom: Boolean = false
    /**
     * Maps each watched TextView to the minimum length it must reach.
     */
    private val textViewMap: MutableMap<TextView, Int>
    /**
     * Groups in this list count toward enabling even if their changes are not observed.
     */
    private val radioGroupList: MutableList<RadioGroup>

    init {
        // Turns off the extra font padding so the label sits visually centered.
        includeFontPadding = false
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ObserverButton)
        animateZoom = typedArray.getBoolean(R.styleable.ObserverButton_animate_zoom, false)
        typedArray.recycle()

        textViewMap = mutableMapOf()
        radioGroupList = mutableListOf()
    }

    /**
     * Disabled state is shown by half opacity. With nothing registered, both checks are false, so
     * the button is enabled.
     */
    private fun checkEditText() {
        // Any single entry that is too short disables the button. For example, with minimums 6 and
        // 1 and texts "abc" and "x", the first entry fails.
        val isTextError = textViewMap.filter { it.key.text.length < it.value }
            .toMap()
            .isNotEmpty()
        // A checkedRadioButtonId of -1 means the group has nothing selected.
        val isRadioNotCheck = radioGroupList.filter { it.checkedRadioButtonId == -1 }
            .isNotEmpty()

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
    fun observer(editText: TextView, minLength: Int): ObserverButton {
        // Registering the same TextView twice adds a second watcher, but the map keeps only the
        // latest minLength.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                checkEditText()
            }
        })
        textViewMap[editText] = minLength // 通过key(TextView) 去对应 value(minLength)
        // Runs the check once now so the button reflects any text that is already present.
        checkEditText()
        return this
    }

    /**
     * Each view given here must hold at least one character.
     */
    fun observer(vararg editText: TextView): ObserverButton {
        editText.forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    checkEditText()
                }
            })
            // A minimum of 1 means any non-empty text passes.
            textViewMap[it] = 1
        }
        checkEditText()
        return this
    }

    fun observer(vararg radioGroup: RadioGroup): ObserverButton {
        radioGroup.forEach {
            // The lifecycle owner is found only once this button is attached to a view tree that
            // has one. Called earlier, the get returns null, and selection changes are then not
            // collected.
            ViewTreeLifecycleOwner.get(this)?.also { lifecycleOwner ->
                it.checkedChanges()
                    .collectWithLifecycle(lifecycleOwner.lifecycle) { _ ->
                        checkEditText()
                    }
            }
            // Added even when no collector was attached, so the group still counts in later checks
            // that other inputs trigger.
            radioGroupList.add(it)
        }
        checkEditText()
        return this
    }

    /**
     * The zoom plays only while the button is enabled and animate_zoom was set in XML.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled && animateZoom) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 按下
                    firstRestore = true
                    // fillAfter keeps the zoomed-out scale after the animation ends until the
                    // restore animation replaces it.
                    AnimationUtils.loadAnimation(context, R.anim.button_zoom_out).also {
                        it.fillAfter = true
                        startAnimation(it)
                    }
                }

                // rawX and rawY are screen coordinates. The first move outside the view restores
                // the size and clears firstRestore.
                MotionEvent.ACTION_MOVE -> {
                    // 移动
                    if (isPointInView(event.rawX, event.rawY).not() && firstRestore) {
                        firstRestore = false

                        AnimationUtils.loadAnimation(context, R.anim.button_zoom_restore).also {
                            it.fillAfter = true
                            startAnimation(it)
                        }
                    }
                }

                // If the restore already ran during the move, lifting or cancelling does not run
                // it again.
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
        // The superclass always handles the event, so click dispatch works whether or not an
        // animation ran.
        return super.onTouchEvent(event)
    }
}
