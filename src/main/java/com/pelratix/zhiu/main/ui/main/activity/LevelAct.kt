/*
 * Shows the signed-in member's level page and, on request, a bottom dialog comparing the available
 * levels. Opening or reloading the screen shows the empty state and asks MemberLevelViewModel for
 * the member's level data. Results come back through intentCallback. A LevelDataSucceed result
 * fills the header, the progress bar and the income figures, then repositions the footer through
 * showLoading. The title bar's right button asks the view model for level configs, and a
 * LevelConfigSucceed result opens the explain dialog.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.text.toSpanned
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.appendSpace
import com.dylanc.viewbinding.getBinding
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.extension.postFootMargin
import com.pelratix.zhiu.base.extension.setLayoutSize
import com.pelratix.zhiu.base.extension.setTextColorByString
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.GetMemberLevelDataRsp
import com.pelratix.zhiu.biz.data.entity.main.LevelConfigRsp
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.getWidth1100Px
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityLevelBinding
import com.pelratix.zhiu.main.databinding.DialogLevelExplainLayoutBinding
import com.pelratix.zhiu.main.databinding.ItemDialogLevelExplainLayoutBinding
import com.pelratix.zhiu.main.ui.main.vm.MemberLevelViewModel
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onPreShow
import per.goweii.layer.dialog.DialogLayer
import app.state.MemberLevelResult
import java.lang.reflect.InvocationTargetException

/**
 * 我的等级
 *
 * **/
