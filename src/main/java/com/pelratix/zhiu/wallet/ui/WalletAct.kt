/*
 * Shows the user's wallet: a withdrawable total at the top, three asset tiles (diamonds, diamond
 * income, gold coins) and three tabbed, paged record lists (cash, diamond, gold). Every time the
 * screen resumes, onReload asks WalletViewModel to fetch the asset info and all three record
 * lists. The results come back as WalletState values through the observer set up in initView2,
 * which either updates the header and tiles or adds rows to the matching list. The page counters
 * live on the ViewModel: a pull-to-refresh sets its counter to 1 before loading, and a load-more
 * calls the same loader. The tiles open H5 pages whose URLs are built from the latest
 * viewModel.diamondInfo.
 */
package com.pelratix.zhiu.wallet.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.wallet.WalletState
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.getCompatColor
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.data.entity.wallet.CashRecord
import com.pelratix.zhiu.biz.data.entity.wallet.DiamondsExchangeRecord
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.roundHalfUp
import com.pelratix.zhiu.wallet.R
import com.pelratix.zhiu.wallet.databinding.ActivityWalletBinding
import com.pelratix.zhiu.wallet.databinding.ItemDiamondsEarningsListBinding
import com.pelratix.zhiu.wallet.vm.WalletViewModel

/**
 * 我的-钱包
 *
 */

@Route(path = "/wallet/activity/Wallet_activity")
class WalletAct : BaseWalletAct<ActivityWalletBinding, WalletViewModel, WalletState>(WalletViewModel::class.java) {
    
    // 资产显示开关（用于隐藏/显示钱包总额）
    private var assetsHidden : Boolean = false
    // 记录钱包总额（用于显示/隐藏时切换）
    private var totalAssets : Double = 0.0
    // 加载钻石明细时传给 ViewModel 的类型
    var diamondType : Int = 0
        /**
         * Only the activity can change this value, and in this class it stays 0. It is passed to
         * every diamond-record load: the reload, the refresh and the load-more.
         */
        private set
    /**
     * Each WalletState subtype updates one area of the screen. Any other state falls through to
     * the empty else branch and is ignored.
     */
    override fun initView2() {
        intentCallback {
            when (it) {
                is WalletState.UpdateDiamondInfo -> {
                    updateAssets(it)
                }

                is WalletState.GetCashRecord -> {
                    // The empty view appears only when the result is empty and the page counter is
                    // at most 1. An empty later page still goes to addData, so rows already shown
                    // stay. For example, if page 3 returns [] with hasMore false, the list keeps
                    // its rows and load-more stops.
                    if(it.data.isEmpty()&& viewModel.cashPage<=1){
                        binding.rfCash.showEmpty()
                    }else{
                        binding.rfCash.showContent()
                        // The hasMore returned from this lambda tells the refresh layout whether
                        // another load-more may run.
                        binding.rfCash.addData(it.data){
                            return@addData it.hasMore
                        }
                    }
                }

                is WalletState.GetDiamondsEarningsRecord -> {
                    // Same first-page rule as the cash list, but checked with diamondPage.
                    if(it.data.isEmpty()&& viewModel.diamondPage<=1){
                        binding.rfDiamond.showEmpty()
                    }else{
                        binding.rfDiamond.showContent()
                        binding.rfDiamond.addData(it.data){
                            return@addData it.hasMore
                        }
                    }

                }

                is WalletState.GetGoldRecord -> {
                    // Same first-page rule, but checked with goldPage.
                    if(it.data.isEmpty()&& viewModel.goldPage<=1){
                        binding.rfGold.showEmpty()
                    }else{
                        binding.rfGold.showContent()
                        binding.rfGold.addData(it.data){
                            return@addData it.hasMore
                        }
                    }

                }

                is WalletState.ShowErrorRC -> {
                    // The error carries its record kind, so only the matching list's refresh
                    // layout is reset.
                    resetRefreshState(it)
                }

                else -> {}
            }
        }
    }

