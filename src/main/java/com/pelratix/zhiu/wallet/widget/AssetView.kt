/*
 * Custom FrameLayout that inflates its layout binding into itself and shows an icon, an amount
 * text and an action label. The init block sets default values, and setAv or the single-field
 * setters overwrite them later.
 */
package com.pelratix.zhiu.wallet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.pelratix.zhiu.wallet.R
import com.pelratix.zhiu.wallet.databinding.ViewWalletAssetBinding

class AssetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's views become
     * children of this FrameLayout.
     */
    val binding: ViewWalletAssetBinding =
        ViewWalletAssetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Defaults shown until a caller sets values: amount 0.0, a fixed action label and the first
     * diamond image.
     */
    init {
        binding.tvDo.text = "充值"
        binding.tvNumber.text = "0.0"
        binding.ivImage.setImageResource(R.mipmap.wallet_diamond_1)
    }

    fun setAv(imageRes: Int, number: String, des: String) {
        binding.tvNumber.text = number
        binding.ivImage.setImageResource(imageRes)
        binding.tvDo.text = des
    }

    /**
     * Same as the String overload, but des is a string resource id that is resolved through the
     * view's context.
     */
    fun setAv(imageRes: Int, number: String, des: Int) {
        binding.tvNumber.text = number
        binding.ivImage.setImageResource(imageRes)
        binding.tvDo.text = context.getString(des)
    }

    fun setIvAssets(imageRes: Int) {
        binding.ivImage.setImageResource(imageRes)
    }

    fun setNumberText(des: String) {
        binding.tvNumber.text = des
    }

    fun setTodoText(des: String) {
        binding.tvDo.text = des
    }
}