@Route(path = "/main/activity/Level_Act")
class LevelAct :
    MviAct<ActivityLevelBinding, MemberLevelViewModel, MemberLevelResult>(MemberLevelViewModel::class.java, showTitleBar = false) {

    /**
     * Routing helper so other screens can open this page without building the route themselves.
     */
    companion object {
        fun navigateToLevelPage() {
            RouteNavigator.openLevel()
        }
    }

    /**
     * Makes the status bar translucent over binding.statusBarView. With a navigation bar, that bar
     * is made transparent; otherwise it gets the bottom-bar background colour.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.fitsSystemWindows(false)
        mImmersionBar.statusBarColor(com.pelratix.zhiu.base.R.color.translucent)
        mImmersionBar.statusBarView(binding.statusBarView)
        if (ImmersionBar.hasNavigationBar(this)) {
            mImmersionBar.transparentNavigationBar()
        } else {
            mImmersionBar.navigationBarColor(com.pelratix.zhiu.biz.R.color.color_bot_bar_bg).fullScreen(false)
        }
        mImmersionBar.init()

        val titleBarBind = binding.titleBarRoot

        titleBarBind.titleBarRoot.setBackgroundColor(com.pelratix.zhiu.base.R.color.translucent.getColor())
        titleBarBind.titleBarBackIv.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_nav_back_black)
        // The back icon sends its click to the activity's back dispatcher, so back handling stays
        // in one place.
        titleBarBind.titleBarBackIv.clickDebounce {
            onBackPressedDispatcher.onBackPressed()
        }

        titleBarBind.titleBarRightBtn.setText(StringResources.getString(R.string.level_act_rigtht_btn))
        titleBarBind.titleBarRightBtn.setTextColorByString("#181717")
        // Every debounced click starts a new config load, and each successful load opens its own
        // dialog.
        titleBarBind.titleBarRightBtn.clickDebounce {
            viewModel.loadLevelConfigs()
        }
        titleBarBind.titleBarRightBtn.show()
    }


    /**
     * The submit button gets a 64 dp bottom margin first. The tips block is placed inside post
     * because the submit button's height is only known after layout. For example, a measured
     * height of 120 px gives 144 dp in pixels plus 120 px as the tips margin.
     */
    override fun showLoading() {
        super.showContent()
        binding.submit.postFootMargin(context, 64.dpToPxInt().toInt())
        binding.submit.post {
            binding.tipsRoot.postFootMargin(context, (64 + 80).dpToPxInt().toInt() + binding.submit.height)
        }
    }

    /**
     * Only the two info rows' titles are made bold; their values are filled later by
     * bindMemberLevel.
     */
    override fun initView() {
        binding.myFriendView.binding.infoSelectViewTitle.setTypeface(null, Typeface.BOLD)
        binding.levelAwardView.binding.infoSelectViewTitle.setTypeface(null, Typeface.BOLD)
    }

    override fun initListener() {
        binding.submit.clickDebounce {
            RouteNavigator.openH5(RouteUrls.inviteFriendUrl)
        }
        binding.myFriendView.clickDebounce {
            RouteNavigator.openH5(RouteUrls.newFriendsUrl)
        }
        binding.levelAwardView.clickDebounce {
            RouteNavigator.openH5(RouteUrls.inviteDiamondUrl)
        }
    }

    /**
     * The when covers just these two result types, so any other MemberLevelResult reaching this
     * observer is ignored.
     */
    override fun initView2() {
        intentCallback {
            when (it) {
                is MemberLevelResult.LevelDataSucceed -> {
                    bindMemberLevel(it.data)
                }

                is MemberLevelResult.LevelConfigSucceed -> {
                    showLevelExplainDialog(it.levelConfigList)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        onReload()
    }

    /**
     * The empty state is shown before the request. It stays until a LevelDataSucceed result
     * arrives and bindMemberLevel runs.
     */
    override fun onReload() {
        super.onReload()
        showEmpty()
        viewModel.loadMemberLevel()
    }

    /**
     * Fills every member-level view from one response. It must run on the main thread because it
     * writes views directly.
     */
    fun bindMemberLevel(data: GetMemberLevelDataRsp) {
        binding.head.loadInto(data.userAvatar.buildImageUrl(getWidth1100Px()))
        binding.nickName.setText(data.nickName)
        // Only a vipStatus of exactly 1 shows the VIP badge; any other value hides it.
        if (data.vipStatus == 1) {
            binding.mainPageVipStatus.show()
        } else {
            binding.mainPageVipStatus.hide()
        }
        binding.level.text = StringResources.getString(R.string.level_act_level_dot)
            .format(data.level)
        binding.upgradeCondition.text = StringResources.getString(R.string.level_act_upgrade_condition)
            .format(data.upgradeVipNum)

        binding.scheduleCurrentLevel.text = StringResources.getString(R.string.level_act_level_dot)
            .format(data.level)


        binding.scheduleNextLevel.text = StringResources.getString(R.string.level_act_level_dot)
            .format(data.belowLevel)

        // The next-level label is shown only when belowLevel is strictly above the current level.
        // At an equal or lower value, for example at the top level, it is hidden.
        if (data.belowLevel > data.level) {
            binding.scheduleNextLevel.show()
        } else {
            binding.scheduleNextLevel.hide()
        }


        binding.upgradeAlreadyCount.text =
            StringResources.getString(R.string.level_act_upgrade_already_count)
                .format(data.subordinateVipNum)

        binding.myFriendView.binding.infoSelectViewValue.text =
            data.subordinateUsersNum.toString()
        binding.levelAwardView.binding.infoSelectViewValue.text =
            StringResources.getString(R.string.level_act_current_level).format(data.level)

        // Incomes are shown as raw numbers with a percent sign appended, without any scaling.
        binding.friendDiamondValue.text = "${data.directIncome}%"
        binding.unlockMoreValue.text = "${data.indirectIncome}%"
        // At level 0 the indirect percentage is replaced by the unlock image; any other level
        // shows the percentage instead.
        if (data.level == 0) {
            binding.unlockMoreValue.hide()
            binding.unlockMoreImg.show()
        } else {
            binding.unlockMoreValue.show()
            binding.unlockMoreImg.hide()
        }

        // The bar width is worked out inside post so that scheduleBg has its measured width. A
        // non-positive total gives 0. Reaching or passing the total fills the bar. Otherwise the
        // width is proportional: 600 px wide, 3 of 10 gives 180 px. Multiplying as Long keeps
        // totalWidth times value from overflowing Int.
        binding.scheduleBg.post {
            val contentWidth: Int
            val total = data.vipAllNum
            val value = data.subordinateVipNum
            val totalWidth = binding.scheduleBg.width
            contentWidth = when {
                total <= 0 -> {
                    0
                }

                total <= value -> {
                    totalWidth
                }

                else -> {
                    (totalWidth.toLong() * value / total).toInt()
                }
            }
            binding.scheduleContent.post {
                binding.scheduleContent.setLayoutSize(contentWidth)
            }
        }

        // Placing the submit button and tips after binding makes them follow the content that has
        // just been filled.
        showLoading()
    }

    /**
     * Builds a new bottom dialog on each call. Its content is filled in onPreShow, before the
     * dialog is displayed.
     */
    fun showLevelExplainDialog(
        levelConfigList: List<LevelConfigRsp>
    ) {

        val dialog = DialogLayer(context)
            .setContentView(R.layout.dialog_level_explain_layout)
            .setGravity(Gravity.BOTTOM)
            .setSwipeDismiss(8)
            .setBackgroundDimDefault()
            .setAnimStyle(per.goweii.layer.core.anim.AnimStyle.BOTTOM)
            .onPreShow {
                val popDialogBind =
                    viewHolder.content.getBinding(DialogLevelExplainLayoutBinding::class.java)
                // The length is saved before the level text is appended, so the red span covers
                // only the level number and not the leading label. With SPAN_INCLUSIVE_EXCLUSIVE,
                // text inserted at the span's start would take the colour but text appended at its
                // end would not.
                popDialogBind.currentLevel.text = SpannableStringBuilder().apply {
                    append(StringResources.getString(R.string.dialog_level_explain_current_level))
                    appendSpace(2.dpToPxInt())
                    val span = ForegroundColorSpan("#F6404C".parseColor())
                    val length = length
                    append(
                        StringResources.getString(R.string.level_act_level_dot)
                            .format(viewModel.memberLevel)
                    )
                    setSpan(span, length, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.toSpanned()
                // Same pattern as above: only the tips content after the title is coloured.
                popDialogBind.tips.text = SpannableStringBuilder().apply {
                    append(StringResources.getString(R.string.dialog_level_explain_bot_tips_title))
                    appendSpace(2.dpToPxInt())
                    val span = ForegroundColorSpan("#FD664D".parseColor())
                    var length = length
                    append(StringResources.getString(R.string.dialog_level_explain_bot_tips_content))
                    setSpan(span, length, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                }.toSpanned()
                // One row per LevelConfigRsp, bound from levelConfigList once the setup block has
                // returned.
                popDialogBind.rv.linear().setup {
                    addType<LevelConfigRsp>(R.layout.item_dialog_level_explain_layout)
                    onBind {
                        // Reuse the holder's cached binding, or bind the item view once by reflection
                        val popTableBind = if (viewBinding == null) {
                            try {
                                val itemBinding = ItemDialogLevelExplainLayoutBinding::class.java
                                    .getMethod("bind", View::class.java)
                                    .invoke(null, itemView) as? ItemDialogLevelExplainLayoutBinding
                                viewBinding = itemBinding
                                itemBinding
                            } catch (e: InvocationTargetException) {
                                null
                            }
                        } else {
                            viewBinding as? ItemDialogLevelExplainLayoutBinding
                        }
                        // A row whose binding could not be made or whose model is not a
                        // LevelConfigRsp is left unbound, keeping whatever the recycled view
                        // showed before.
                        if (popTableBind == null) return@onBind
                        val model = _data as? LevelConfigRsp ?: return@onBind
                        // When modelPosition equals modelCount minus one, the row gets its own
                        // builder chain with two 29 dp values and #FFEACE. Every other row picks
                        // its colour by the parity of modelPosition. With five rows, modelPosition
                        // values 0 and 2 are tinted #FCF6EE, 1 and 3 are transparent, and 4 takes
                        // the last-row branch.
                        if (modelPosition == this@setup.modelCount - 1) {
                            popTableBind.root.shapeDrawableBuilder.setType(0)
                                .setTopLeftRadius(29.dpToPxInt())
                                .setTopRightRadius(29.dpToPxInt())
                                .setSolidColor("#FFEACE".parseColor())
                                .intoBackground()
                        } else {
                            if (modelPosition % 2 == 0) {
                                popTableBind.root.shapeDrawableBuilder
                                    .setType(0).setSolidColor("#FCF6EE".parseColor()).intoBackground()
                            } else {
                                popTableBind.root.shapeDrawableBuilder.setType(0)
                                    .setSolidColor("#00000000".parseColor()).intoBackground()
                            }
                        }
                        // The row text uses the same level format as the main page, so the levels
                        // read the same in both places.
                        popTableBind.level.setText(
                            StringResources.getString(com.pelratix.zhiu.main.R.string.level_act_level_dot)
                                .format(model.level)
                        )
                        popTableBind.vipCount.setText(model.vipNum.toString())
                        popTableBind.direct.setText("${model.directIncome}%")
                        popTableBind.indirect.setText("${model.indirectIncome}%")
                    }
                }.models = levelConfigList

            }
            .onClickToDismiss(R.id.open_vip_dialog_close)
        // The close control is registered on the builder before show, so the dialog can be
        // dismissed from its own button as well as by swiping.
        dialog.show()
    }
}
