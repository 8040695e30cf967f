/*
 * Inflates its layout into itself on construction and exposes the binding, so callers fill the
 * layout's views directly.
 */
package com.pelratix.zhiu.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelratix.zhiu.biz.databinding.RewardsDiamondsViewLayoutBinding

class RewardsDiamondsView constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    val binding: RewardsDiamondsViewLayoutBinding =
        RewardsDiamondsViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

}
