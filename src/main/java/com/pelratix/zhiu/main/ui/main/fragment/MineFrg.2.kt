/*
 * Fragment for the user's own page. initView ties each tile to an activity, a pay-center tab or a
 * web page. lazyInitData asks the activity-scoped MainVm for profile and dialog data and starts
 * collecting the fake-chat flow. initObserver reacts to the vm's streams: it binds the user model,
 * closes the refresh spinner and rewrites the notice line. Most events arrive as maps, and the
 * fragment acts only on the entry keyed to itself.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.util.LanguageUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.blur
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop
import com.pelratix.zhiu.base.tools.glide.loadAny
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.data.entity.im.FakerVideoChatModel
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.getLanguageTag
import com.pelratix.zhiu.biz.tools.getLocaleName
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.dynamic.activity.DynamicManageAct
import com.pelratix.zhiu.main.ui.main.activity.MainPageDetailAct
import com.pelratix.zhiu.main.ui.main.activity.WhoSeenMeAct
import com.pelratix.zhiu.main.ui.setting.activity.ChatSetAct
import com.pelratix.zhiu.main.ui.setting.activity.SysSetAct
import java.util.Locale

/**收藏我的模块
 * 我的收藏  谁看过我   历史浏览  我的视频通话时间 语音时间  黑名单 vip专属  vip
 * dialog 设置
 * 系统设置 聊天推荐模块
 */
@FragmentFullscreen
class MineFrg: BaseFrg() {

    /**
     * Used as the key in the updateSelfLiveData and updateReviewNum maps, so only entries tagged
     * with this fragment's tag reach its observers.
     */
    private val logTag = logTagOf(this)

    /**
     * Scoped to the host activity, so this fragment shares one MainVm instance with the activity's
     * other fragments.
     */
    private val vm: MainVm by activityViewModels()

