/*
 * Shows the signed-in user's own posts in a refreshable list where each one can be liked, have its
 * visibility changed or be deleted, and new posts can be started from the title bar. initData
 * builds the adapter once with an empty list, then asks the view model to load, so every later
 * state can assume bindingAdapter exists. Results come back through intentCallback: DynamicsLoaded
 * replaces the list by diffing, while DeleteSuccess, PraiseSuccess and WhoCanWatchSuccess carry an
 * id and remove, patch or refresh that single row. Row changes are redrawn through notifyItemChanged with a view
 * id as payload, which onPayload matches to redraw only that part of the row.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.dylanc.longan.startActivity
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.convertDateFormat
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.makeInvisible
import com.pelratix.zhiu.base.extension.setLayoutSize
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop
import com.pelratix.zhiu.biz.R as BizR
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.GreetType
import com.pelratix.zhiu.biz.databinding.ItemFooterEmptyLayoutBinding
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityDynamicManageBinding
import com.pelratix.zhiu.main.databinding.ItemMainPageDynamicBinding
import com.pelratix.zhiu.main.data.ShowType
import com.pelratix.zhiu.main.ui.dynamic.vm.DynamicManageState
import com.pelratix.zhiu.main.ui.dynamic.vm.DynamicViewModel
import com.pelratix.zhiu.main.ui.gallery.dynamic.DynamicGalleryLauncher
import com.pelratix.zhiu.main.ui.media.VideoActivity
import com.pelratix.zhiu.main.widget.loadingView.LoadingViewDynamicDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Throughout the class, a non-empty list is followed by showContent and an empty one by
 * showEmpty, in renderList, after a removal and after a new post.
 */
class DynamicManageAct: MviAct<ActivityDynamicManageBinding, DynamicViewModel, DynamicManageState>(DynamicViewModel::class.java, R.string.dynamic_manage){

    /**
     * Empty marker type that only registers the footer layout with the adapter; it carries no
     * data.
     */
    class FooterModel()

    /**
     * Shared by every row's nested media list through initRv, so image and video item views can be
     * reused across rows instead of each row keeping its own pool.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * 启动器
     */
    companion object{
        fun start() = startActivity<DynamicManageAct>()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The right image becomes a 68dp square with 5dp padding on each side, leaving a 58dp
        // drawable area.
        val imageSize = 68.dpToPxInt().toInt()
        val imagePadding = 5.dpToPxInt().toInt()
        titleBarBinding.baseNavigation.titleBarRightImg.apply {
            setLayoutSize(imageSize, imageSize)
            setPadding(imagePadding,imagePadding, imagePadding,imagePadding)
            setImageResource(BizR.drawable.icon_dynamic_top_add)
           show()
            // Debounced so a fast double tap cannot open the post screen twice.
            clickDebounce {
                PostDynamicAct.navigate(this@DynamicManageAct.lifecycleScope)
            }
        }
    }

    override fun initView() {

    }

