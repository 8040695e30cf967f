/*
 * Shows and hides an attached clear view depending on whether this field holds text. A TextWatcher
 * added in the constructor calls checkEditText after every edit, which sets the view GONE for
 * empty text and VISIBLE otherwise. observer must be called to attach that view, and until then
 * edits change nothing visible because clearView is null.
 */
package com.pelratix.zhiu.base.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.tools.LogTool

/**
 * Observer EditText: 可以监听 EditText 控件输入文本的改变，使控件中存在一个“清除图标”按钮，点击该按钮即可清除控件内的内容。
 * 1.当控件内容为空时，“清除图标”按钮隐藏。
 * 2.当控件内容不为空时，“清除图标”按钮显示。
 */
class ObserverEditText : AppCompatEditText {

    /**
     * Null until observer runs, and the safe calls in checkEditText skip the visibility change
     * until then.
     */
    private var clearView: View? = null

    private fun checkEditText(isEmpty: Boolean) {
        LogTool.logTrace("checkEditText", isEmpty)
        clearView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        gravity = Gravity.CENTER_VERTICAL
        isEnabled = true
        isFocusableInTouchMode = true

        // 监听EditText控件输入文本的改变
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEditText(s.toString().isEmpty())
            }
        })
    }

    fun observer(clearView: View) : ObserverEditText  {
        this.clearView = clearView
        this.clearView?.clickDebounce {
            // Clearing fires afterTextChanged, which then hides this same clear view.
            setText("")
        }
        // Matches the view to text already present, since the watcher fires only on later edits.
        checkEditText(text.toString().isEmpty())
        return this
    }
}
