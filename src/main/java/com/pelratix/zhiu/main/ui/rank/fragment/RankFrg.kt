/*
 * Shows a leaderboard for one period, daily or weekly: the top three entries on a podium, ranks
 * above three in a scrolling list, and the viewer's own entry in a pinned area. The period index
 * travels in the fragment arguments and is turned back into a RankPeriod in initData; lazyLoad and
 * onReload then ask the view model to fetch rankings. Results come back as RankEvent values, which
 * initView3 routes to bindRank, the error or empty handling, or attentionSucceed. Following a user
 * goes through the view model, and its success event hides that row's follow button through a
 * payload refresh instead of a full rebind.
 */
package com.pelratix.zhiu.main.ui.rank.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.setMargins
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.biz.data.entity.main.RankListRsp
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.FragmentRankLayoutBinding
import com.pelratix.zhiu.main.databinding.ItemRankLayoutBinding
import com.pelratix.zhiu.main.ui.rank.vm.RankViewModel
import com.pelratix.zhiu.main.ui.rank.vm.RankEvent
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Binds this screen to RankViewModel and RankEvent through MviFrg, which supplies binding,
 * viewModel, intentCallback and the state-view helpers used below.
 */
class RankFrg : MviFrg<FragmentRankLayoutBinding, RankViewModel, RankEvent>(RankViewModel::class.java) {

    companion object {
        /**
         * Only the period's index is stored; initData maps 0 to Daily and 1 to Weekly.
         */
        fun newInstance(type: RankPeriod): RankFrg {
            val frg = RankFrg()
            frg.arguments = bundleOf(
                "RANK_TYPE" to type.index
            )
            return frg
        }
    }

    /**
     * rankRoot is the view that showEmpty, showError, showLoading and showContent act on.
     */
    override fun getStateView(): View {
        return binding.rankRoot
    }

    override fun initView() {
        super.initView()
        showLoading()
        setupSelfPosition()
        binding.rankPodiumView.setHeadBorder(viewModel.rankPeriod)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing or unknown index falls back to Daily, so the fragment always has a period.
        viewModel.rankPeriod = when (arguments?.get("RANK_TYPE") as Int?) {
            0 -> RankPeriod.Daily
            1 -> RankPeriod.Weekly
            else -> RankPeriod.Daily
        }
        // The adapter is created with an empty model list here, so it exists before bindRank or
        // attentionSucceed reach it through bindingAdapter.
        setupRankList()
    }

    override fun lazyLoad() {
        onReload()
    }

    /**
     * Every reload first resets to the empty state and then requests fresh data; lazyLoad takes
     * the same path.
     */
    override fun onReload() {
        super.onReload()
        showLoading()
        viewModel.loadRankList()
    }

    /**
     * 初始化自己在排行的位置
     */
    fun setupSelfPosition() {
        // The bottom margin is 10dp plus the navigation bar height when one is present. For
        // example, 30px plus a 126px bar gives a 156px margin.
        val margin = 10.dpToPxInt().toInt()
        // Posting defers the navigation bar query and the margin change until the view has been
        // laid out.
        binding.selfPositionRoot.post {
            var height = margin
            if (ImmersionBar.hasNavigationBar(this)) {
                height += ImmersionBar.getNavigationBarHeight(this)
            }
            binding.selfPositionRoot.setMargins(bottom = height)
        }
    }

    /**
     * 初始化排行列表
     */
    @SuppressLint("SetTextI18n")
    fun setupRankList() {
        val headImgSize = 116.dpToPxInt().toInt()
        binding.rankRv.setHasFixedSize(true)
        binding.rankRv.linear().setup {

            addType<RankListRsp.Ranking>(R.layout.item_rank_layout)

            // attentionSucceed passes R.id.attention as the payload. When the latest payload
            // matches the button's id, only the button is hidden and the rest of the row is not
            // rebound.
            onPayload {  payloads ->
                val id = payloads.lastOrNull()
                if (id != null && id is Int) {
                    getBindingOrNull<ItemRankLayoutBinding>()?.apply {
                        if (id == attention.id) {
                            attention.hide()
                        }
                    }
                }
            }

            // Values are changeDiamonds divided by 1000, rounded HALF_UP to two decimals. For
            // example, 12345 becomes 12.35K. Going through toString builds an exact decimal. The
            // follow button appears only for users who are not yet followed, are not the viewer,
            // and are of a different sex.
            onBind {
                getBindingOrNull<ItemRankLayoutBinding>()?.apply {
                    getModelOrNull<RankListRsp.Ranking>()?.apply {
                        //设置排行
                        selfRankCount.text = rank.toString()
                        //设置头像
                        selfHead.loadInto(
                            basicUserInfo.avatar.buildImageUrl(headImgSize)
                        )
                        //设置昵称
                        selfNickName.text = basicUserInfo.nickName
                        //设置值
                        selfValue.text = BigDecimal(changeDiamonds.toString())
                            .divide(
                                BigDecimal.valueOf(1000),
                                2,
                                RoundingMode.HALF_UP
                            ).toString() + "K"
                        //是否需要显示关注按钮
                        if (!attentionStatus
                            && basicUserInfo.idcode != viewModel.curUserIdCode
                            && basicUserInfo.sex != viewModel.basicInfoVo.sex
                        ) {
                            //显示
                            attention.show()
                        } else {
                            //隐藏
                            attention.hide()
                        }
                    }
                }
            }

            // Tapping a row of the viewer's own sex does nothing. Any other row opens that user's
            // page by idcode.
            onClick(R.id.item_rank_root) {
                getModelOrNull<RankListRsp.Ranking>()?.apply {
                    //相同性别不能进入
                    if (basicUserInfo.sex == viewModel.basicInfoVo.sex) {
                        return@apply
                    }
                    //跳转到主页
                    RouteNavigator.openMainPage(basicUserInfo.idcode)
                }
            }

            onClick(R.id.attention) {
                getModelOrNull<RankListRsp.Ranking>()?.apply {
                    // Only the request is sent here. The button is hidden later, when the view
                    // model emits AttentionRequest.
                    viewModel.attention(basicUserInfo)
                }
            }
        }.models = emptyList()
    }