    override fun initView2() {
        // A newly posted item goes to index 0 and the list scrolls to it, so it shows without a
        // reload; this relies on initData having already created the adapter.
        SharedFlowBus.observer<DynamicModel>(FlowBusTag.PostDynamicSucceed,lifecycle){
            showContent()
            binding.dynamicRv.bindingAdapter.addModels(listOf(it), index = 0)
            binding.dynamicRv.scrollToPosition(0)
        }

        intentCallback {
            when(it){
                is DynamicManageState.DeleteSuccess->{
                    // Filtering runs on the main thread, where the list is changed; the empty or
                    // non-empty check follows it.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val list = binding.dynamicRv.models as List<DynamicModel>
                        // Removes every row whose id matches the state's id; if no row matches,
                        // the list is set again unchanged.
                        binding.dynamicRv.setDifferModels(list.filter { model -> model.id != it.id })
                        withContext(Dispatchers.Main) {
                            // Checked after the removal, so deleting the last post leads to
                            // showEmpty.
                            if (binding.dynamicRv.models.isNullOrEmpty()) {
                                showEmpty()
                            }else{
                                showContent()
                            }
                        }
                    }
                }

                is DynamicManageState.PraiseSuccess->{
                    // Copies the new like state into the matching model in place, so a later full
                    // bind shows the same values as the partial redraw.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val models = binding.dynamicRv.models ?: return@launch
                        models.forEachIndexed { index, model ->
                            if (model is DynamicModel &&  model.id == it.id) {
                                model.buttonStatus = it.buttonStatus
                                model.likesNumber = it.likesNumber
                                withContext(Dispatchers.Main) {
                                    // Passes the like view id as payload, which onPayload matches
                                    // to redraw only the count and the animation.
                                    binding.dynamicRv.bindingAdapter.notifyItemChanged(index, R.id.item_dynamic_praise_tv)
                                }
                            }
                        }
                    }
                }

                is DynamicManageState.DynamicsLoaded -> {
                    renderList(it.list)
                    // Marks the refresh as successful and, as the second argument is false,
                    // reports that there is no further page.
                    binding.dynamicRef.finish(true,false)
                }

                is DynamicManageState.Error ->{
                    // modelCount counts only models, not the footer, so the toast appears only
                    // when nothing is listed; otherwise existing posts stay and only the refresh
                    // is stopped.
                    if(binding.dynamicRv.bindingAdapter.modelCount <= 0){
                        showError(it.message)
                    }
                    binding.dynamicRef.finish(false,false)
                }

                is DynamicManageState.WhoCanWatchSuccess -> {
                    // Updates the visibility of the matching post in place, then redraws only its
                    // visibility label through the payload path.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val models = binding.dynamicRv.models ?: return@launch
                        models.forEachIndexed { index, item ->
                            val model = item as DynamicModel
                            if (model.id == it.id) {
                                model.whoCanWatch = it.whoCanWatch
                                withContext(Dispatchers.Main) {
                                    binding.dynamicRv.bindingAdapter.notifyItemChanged(index, R.id.item_dynamic_who_can_look)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * showEmpty is called before the request so the state is set while loading; the list itself is
     * not cleared.
     */
    override fun onReload() {
        super.onReload()
        showLoading()
        viewModel.loadUsersDynamics()
    }

    // 首次创建适配器，之后差异更新列表
    private fun renderList(list: List<DynamicModel>){
        // The first call, from initData with an empty list, builds the divider, view types,
        // binders and click handlers and sets the models; later calls only diff the new list into
        // the adapter.
        if(binding.dynamicRv.adapter == null){
            centerCrop()
            circleCrop()
            // 43dp margin applied to both ends of each divider.
            val dividerMargin = 43.dpToPxInt().toInt()
            binding.dynamicRv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {

                }

                // Only logs the first and last visible positions when scrolling stops; it does not
                // change the list.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when(newState){
                        RecyclerView.SCROLL_STATE_IDLE->{
                            val linearLayoutManager = binding.dynamicRv.layoutManager as LinearLayoutManager
                            // These are the first and last partly visible positions, not the fully
                            // visible ones the variable names suggest.
                            val firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                            val lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

                            LogTool.logForce(className, "SCROLL_STATE_IDLE", firstCompletelyVisibleItemPosition,lastCompletelyVisibleItemPosition)
                        }
                    }
                }
            })
            binding.dynamicRv.linear().divider {
                orientation = DividerOrientation.HORIZONTAL
                // Dividers are 3dp thick; includeVisible false leaves out the outer edge dividers.
                setDivider(3.dpToPxInt().toInt())
                setColorRes(R.color.color_ed)
                setMargin(dividerMargin, dividerMargin)
                includeVisible = false
            }.setup {
                addType<FooterModel>(BizR.layout.item_footer_empty_layout)
                addType<DynamicModel>(R.layout.item_main_page_dynamic)
                // 局部刷新：点赞数与可见范围
                onPayload { payloads ->
                    val payload = payloads.firstOrNull()
                    // Only Int payloads are handled; a bind with no payload or another type falls
                    // back to onBind.
                    if(payload is Int){
                        val model = getModelOrNull<DynamicModel>() ?: return@onPayload
                        val itemBind = getBindingOrNull<ItemMainPageDynamicBinding>() ?: return@onPayload
                        when(payload){
                            // Payload equal to the like view's id: refresh the count and play the
                            // animation only when the post is now liked, otherwise reset to frame
                            // 0.
                            itemBind.itemDynamicPraiseTv.id->{
                                itemBind.itemDynamicPraiseCount.text = model.likesNumber
                                if(model.buttonStatus){
                                    itemBind.itemDynamicPraiseLt.playAnimation()
                                }else{
                                    itemBind.itemDynamicPraiseLt.setFrame(0)
                                }
                            }
                            itemBind.itemDynamicWhoCanLook.id -> {
                                // Visibility codes 1, 2 and 3 map to public, friends-only and
                                // self-only labels; any other value leaves the label empty.
                                itemBind.itemDynamicWhoCanLook.text = when (model.whoCanWatch) {
                                    1 ->  StringResources.getString(R.string.open_)
                                    2 -> StringResources.getString(R.string.only_frd_see)
                                    3 ->  StringResources.getString(R.string.only_self_see)
                                    else -> ""
                                }
                            }
                        }
                    }
                }
                // Full bind; each row is set up completely, since reused views keep whatever state
                // the previous row left.
                onBind {
                    when (itemViewType) {
                        R.layout.item_main_page_dynamic -> {
                            val itemData = getModel<DynamicModel>()
                            getBinding<ItemMainPageDynamicBinding>().run {
                                // The date is formatted on the IO dispatcher and set on the main
                                // thread, e.g. the 5th of March becomes "05/03" with the dd/MM
                                // pattern.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    val mmdd = itemData.createdTime.convertDateFormat(formatAfter = "dd/MM")
                                    withContext(Dispatchers.Main) {
                                        if (getModelOrNull<DynamicModel>() === itemData) {
                                            itemDynamicDate.text = mmdd
                                        }
                                    }
                                }
                                itemDynamicDate.show()
                                itemDynamicHead.makeInvisible()
                                itemDynamicTextContent.text = itemData.content
                                if (itemData.content.isEmpty()) {
                                    itemDynamicTextContent.hide()
                                } else {
                                    itemDynamicTextContent.show()
                                }
                                // A full bind sets the like animation straight to a fixed frame
                                // without playing it; only the payload path animates.
                                if (itemData.buttonStatus) {
                                    itemDynamicPraiseLt.setFrame(66)
                                } else {
                                    itemDynamicPraiseLt.setFrame(0)
                                }
                                itemDynamicPraiseCount.text = itemData.likesNumber
                                itemDynamicMedia.show()
                                when (itemData.showType) {
                                    ShowType.Image.type -> {
                                        // 最多展示 6 张图片
                                        val images = itemData.imageList.filterIndexed { index, _ -> index < 6 }
                                        // totalSize passes the full image count, so a post with 9
                                        // images shows 6 thumbnails but still reports 9.
                                        itemDynamicMedia.initRv(
                                            recycledViewPool,
                                            images,
                                            totalSize = itemData.imageList.size
                                        ) { layoutPosition, imgSize, recyclerView, viewId ->
                                            DynamicGalleryLauncher.launch(context, imgSize, itemData, GreetType.Moment, layoutPosition, recyclerView, viewId)
                                        }
                                    }
                                    ShowType.Video.type -> {
                                        // A video post is shown as a one-item media list built
                                        // from the resolved video URL; tapping it opens the video
                                        // screen with that same URL.
                                        itemDynamicMedia.initRv(
                                            recycledViewPool,
                                            listOf(itemData.videoUrl.resolveImageUrl()),
                                            true
                                        ) { _, _, recyclerView, _ ->
                                            VideoActivity.start(this@DynamicManageAct, itemData.videoUrl.resolveImageUrl(), recyclerView)
                                        }
                                    }
                                    ShowType.Audio.type -> {
                                        itemDynamicMedia.initAudio(
                                            this@DynamicManageAct,
                                            itemData.audioUrl.resolveImageUrl(),
                                            itemData.voiceDuration
                                        )
                                    }
                                    else -> {
                                        itemDynamicMedia.hide()
                                        ShowType.Text.type
                                    }
                                }
                                itemDynamicMore.hide()
                                itemDynamicManageMore.show()
                                // reviewStatus 1 shows the refusal box with the remark text; any
                                // other value hides it.
                                if (itemData.reviewStatus == 1) {
                                    itemDynamicManageBeRefusedRoot.show()
                                    itemDynamicManageBeRefusedTv.text = itemData.remark
                                } else {
                                    itemDynamicManageBeRefusedRoot.hide()
                                }
                                itemDynamicWhoCanLook.text = when (itemData.whoCanWatch) {
                                    1 -> StringResources.getString(R.string.open_)
                                    2 -> StringResources.getString(R.string.only_frd_see)
                                    3 -> StringResources.getString(R.string.only_self_see)
                                    else -> ""
                                }
                            }
                        }
                        BizR.layout.item_footer_empty_layout -> {
                            // Safe lookup so that a missing footer binding skips the bind instead
                            // of throwing.
                            val footerBind = getBindingOrNull<ItemFooterEmptyLayoutBinding>() ?: return@onBind
                            // The footer is as tall as the navigation bar of this activity.
                            footerBind.itemFooterRoot.layoutParams.height = ImmersionBar.getNavigationBarHeight(this@DynamicManageAct)
                        }
                    }
                }
                // 点赞
                R.id.item_dynamic_praise_tv.onClick {
                    // Tapping a row that has no DynamicModel does nothing.
                    val itemData = getModelOrNull<DynamicModel>()
                    if (itemData != null) {
                        viewModel.praiseDynamic(itemData)
                    }
                }
                // 更多中点击事件
                R.id.item_dynamic_manage_more.onClick {
                    val itemData = getModelOrNull<DynamicModel>() ?: return@onClick
                    // Offers the two other visibility levels plus delete, e.g. whoCanWatch 2 gives
                    // public (1), self only (3) and delete (-1); an unknown code shows no dialog.
                    val options = when (itemData.whoCanWatch) {
                        1 -> listOf(
                            DialogOptionsModel(StringResources.getString(R.string.only_frd_see), 2),
                            DialogOptionsModel(StringResources.getString(R.string.only_self_see), 3),
                            DialogOptionsModel(StringResources.getString(R.string.delete), -1)
                        )
                        2 -> listOf(
                            DialogOptionsModel(StringResources.getString(R.string.open_), 1),
                            DialogOptionsModel(StringResources.getString(R.string.only_self_see), 3),
                            DialogOptionsModel(StringResources.getString(R.string.delete), -1)
                        )
                        3 -> listOf(
                            DialogOptionsModel(StringResources.getString(R.string.open_), 1),
                            DialogOptionsModel(StringResources.getString(R.string.only_frd_see), 2),
                            DialogOptionsModel(StringResources.getString(R.string.delete), -1)
                        )
                        else -> return@onClick
                    }
                    // The chosen option's value picks the view model call; a null value closes the
                    // dialog with no call.
                    DialogTool.showListSelectDialog(options) { _, model ->
                        val value = model.value as Int? ?: return@showListSelectDialog
                        // -1 为删除，其余为可见范围
                        if (value == -1) {
                            viewModel.deleteDynamic(itemData)
                        } else {
                            viewModel.setWhoCanWatch(itemData, value)
                        }
                    }
                }
                // Added once during setup, so the footer stays at the end through later diff
                // updates.
                addFooter(FooterModel())
            }.models = list
        }else{
            // Later loads replace the list through a diff, keeping unchanged rows and their scroll
            // position.
            binding.dynamicRv.bindingAdapter.setDifferModels(list)
        }
        // Decides the page state from the list just passed in, not from the adapter's current
        // models.
        if(list.isEmpty()){
            showEmpty()
        }else{
            showContent()
        }
    }

    /**
     * The order matters: the empty renderList creates the adapter before any state or post event
     * can touch it, and the view delegates are added before onReload changes the state.
     */
    override fun initData(savedInstanceState: Bundle?) {
        renderList(emptyList())
        addViewDelegates(LoadingViewDynamicDelegate())
        onReload()
    }

    override fun initListener() {
        // Pull-to-refresh reloads the full list; the result arrives as DynamicsLoaded or Error,
        // which ends the refresh.
        binding.dynamicRef.onRefresh {
            LogTool.logForce(className, "onRefresh")
            viewModel.loadUsersDynamics()
        }
    }
}