    /**
     * The four loads are started one after another, but each result comes back through
     * intentCallback on its own. The order in which the screen updates is therefore not fixed.
     */
    override fun onReload() {
        super.onReload()
        // 加载钻石信息
        viewModel.loadDiamondInfo()
        // 加载钻石/收益明细
        viewModel.loadDiamondRecords(diamondType)
        // 现金记录
        viewModel.loadCashRecords()
        // 金币记录
        viewModel.loadGoldRecords()
    }
    /**
     * 钻石资产
     */
    fun openDiamondAct() {
        val intent = Intent(this, DiamondAct::class.java)
        startActivity(intent)
    }
    fun showDiamondInfo() {
        // The values are read from viewModel.diamondInfo when the tile is clicked, so the URL
        // reflects the most recently loaded info.
        val currentDiamondInfo = viewModel.diamondInfo

        // Each of the three amounts goes through roundHalfUp before it is put into the recharge
        // URL.
        var url = RouteUrls.buildDiamondRechargeUrl(
            currentDiamondInfo.takeMoney.roundHalfUp(),
            currentDiamondInfo.diamonds.roundHalfUp(),
            currentDiamondInfo.diamondsIncome.roundHalfUp()
        )
        RouteNavigator.openH5(url, StringResources.getString(R.string.wallet_diamonds))

    }

    /**
     * The tiles start with the placeholder "0.00". They keep it until an UpdateDiamondInfo state
     * calls setNumberText.
     */
    override fun initView() {
        // 设置页面标题
        binding.layTitle.titleBarTitleTv.text = getString(R.string.wallet_my_wallet)
        // The list adapters are created here, before onResume triggers any load, so incoming
        // record states have adapters to add rows to.
        setupRecyclerViews()
        binding.av1.setAv(R.mipmap.wallet_diamond_1, "0.00", R.string.wallet_wallet_rechage)
        binding.av2.setAv(R.mipmap.wallet_diamond_2, "0.00", R.string.wallet_wallet_earning)
        binding.av3.setAv(R.mipmap.wallet_gold_1, "0.00", R.string.wallet_wallet_exchange)

    }

    override fun initData(extras: Bundle?) {
    }

    fun showGoldInfo() {
        // Only the gold-coin amount, rounded half-up, goes into the exchange URL.
        var url = RouteUrls.buildExchangeUrl(
            viewModel.diamondInfo.goldcoin.roundHalfUp())
        RouteNavigator.openH5(url, StringResources.getString(R.string.wallet_wallet_gold))

    }
    override fun initListener() {
        // 返回按钮
        binding.layTitle.titleBarBackIv.clickDebounce { finish() }
        // 钱包点击：跳转到提现页
        binding.tvWallet.clickDebounce {
            // The wallet label and the withdraw button both open WithdrawAct.
            startActivity(Intent(this@WalletAct, WithdrawAct::class.java))
        }
        // 提现按钮：跳转到提现页
        binding.tvWithdraw.clickDebounce {
            startActivity(Intent(this@WalletAct, WithdrawAct::class.java))
        }
        // 钻石余额点击：跳转到钻石充值（H5）
        binding.av1.clickDebounce {
            showDiamondInfo()
        }
        // 钻石收益点击：跳转到钻石页面
        binding.av2.clickDebounce {
            openDiamondAct()
        }
        // 金币兑换点击：跳转到H5兑换
        binding.av3.clickDebounce {
            showGoldInfo()
        }
        // 现金记录刷新/加载更多
        binding.rfCash.onLoadMore { viewModel.loadCashRecords()  }
        // Refresh sets cashPage back to 1 before loading, so an empty result counts as a first
        // page and shows the empty view. Load-more calls the loader without touching the counter.
        binding.rfCash.onRefresh { viewModel.cashPage= 1;viewModel.loadCashRecords() }
        // 钻石记录刷新/加载更多
        binding.rfDiamond.onLoadMore { viewModel.loadDiamondRecords(diamondType) }
        // The diamond list follows the same refresh pattern, using diamondPage and the current
        // diamondType.
        binding.rfDiamond.onRefresh { viewModel.diamondPage=1; viewModel.loadDiamondRecords(diamondType) }
        // 金币记录刷新/加载更多
        binding.rfGold.onLoadMore {  viewModel.loadGoldRecords() }
        binding.rfGold.onRefresh { viewModel.goldPage=1; viewModel.loadGoldRecords() }
        // 隐藏/显示钱包总额
        binding.ivEys.clickDebounce {
            toggleAssetsVisibility()
        }

        // Tab 切换
        initTabs()
    }

