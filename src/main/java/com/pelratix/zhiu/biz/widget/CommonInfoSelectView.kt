/*
 * Builds a labeled selection row from XML attributes: a title, a value text with a hint, an
 * optional bottom divider and an optional more icon. Every setting is read once in init from the
 * CommonInfoSelectView styleable and applied to the inflated binding. The binding stays public so
 * callers can set the value or add listeners later.
 */
package com.pelratix.zhiu.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding
import com.pelratix.zhiu.biz.tools.StringResources

class CommonInfoSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

	val binding: CommonInfoSelectViewLayoutBinding

	init {
		binding = CommonInfoSelectViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
		val array = context.obtainStyledAttributes(attrs, R.styleable.CommonInfoSelectView)

		// An unset title gives an empty label rather than null.
		val title = array.getText(R.styleable.CommonInfoSelectView_title) ?: ""
		binding.infoSelectViewTitle.text = title

		val titleColor = array.getColor(R.styleable.CommonInfoSelectView_titleColor, R.color.black.getColor())
		binding.infoSelectViewTitle.setTextColor(titleColor)

		// Without hintText, the hint falls back to the please_choose string.
		val hintText = array.getText(R.styleable.CommonInfoSelectView_hintText) ?: StringResources.getString(R.string.please_choose)
		binding.infoSelectViewValue.hint = hintText

		// The divider and the more icon are shown by default; false sets them to GONE, so they
		// take no space.
		val isShowCutLine = array.getBoolean(R.styleable.CommonInfoSelectView_showBotCutline, true)
		binding.infoSelectViewCutline.visibility = if (isShowCutLine) View.VISIBLE else View.GONE

		val isShowMore = array.getBoolean(R.styleable.CommonInfoSelectView_showMore, true)
		binding.infoSelectViewMoreImg.visibility = if (isShowMore) View.VISIBLE else View.GONE

		// Value text defaults to black and its hint to color_999, matching the title's black
		// default.
		val valueColor = array.getColor(R.styleable.CommonInfoSelectView_valueColor, R.color.black.getColor())
		binding.infoSelectViewValue.setTextColor(valueColor)

		val hintColor = array.getColor(R.styleable.CommonInfoSelectView_valueHintColor, R.color.color_999.getColor())
		binding.infoSelectViewValue.setHintTextColor(hintColor)
		array.recycle()
	}

}
