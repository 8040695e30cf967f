/*
 * A bottom-tab cell for the pager bottom tab strip that holds an icon, a title and a message
 * badge, and swaps the icon between a default and a checked drawable as the strip toggles it.
 * setChecked also plays a check animation on the icon and badge and drops any new-message avatar.
 * setNewMsgFace swaps the icon for a larger circular remote image tagged with an id code, and
 * restSetNewMsgFace restores the icon for the current state only when that same code comes back. Both stored
 * drawables and the checked flag are shared by the setters, so the right icon shows whatever order
 * they are called in.
 */
package com.pelratix.zhiu.main.widget

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.pelratix.zhiu.base.tools.glide.GlideApp
// aliased so that GlideRequest's own centerCrop()/circleCrop() do not shadow them inside request lambdas
import com.pelratix.zhiu.base.tools.glide.centerCrop as centerCropTransformation
import com.pelratix.zhiu.base.tools.glide.circleCrop as circleCropTransformation
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.extension.setLayoutSize
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ItemMainTabBinding
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class MainBottomItem(context: Context) : BaseTabItem(context) {

    /**
     * Inflated with attachToRoot true, so the tab views become children of this item.
     */
    private val binding =
        ItemMainTabBinding.inflate(LayoutInflater.from(context), this, true)

    private var mContext: Context = context

    private var mDefaultDrawable: Drawable? = null
    private var mCheckedDrawable: Drawable? = null

    //是否被选中
    private var mChecked = false
    /**
     * Side length of the new-message avatar, from 100.dpToPxInt() truncated to Int and computed once
     * on first use.
     */
    private val newMsgHeadSize by lazy { 100.dpToPxInt().toInt() }
    /**
     * Icon side length used in both checked and unchecked states, which undoes the enlarged avatar
     * size.
     */
    private val noneItemImgSize by lazy { 70.dpToPxInt().toInt() }


    //初始化
    fun initialize(@DrawableRes defaultRes: Int, @DrawableRes checkedRes: Int, @StringRes titleId: Int?) {
        // Until initialize or the drawable setters run, both drawables are null and setChecked
        // leaves the icon empty.
        mDefaultDrawable = ContextCompat.getDrawable(context, defaultRes)
        mCheckedDrawable = ContextCompat.getDrawable(context, checkedRes)
        // A null titleId keeps whatever title text is already shown.
        titleId?.run { binding.itemMainTabTv.text = StringResources.getString(this) }
    }

    override fun getTitle(): String {
        return binding.itemMainTabTv.text.toString()
    }

    //设置文字
    override fun setTitle(title: String?) {
        binding.itemMainTabTv.text = title
    }

    //设置有消息
    override fun setHasMessage(hasMessage: Boolean) {
        if (hasMessage) {
            binding.itemMainTabTvMsg.visibility = View.VISIBLE
        } else {
            binding.itemMainTabTvMsg.visibility = View.GONE
        }
    }

    //设置选中
    @SuppressLint("ResourceType")
    override fun setChecked(checked: Boolean) {

        if (checked) {

            // Clearing the code makes later restSetNewMsgFace calls with a non-empty code return
            // early, since checking already restores the normal icon.
            newMsgIdcode = ""
            GlideApp.with(mContext).clear(binding.itemMainTabIv)

            binding.itemMainTabIv.setImageDrawable(mCheckedDrawable)
            // Two separate animator instances are loaded because one animator drives one target
            // view.
            AnimatorInflater.loadAnimator(
                context,
                R.anim.main_bot_item_check
            ).apply {
                setTarget(binding.itemMainTabIv)
                start()
            }
            AnimatorInflater.loadAnimator(
                context,
                R.anim.main_bot_item_check
            ).apply {
                setTarget(binding.itemMainTabTvMsg)
                start()
            }
        } else {
            binding.itemMainTabIv.setImageDrawable(mDefaultDrawable)
        }
        // Stored after the icon update so setSelectedDrawable and setDefaultDrawable know which
        // drawable is currently visible.
        mChecked = checked
        binding.itemMainTabIv.setLayoutSize(noneItemImgSize, noneItemImgSize)

    }

    //设置选中时期的图标
    override fun setSelectedDrawable(drawable: Drawable?) {
        mCheckedDrawable = drawable
        // When unchecked, the drawable is only stored and appears on the next setChecked(true).
        if (mChecked) {
            binding.itemMainTabIv.setImageDrawable(drawable)
        }
    }

    override fun setDefaultDrawable(drawable: Drawable?) {
        mDefaultDrawable = drawable

        if (!mChecked) {
            binding.itemMainTabIv.setImageDrawable(drawable)
        }
    }

    override fun setMessageNumber(number: Int){
        // Zero or negative counts hide the badge rather than showing a number.
        if(number<=0){
            binding.itemMainTabTvMsg.run {
                hide()
            }
        }else{
            // For example 5 shows "5", while 150 shows "99+".
            val ret = when {
                number>99 -> "99+"
                else ->  "$number"
            }
            binding.itemMainTabTvMsg.run {
                text = ret
                show()
            }
        }
    }

    fun restSetNewMsgFace(idCode:String){
        // A stale reset is ignored, such as one for a face already replaced by a newer
        // setNewMsgFace or cleared by setChecked.
        if(newMsgIdcode!=idCode)return
        binding.itemMainTabIv.run {
            setLayoutSize(noneItemImgSize,noneItemImgSize)
            binding.itemMainTabIv.setImageDrawable(if (mChecked) mCheckedDrawable else mDefaultDrawable)
        }
    }

    private var newMsgIdcode:String = ""

    fun setNewMsgFace(newMsgIdcode:String,ossPath:String){

        // Remembered so that only a matching restSetNewMsgFace undoes this avatar.
        this.newMsgIdcode = newMsgIdcode

        binding.itemMainTabIv.run {
            setLayoutSize(newMsgHeadSize,newMsgHeadSize)

            // The pixel size goes to buildImageUrl with ossPath; the image is center-cropped then
            // circle-cropped, with the default icon, cropped the same way, as a thumbnail while
            // loading.
            loadInto(ossPath.buildImageUrl(newMsgHeadSize)){

                transform(centerCropTransformation(), circleCropTransformation())

                thumbnail(GlideApp.with(mContext).load(com.pelratix.zhiu.base.R.drawable.icon_default).transform(centerCropTransformation(), circleCropTransformation()))

            }
        }
    }
}