    /**
     * The suppression covers the "+" string concatenation passed to setText in the binders below.
     */
    @SuppressLint("SetTextI18n")
    fun setupRecyclerViews() {
        // 现金列表适配器
        binding.rvCash.run{
            // The adapter starts with an empty model list. Rows arrive later through the refresh
            // layout's addData.
            linear().setup {
                addType<CashRecord>(R.layout.item_diamonds_earnings_list)
                onBind {
                    val binding =
                        getBinding<ItemDiamondsEarningsListBinding>()
                    val model = getModel<CashRecord>()
                    binding.tvItemTitle.text = model.event
                    // A change of zero or less is shown as is in grey. A positive change gets a
                    // "+" and red text. toLong drops any fraction: -50.0 shows as "-50", 12.7 as
                    // "+12", and 0.0 as a grey "0".
                    binding.tvItemNum.text =
                        if (model.change!! <= 0) model.change?.toLong().toString() else
                            "+" + model.change!!.toLong().toString()
                    binding.tvItemTimes.text = model.createdTime
                    binding.tvItemNum.setTextColor(
                        this@WalletAct.getCompatColor(if (model.change!! <= 0) R.color.color_A3A3A7 else R.color.color_FF4456
                        )
                    )
                }
            }.models = emptyList()
        }
        // 钻石/收益明细列表适配器
        binding.rvDiamond.run{
            linear().setup {
                addType<DiamondsExchangeRecord>(R.layout.item_diamonds_earnings_list)
                onBind {
                    val binding =
                        getBinding<ItemDiamondsEarningsListBinding>()
                    val model = getModel<DiamondsExchangeRecord>()
                    // Diamond rows build their title from bizName and talkIdcode through
                    // appendAfterTo. Gold rows use bizName alone.
                    binding.tvItemTitle.text = appendAfterTo(model.bizName, model.talkIdcode)
                    // Here number is printed directly without toLong, but the sign and colour
                    // rules match the cash list.
                    binding.tvItemNum.text =
                        if (model.number <= 0) model.number.toString() else
                            "+" + model.number
                    binding.tvItemNum.setTextColor(
                        this@WalletAct.getCompatColor(if (model.number <= 0) R.color.color_A3A3A7 else R.color.color_FF4456
                        )
                    )
                    binding.tvItemTimes.text = model.createdTime
                }
            }.models = emptyList()
        }
        // 金币记录列表适配器
        binding.rvGold.run{
            linear().setup {
                // The gold list uses the same record model and item layout as the diamond list.
                addType<DiamondsExchangeRecord>(R.layout.item_diamonds_earnings_list)
                onBind {
                    val binding =
                        getBinding<ItemDiamondsEarningsListBinding>()
                    val model = getModel<DiamondsExchangeRecord>()
                    binding.tvItemTitle.text = model.bizName
                    binding.tvItemNum.text =
                        if (model.number <= 0) model.number.toLong().toString() else
                            "+" + model.number.toLong().toString()
                    binding.tvItemTimes.text = model.createdTime
                    binding.tvItemNum.setTextColor(
                        this@WalletAct.getCompatColor(if (model.number <= 0) R.color.color_A3A3A7 else R.color.color_FF4456
                        )
                    )
                }

            }.models = emptyList()
        }
    }
    /**
     * 按记录类型重置对应列表的刷新状态
     */
    private fun resetRefreshState(rc: WalletState.ShowErrorRC) {
        // Each record kind maps to exactly one refresh layout, so resetting one list leaves the
        // other two alone.
        when (rc.type) {
            WalletState.RecordKind.CASH -> {
                binding.rfCash.finish()
            }

            WalletState.RecordKind.DIAMOND -> {
                binding.rfDiamond.finish()
            }

            WalletState.RecordKind.GOLD -> {
                binding.rfGold.finish()
            }
            else -> {}
        }
    }

