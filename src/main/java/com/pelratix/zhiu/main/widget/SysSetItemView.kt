/*
 * A settings row that inflates its layout binding into itself and sets up its parts from the
 * SysSetItemView XML attributes. A missing title becomes empty text. The bottom cut line and the
 * more arrow are shown by default, and the switch is hidden unless the attribute turns it on. The
 * binding is public so callers can reach the title and the switch.
 */
package com.pelratix.zhiu.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.SysSetItemViewLayoutBinding

class SysSetItemView (context: Context, attrs: AttributeSet) :FrameLayout(context,attrs){
    val binding= SysSetItemViewLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    init {

        val ty = context.obtainStyledAttributes(attrs, R.styleable.SysSetItemView)
        var userName: CharSequence= ""
        userName=ty.getText(R.styleable.SysSetItemView_sysItemTitle)?:""
        binding.title.text=userName
        val showBotCuline=ty.getBoolean(R.styleable.SysSetItemView_sysItemShowBotCutline,true)
        binding.cutline.isVisible=showBotCuline
        val showMore=ty.getBoolean(R.styleable.SysSetItemView_sysItemShowMore,true)
        binding.moreImg.isVisible=showMore
        val showSwitchBtn=ty.getBoolean(R.styleable.SysSetItemView_sysItemShowSwitch,false)
        binding.sysSwitch.isVisible=showSwitchBtn
        ty.recycle()
    }
}
