/*
 * Turns the RecyclerView into a vertical friend list that can also show loading, empty and error
 * rows. Each model class is registered against its own layout, and onBind uses that layout id to
 * pick which binding to fill. Taps on a friend row open that friend's main page, and both retry
 * buttons call the caller's onReload. A spacer footer is added once at the end of setup, and the
 * returned BindingAdapter is what the caller feeds models into.
 */
package com.pelratix.zhiu.im.ui.adapter

import com.drake.brv.annotaion.DividerOrientation
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.navigationBarHeight
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.data.entity.main.UserModel
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.databinding.ItemFooterEmptyLayoutBinding
import com.pelratix.zhiu.biz.databinding.LoadingstateCommonErrorBinding
import com.pelratix.zhiu.biz.tools.EmptyToolsHolder
import com.pelratix.zhiu.biz.tools.ErrorState
import com.pelratix.zhiu.biz.tools.ToolsHelper
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.getWidth200Px
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.im.databinding.ListItemFriendBinding
import com.pelratix.zhiu.biz.R as BizR

/**
 * 好友列表：竖直线性布局、两层分割线、加载/空/错误状态布局与列表项绑定。
 *
 * @param onReload 空态或错误态点「重试」时回调
 */
fun RecyclerView.setupFriendList(
    onReload: () -> Unit = {}
): BindingAdapter = linear()
    .divider {
        orientation = DividerOrientation.VERTICAL
        // The first divider decoration takes a 60 dp size, converted to pixels.
        setDivider(60.dpToPxInt().toInt())
        includeVisible = false
    }
    .divider {
        orientation = DividerOrientation.VERTICAL
        // The second divider decoration takes a 30 dp size, so the list carries two stacked
        // decorations.
        setDivider(30.dpToPxInt().toInt())
        startVisible = true
        endVisible = false
    }
    .setup {
        // Each addType makes the layout id the row's itemViewType, which is the value onBind
        // compares below, so every registered type needs its own layout.
        addType<ToolsHelper>(BizR.layout.loadingstate_common_loading)
        addType<EmptyToolsHolder>(BizR.layout.loadingstate_common_empty)
        addType<ErrorState>(BizR.layout.loadingstate_common_error)
        addType<UserModel>(R.layout.list_item_friend)
        addType<EmptyFooterItem>(BizR.layout.item_footer_empty_layout)
        onBind {
            val viewType = itemViewType
            if (viewType == R.layout.list_item_friend) {
                val binding = getBinding<ListItemFriendBinding>()
                // If the row's model is not a UserModel, binding returns early and leaves the
                // views as they are.
                val item = getModelOrNull<UserModel>() ?: return@onBind
                // The avatar URL is built for a 200 px width, then center-cropped before being
                // clipped to a circle.
                binding.avatarImg.loadInto(item.avatar.buildImageUrl(getWidth200Px())) {
                    transform(com.pelratix.zhiu.base.tools.glide.centerCrop(), com.pelratix.zhiu.base.tools.glide.circleCrop())
                }
                binding.nameText.text = item.nickName

                when (item.sex) {
                    // Sex is matched against the codes Sex.Man.no and Sex.Woman.no; any other
                    // value leaves sexIv unchanged.
                    Sex.Man.no -> {
                        binding.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_man)
                    }

                    Sex.Woman.no -> {
                        binding.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_woman)
                    }

                    else -> {
                    }
                }

                // 显示年龄
                binding.ageTv.text = item.age.toString()


                //身份认证状态
                if (item.realNameStatus == RealNameStatus.shytg.no) {
                    // Each badge is shown only on one matching value and hidden otherwise, so
                    // every bind sets both states explicitly.
                    binding.authentication.show()
                } else {
                    binding.authentication.hide()
                }

                // 会员状态
                if (item.vipStatus == 1) {
                    binding.mainPageVipStatus.show()
                } else {
                    binding.mainPageVipStatus.hide()
                }

                // 在线状态
                if (item.onlineStatus == 1) {
                    binding.onlineStatus.show()
                } else {
                    binding.onlineStatus.hide()
                }
            } else if (viewType == BizR.layout.item_footer_empty_layout) {
                val binding = getBindingOrNull<ItemFooterEmptyLayoutBinding>() ?: return@onBind
                // The footer row's height is set again on every bind.
                binding.itemFooterRoot.layoutParams.height = navigationBarHeight
            } else if (viewType == BizR.layout.loadingstate_common_error) {
                val binding = getBindingOrNull<LoadingstateCommonErrorBinding>() ?: return@onBind
                val item = getModelOrNull<ErrorState>() ?: return@onBind
                // The error text comes from the ErrorState model, not from the layout.
                binding.loadingStateCommonErrorMsg.text = item.msg
            }
        }
        onClick(R.id.list_item_friend_root) {
            // Tapping a friend row navigates by the model's idcode; rows without a UserModel do
            // nothing.
            val item = getModelOrNull<UserModel>() ?: return@onClick
            RouteNavigator.openMainPage(item.idcode)
        }
        onClick(
            BizR.id.loading_state_common_empty_retry_btn,
            BizR.id.loading_state_common_error_retry_btn
        ) {
            // Both retry buttons share this handler; with the default argument the tap does
            // nothing.
            onReload()
        }
        // The footer is added once, at setup time, so the spacer row follows the list rows.
        addFooter(EmptyFooterItem())
    }