    /**
     * 隐藏和显示钱包资产
     */

    private fun toggleAssetsVisibility() {
        // Revealing the total prints the stored Double cut to a whole number, so 120.0 shows as
        // "120", the same as updateAssets writes it.
        assetsHidden = !assetsHidden
        // 隐藏时显示星号，取消隐藏显示真实总额
        binding.tvTvAssets.text = if (assetsHidden) "******" else totalAssets.toLong().toString()
        // 同步切换眼睛图标
        binding.ivEys.setImageResource(if (assetsHidden) R.mipmap.wallet_eys_2 else R.mipmap.wallet_eys)
    }
    /**
     * Tab 切换逻辑
     */
    private fun initTabs() {
        // Each tab handler sets the white shape on its own tab and the grey shape on the other
        // two, and makes only its own list visible. Because all three views are set every time,
        // exactly one list shows after any click.
        binding.tvCash.clickDebounce {
            // 选中现金
            binding.tvCash.background = AppCompatResources.getDrawable(this@WalletAct, R.drawable.shape_ffffff_corners_55)
            binding.tvDiamond.background = AppCompatResources.getDrawable(this@WalletAct, R.drawable.shape_f6f6f6_corners_55)
            binding.tvGold.background = AppCompatResources.getDrawable(this@WalletAct, R.drawable.shape_f6f6f6_corners_55)
            binding.rfCash.visibility =View.VISIBLE
            binding.rfGold.visibility =View.GONE
            binding.rfDiamond.visibility =View.GONE

        }
        binding.tvDiamond.clickDebounce {
            // 选中钻石
            binding.tvDiamond.background = AppCompatResources.getDrawable(this@WalletAct, R.drawable.shape_ffffff_corners_55)
            binding.tvCash.background = AppCompatResources.getDrawable(this@WalletAct, R.drawable.shape_f6f6f6_corners_55)
            binding.tvGold.background = AppCompatResources.getDrawable(this@WalletAct, R.drawable.shape_f6f6f6_corners_55)
            binding.rfDiamond.visibility =View.VISIBLE
            binding.rfCash.visibility =View.GONE
            binding.rfGold.visibility =View.GONE

        }
        binding.tvGold.clickDebounce {
            // 选中金币
            binding.tvGold.background = AppCompatResources.getDrawable(this@WalletAct, R.drawable.shape_ffffff_corners_55)
            binding.tvDiamond.background = AppCompatResources.getDrawable(this@WalletAct, R.drawable.shape_f6f6f6_corners_55)
            binding.tvCash.background = AppCompatResources.getDrawable(this@WalletAct, R.drawable.shape_f6f6f6_corners_55)
            binding.rfGold.visibility =View.VISIBLE
            binding.rfCash.visibility =View.GONE
            binding.rfDiamond.visibility =View.GONE
        }

    }
    /**
     * 更新钻石信息
     */
     private fun updateAssets(rc: WalletState.UpdateDiamondInfo) {
        // 更新钱包顶部
        totalAssets= rc.data.takeMoney
        // The header shows takeMoney cut to a whole number, or the mask while hidden, while
        // totalAssets keeps the full Double for the hide/show toggle.
        binding.tvTvAssets.text = if (assetsHidden) "******" else rc.data.takeMoney.toLong().toString()
        // The tiles show the raw toString of each amount, with no rounding.
        binding.av1.setNumberText(rc.data.diamonds.toString())
        binding.av2.setNumberText(rc.data.diamondsIncome.toString())
        binding.av3.setNumberText(rc.data.goldcoin.toString())
    }


    /**
     * onReload runs on every resume, including the first, so data loads for the first time here
     * and is fetched again when the user comes back from the withdraw, diamond or H5 pages.
     */
    override fun onResume() {
        super.onResume()
        onReload()
    }
}