    //下拉刷新
    private val pullToRefreshListener = OnRefreshListener { refreshLayout ->
        vm.getSelfInformation()
    }


    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        // A pull only calls getSelfInformation again. The spinner stops later, when
        // updateSelfLiveData delivers true under logTag.
        binding.frgSmartLayout.setOnRefreshListener(pullToRefreshListener)//下拉刷新
        binding.frgNavHandle.onClick {
            // Both this tile and the collect tile call the companion show; only the type differs,
            // 0 here and 1 below.
            show()
        }
        binding.frgNavCollect.onClick { //我收藏的
            show(1)
        }
        binding.frgNavView.onClick { //谁看过我
            WhoSeenMeAct.start()
        }
        binding.frgNavRecent.onClick {//最近浏览
            openUserPageAct { directIntent = RecentAct::class }//查看最近浏览
        }
        binding.frgNavVideo.onClick {//视频通话时间
            openUserPageAct { directIntent = CallRecordAct::class }//查看视频通话记录
        }
        binding.frgNavVoice.onClick {//语音通话时间
            VoiceCallListAct.start()
        }
        binding.frgNavBlacklist.onClick {//黑名单
            openUserPageAct { directIntent = BlacklistAct::class }//查看黑名单
        } //vip 专属
        binding.frgNavVipExclusive.onClick { //专属VIP
            openUserPageAct { directIntent = VipExclusiveAct::class }
        }
        binding.frgNavVippriv.onClick {
            // The three pay-center tiles open the same page and differ only in the int passed: 0,
            // 1 or 2.
            RouteNavigator.openPayCenter(0)
        }
        //vip
        binding.frgNavVip.onClick {
            RouteNavigator.openPayCenter(1)
        }
        //钱包
        binding.frgNavWallet.onClick {
            RouteNavigator.openPayCenter(2)
        }
        //待通知
        binding.frgNavNotice.onClick {
            RecentNoticeAct.start()
        }
        //我的动态
        binding.frgNavMyDt.onClick {
            DynamicManageAct.start()
        }
        //联系我们
        binding.frgConnectUs.onClick {
        }
        //chart推荐 基础推荐
        binding.frgNavChartBase.onClick {
            FluttertoolAct.start()
        }
        //聊天设置
        binding.frgNavChatSet.onClick {
            ChatSetAct.start()
        }
        //系统设置
        binding.frgNavSetBase.onClick {
            SysSetAct.start()
        }
        //充值
        binding.frgNavCharge.onClick {
            RouteNavigator.openRechargePage()
        }
        //钻石兑换
        binding.frgExchangeDiamond.onClick {
            RouteNavigator.openExchangePage()
        }
        binding.frgNavigate.onClick {
            RouteNavigator.openH5Page(RouteUrls.getTaskUrl())
        }
        binding.frgDynamicManage.onClick {
            DynamicManageAct.start()
        }
        binding.frgInvite.onClick {
            RouteNavigator.openH5Page(RouteUrls.getInviteUrl(), StringResources.getString(R.string.invite_frd))
        }
        binding.frgGetRealUser.onClick {//去实名
            // Runs only from the dialog's go_auth button; the cancel button gets no handler.
            val yesClick = ComClick {
                openUserPageAct { directIntent = RealUserApplyVm::class }
            }
            ComTools.showDialog("完成实名认证即可获得\n￥6个", "为了确保交友安全，你需要先完成实名认证后才能开通推广计划～", getString(R.string.go_auth), getString(R.string.cancel),yesClick)
        }
        binding.frgGetRealMem.onClick {
            ComTools.toast("提交企业实名认证")
        }
        //mainPageClick
        binding.frgNavMainPageDetail.onClick {
            MainPageDetailAct.start()
        }
        binding.frgInputCode.onClick {//填写邀请码
            RouteNavigator.openH5Page(RouteUrls.getInviteInputUrl(), getString(R.string.invite_input_code))
        }
    }

    override fun lazyInitData() {
        vm.getSelfInformation()
        vm.dialogCustomerLists()
        vm.updateOruListVal(RouteKey.MINE)
        // Every emission from the fake-chat flow shows a fake call tip. Collection is bound to the
        // lifecycle's coroutine scope.
        vm.getFakeChatFlow().collectOnStart(lifecycle.coroutineScope){
            addFakeData()//添加虚拟数据
        }
    }

    override fun initObserver() {
        // Null models are skipped, so binding.model is never cleared to null. The photo is
        // blurred, then center-cropped, then circle-cropped, in that order.
        vm.userInfoCache.observeIgnoreNull(viewLifecycleOwner) { model ->//绑定
            binding.model = model//图片资源被绑定
            //高斯模糊效果
            binding.frgImgDow.loadAny(model.photoURL) {
                transform(blur(), centerCrop(), circleCrop())
            }
        }
        vm.updateAlbumsLiveData.observeNonNull(viewLifecycleOwner) {
            val map = it.peek() ?: return@observeNonNull
            // Continues only when the map holds true under RouteKey.MINE. For example,
            // {MINE=false}, a map without that key, or an empty map all return early.
            if (map.isEmpty() or (map[RouteKey.MINE] != true)) {
                return@observeNonNull
            }else{
                // On a match, the loading view is dismissed and the profile is requested again.
                dismiss()
                vm.getSelfInformation()//更新数据
            }
        }
        // Each language-flow emission opens the language list dialog.
        vm.getLangFlow().collectOnStart(lifecycle.coroutineScope){
            selectorLanguage()
        }
        //待通知
        vm.modelReviewNum.observeNonNull(viewLifecycleOwner){
            // Fills the notice format with PerfTool.recentMatchNum and the date of the emitted
            // value.
            val mSetTxt = getString(R.string.format_recent_notice, PerfTool.recentMatchNum, it.date)
            binding.tvNotice.text = mSetTxt
        }
        //刷新
        vm.updateSelfLiveData.observeNonNull(viewLifecycleOwner){
            val map = it.peek()
            // For example, {logTag=true} finishes the refresh, while a map keyed only by another
            // fragment's tag is ignored.
            if(map.isNullOrEmpty() || (map[logTag] != true)) return@observeNonNull
            //更新完毕后关闭刷新
            binding.frgSmartLayout.finishRefresh()
        }
        vm.updateReviewNum.observeNonNull(viewLifecycleOwner){
            val map = it.peek()
            if(map.isNullOrEmpty() || (map[logTag] != true)) return@observeNonNull
            // Uses the same keyed check as the refresh observer, but the date comes from
            // PerfTool.newMatchRecord rather than from the event.
            val mSetTxt = getString(R.string.format_recent_notice, PerfTool.recentMatchNum, PerfTool.newMatchRecord!!.date)
            binding.tvNotice.text = mSetTxt
        }
    }

    companion object {

        /**
         * Builds a new MineFrg whose arguments carry the type under RouteKey.TYPE; the default is
         * 0.
         */
        fun show(type: Int = 0) {
            newFrg<MineFrg> {
                putInt(RouteKey.TYPE, type)
            }
        }

    }

    private fun addFakeData(){
        // Logs the current language tag and locale name before the tip is shown.
        LogTool.logTrace(logTag, getLanguageTag(), getLocaleName())
        val fakeData = FakerVideoChatModel("18", "/album-pub/202303/22/8503399dd67749b6bbbd41acda4ca6f5.jpg", "测试", 2, 60)
        DialogTool.showFakerCallTip("123456",fakeData)
    }

    private fun selectorLanguage(){
        // The dialog shows options in list order. The callback ignores position and applies the
        // chosen option's value, cast to Locale.
        val list = arrayListOf(
            DialogOptionsModel("中文",Locale("zh","cn")),
            DialogOptionsModel("英文",Locale("en","us")),
            DialogOptionsModel("印尼文",Locale("in","id")),
        )
        DialogTool.showListSelectDialog(list) { position, optionsModel ->
            LanguageUtils.applyLanguage(optionsModel.value as Locale, false)
        }
    }

}
