/*
 * The tabbed main screen: home, dynamics, messages, task hall and me on a ViewPager2 under a
 * bottom tab bar. The message and task-hall pages come from their modules through ARouter. Bus
 * events switch tabs, show or hide the bar and set the message badge; a double tap on a tab is
 * posted for the pages. On start it routes an offline-push payload, runs the version check (which
 * leads to the daily say-hello dialog for men) and refreshes gifts, greetings and the account.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.state.DialogResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.bindFragments
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.GetRandomHelloListRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.MainTab
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityMainBinding
import com.pelratix.zhiu.main.databinding.DialogHomeDailyBinding
import com.pelratix.zhiu.main.databinding.ItemDialogHomeDailyBinding
import com.pelratix.zhiu.main.databinding.ItemMainTabBinding
import com.pelratix.zhiu.main.ui.main.fragment.DynamicFrg
import com.pelratix.zhiu.main.ui.main.fragment.HomeFrg
import com.pelratix.zhiu.main.ui.main.fragment.MineFrg
import com.pelratix.zhiu.main.ui.main.vm.MainViewModel

@Route(path = "/main/activity/main_activity")
class MainAct : MviAct<ActivityMainBinding, MainViewModel, DialogResult>(MainViewModel::class.java, showTitleBar = false) {

    companion object {
        /**
         * Opens the main screen on a fresh task, so the splash and sign-in screens below it close.
         */
        fun start(offlinePushJson: String? = null) {
            ARouter.getInstance().build("/main/activity/main_activity")
                .withString(PUSH_KEY, offlinePushJson)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
        }

        private const val PUSH_KEY = "offline_push_json"
    }

    /** Title and icons (unselected, selected) of each tab, in the order of MainTab. */
    private val tabs = listOf(
        Triple(R.string.main_table_home, R.drawable.icon_main_tab_home, R.drawable.icon_main_tab_home_select),
        Triple(R.string.main_table_dynamic, R.drawable.icon_main_tab_dynamic, R.drawable.icon_main_tab_dynamic_select),
        Triple(R.string.main_table_msg, R.drawable.icon_main_tab_msg, R.drawable.icon_main_tab_msg_select),
        Triple(R.string.main_table_task_hall, R.drawable.icon_mine_task_hall, R.drawable.icon_mine_task_hall),
        Triple(R.string.main_table_mine, R.drawable.icon_main_tab_mine, R.drawable.icon_main_tab_mine_select),
    )
    private val msgTabIndex = MainTab.Message.index
    private val tabBindings = mutableListOf<ItemMainTabBinding>()
    private var sayHelloDialog: Dialog? = null

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.handleOffLinePush(intent.getStringExtra(PUSH_KEY))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleOffLinePush(intent.getStringExtra(PUSH_KEY))
    }

    override fun initView() {
        // The bar sits above the system navigation bar, which the base makes transparent.
        if (ImmersionBar.hasNavigationBar(this)) {
            binding.mainNavBarHeight.layoutParams.height = ImmersionBar.getNavigationBarHeight(this)
        }
        val fragments = listOf<Fragment>(
            HomeFrg(),
            DynamicFrg(),
            ARouter.getInstance().build("/im/fragment/msg_fragment").navigation() as Fragment,
            ARouter.getInstance().build("/h5/fragment/task_hall_fragment").navigation() as Fragment,
            MineFrg(),
        )
        binding.mainVp.isUserInputEnabled = false
        binding.mainVp.bindFragments(supportFragmentManager, lifecycle, fragments)
        val tabViews = tabs.map { (title, _, _) ->
            ItemMainTabBinding.inflate(layoutInflater, binding.mainBnv as ViewGroup, false).also {
                it.itemMainTabTv.setText(title)
                it.itemMainTabTvMsg.hide()
                tabBindings.add(it)
            }.root
        }
        binding.mainBnv.setup(binding.mainVp, tabViews) { _, index, selected ->
            val tab = tabBindings[index]
            tab.itemMainTabIv.setImageResource(if (selected) tabs[index].third else tabs[index].second)
            tab.itemMainTabTv.setTextColor(
                ContextCompat.getColor(this, if (selected) R.color.color_main else R.color.color_main_tab_unselect)
            )
        }
        binding.mainBnv.onDoubleTap = { SharedFlowBus.post(FlowBusTag.TabDoubleClick, it) }
        viewModel.checkVersion(true)
        viewModel.fetchGiftList()
        viewModel.fetchGreetingConfig()
        viewModel.fetchMemberAccount()
    }

    override fun initView2() {
        intentCallback {
            when (it) {
                is DialogResult.ShowSayHelloDialog -> showSayHelloDialog(it.datas)
                DialogResult.HideDialog -> sayHelloDialog?.dismiss()
                else -> {}
            }
        }
        SharedFlowBus.observer<MainTab>(FlowBusTag.MainTabSwitch, lifecycle) {
            binding.mainVp.setCurrentItem(it.index, false)
        }
        SharedFlowBus.observer<Boolean>(FlowBusTag.MainTabShow, lifecycle) {
            if (it) binding.mainNavBarAndTabBarHeight.show() else binding.mainNavBarAndTabBarHeight.hide()
        }
        SharedFlowBus.observer<Long>(FlowBusTag.TotalUnreadChanged, lifecycle) { count ->
            tabBindings[msgTabIndex].itemMainTabTvMsg.run {
                text = if (count > 99) "99+" else count.toString()
                if (count > 0) show() else hide()
            }
        }
    }

    override fun initListener() {
        // Back leaves the app in the background instead of closing the main screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(true)
            }
        })
    }

    /**
     * Lists the suggested users and greets them all at once; the dialog closes when the greeting
     * succeeds.
     */
    private fun showSayHelloDialog(users: List<GetRandomHelloListRsp>) {
        viewModel.sayHelloPost.list = users.map { it.idcode }
        val dialogBinding = DialogHomeDailyBinding.inflate(layoutInflater)
        dialogBinding.dialogDailyRv.grid(3).setup {
            addType<GetRandomHelloListRsp>(R.layout.item_dialog_home_daily)
            onBind {
                val item = getBinding<ItemDialogHomeDailyBinding>()
                val user = getModel<GetRandomHelloListRsp>()
                Glide.with(item.head).load(user.avatar.buildImageUrl(60)).into(item.head)
                item.name.text = user.nickName
                if (user.onlineStatus == 1) item.onlineStatus.show() else item.onlineStatus.hide()
            }
        }.models = users
        dialogBinding.dialogDailySubmit.clickDebounce { viewModel.sayHello() }
        sayHelloDialog?.dismiss()
        sayHelloDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    override fun onDestroy() {
        sayHelloDialog?.dismiss()
        super.onDestroy()
    }
}