    /**
     * 关注成功
     */
    fun attentionSucceed(idCode: String) {
        // The scan runs off the main thread and casts every model to Ranking, which holds because
        // bindRank only stores Ranking lists. Each matching index is notified on Main.
        lifecycleScope.launch(Dispatchers.Default) {
            binding.rankRv.models?.forEachIndexed { index, model ->
                if ((model as RankListRsp.Ranking).basicUserInfo.idcode == idCode) {
                    withContext(Dispatchers.Main) {
                        binding.rankRv.bindingAdapter.notifyItemChanged(
                            index,
                            R.id.attention
                        )
                    }
                }
            }
        }
    }

    /**
     * 绑定排行榜值
     */
    @SuppressLint("SetTextI18n")
    fun bindRank(rsp: RankListRsp) {
        //设置TopRank
        binding.rankPodiumView.binding.apply {
            // The podium uses list positions 0 to 2, not rank values. If a slot has no entry, its
            // previous content is left as it was. Podium values keep one decimal, so 12350 shows
            // as 12.4K.
            rsp.rankingList.getOrNull(0)?.let { ranking ->
                rank1Head.loadInto(ranking.basicUserInfo.avatar.buildImageUrl(180.dpToPxInt().toInt()))
                rank1NickName.text = ranking.basicUserInfo.nickName
                rank1Value.text = BigDecimal(ranking.changeDiamonds.toString())
                    .divide(
                        BigDecimal.valueOf(1000),
                        1,
                        RoundingMode.HALF_UP
                    ).toString() + "K"
            }

            rsp.rankingList.getOrNull(1)?.let { ranking ->
                rank2Head.loadInto(ranking.basicUserInfo.avatar.buildImageUrl(180.dpToPxInt().toInt()))
                rank2NickName.text = ranking.basicUserInfo.nickName
                rank2Value.text = BigDecimal(ranking.changeDiamonds.toString())
                    .divide(
                        BigDecimal.valueOf(1000),
                        1,
                        RoundingMode.HALF_UP
                    ).toString() + "K"
            }

            rsp.rankingList.getOrNull(2)?.let { ranking ->
                rank3Head.loadInto(ranking.basicUserInfo.avatar.buildImageUrl(180.dpToPxInt().toInt()))
                rank3NickName.text = ranking.basicUserInfo.nickName
                rank3Value.text = BigDecimal(ranking.changeDiamonds.toString())
                    .divide(
                        BigDecimal.valueOf(1000),
                        1,
                        RoundingMode.HALF_UP
                    ).toString() + "K"
            }
            // showValue is called even when fewer than three entries exist.
            binding.rankPodiumView.showValue()
        }
        //设置自己
        binding.selfHead.loadInto(rsp.basicUserInfo.avatar.buildImageUrl())
        binding.selfNickName.text = rsp.basicUserInfo.nickName
        binding.selfValue.text = BigDecimal(rsp.changeDiamonds.toString())
            .divide(
                BigDecimal.valueOf(1000),
                1,
                RoundingMode.HALF_UP
            ).toString() + "K"
        binding.selfRankCount.text = rsp.rank.toString()

        //设置排行
        val rankings = rsp.rankingList.filter { it.rank > 3 }.sortedBy { it.rank }
        binding.rankRv.bindingAdapter.models = rankings
        showContent()
    }

    override fun initView3() {
        // Each event type maps to exactly one screen reaction. Failure messages go to showError.
        intentCallback {
            when (it) {
                is RankEvent.RankLoaded -> {
                    bindRank(it.data)
                }
                is RankEvent.RankError -> {
                    showError(it.message)
                }
                RankEvent.RankEmpty -> {
                    showEmpty()
                }
                is RankEvent.AttentionRequest -> {
                    attentionSucceed(it.idCode)
                }
            }
        }
    }

    override fun initListener() {
    }
}
