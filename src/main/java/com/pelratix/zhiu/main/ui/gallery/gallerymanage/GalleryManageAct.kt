/*
 * Shows a user's album photos full screen, one zoomable fragment per page, and lets the user
 * delete a photo, toggle it as cover or move it to the private album. The page list comes from the
 * activity config held in DataWrapUtil and is stored in pagerBeans, while fragmentMap
 * caches each page's fragment under a key stored on its bean. The photo data comes from the user
 * info passed in the intent, and mediaList is read by pager position in step with pagerBeans. Each
 * action calls the API and, on success, updates mediaList and pagerBeans, posts an event on
 * SharedFlowBus and redraws the title and buttons.
 */
package com.pelratix.zhiu.main.ui.gallery.gallerymanage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dylanc.longan.intentExtras
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.isVisible
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.GalleryType
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.MyViewPagerBean
import com.pelratix.zhiu.main.databinding.ActivityGalleryManageBinding
import java.lang.ref.WeakReference
import com.pelratix.zhiu.main.ui.gallery.dynamic.DynnamicImageMojitoFragment
import net.lanrorel.mojito.DataWrapUtil
import net.lanrorel.mojito.Mojito
import net.lanrorel.mojito.MojitoView
import net.lanrorel.mojito.interfaces.IIndicator
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.InstanceLoader
import net.lanrorel.mojito.interfaces.OnMojitoListener
import net.lanrorel.mojito.bean.ActivityConfig
import net.lanrorel.mojito.bean.FragmentConfig
import net.lanrorel.mojito.bean.ViewParams

/**
 * Acts as the OnMojitoListener that receives tap, drag and lifecycle callbacks
 * from the viewer, and uses them to show or hide the overlay controls.
 */
class GalleryManageAct : BizAct<ActivityGalleryManageBinding>(showTitleBar = false), OnMojitoListener {

    /**
     * Static state shared beyond this instance, so it outlives the activity; resetAndFinish nulls
     * the callback holders before finishing.
     */
    companion object {
        var onMojitoListener: OnMojitoListener? = null

        @JvmField
        var fragmentCallbacks: InstanceLoader<IProgress>? = null

        var activityCallbacks: InstanceLoader<IIndicator>? = null

        var mojitoCallbacks: Mojito.MojitoConfig? = null

        var checkedStates: HashMap<Int, Boolean> = HashMap()
    }

    /**
     * Per-page view params from the config, indexed like the pages; it may be shorter than the
     * page list, so lookups use getOrNull.
     */
    var viewParamsList: List<ViewParams>? = null

    lateinit var activityConfig: ActivityConfig
    /**
     * Source of fragmentMap keys; it only ever increases, so a removed page's key is never reused.
     * The first fragment created gets key 1.
     */
    private var mapKeyCounter = 0
    private lateinit var imageViewPagerAdapter: FragmentStatePagerAdapter
    /**
     * Keyed by mapKey rather than position, so removing a page does not change the key of any
     * other cached fragment.
     */
    val fragmentMap: MutableMap<Int, DynnamicImageMojitoFragment> = LinkedHashMap()
    /**
     * One bean per pager page in display order; removePage deletes entries, which shifts every
     * later page down one position.
     */
    val pagerBeans: MutableList<MyViewPagerBean> = ArrayList()

    @get:JvmName("galleryUserInfo") private val userInfo: UserInfoModel by intentExtras("USER_INFO_KEY", UserInfoModel())
    /**
     * Defaults to 0 when the extra is absent.
     */
    private val galleryTypeArg: Int by intentExtras("GALLERY_TYPE", 0)
    /**
     * Matches the argument against None.no and Privacy.no; any other value falls back to Privacy.
     */
    private val galleryType: GalleryType by lazy {
        when (galleryTypeArg) {
            GalleryType.None.no -> GalleryType.None
            GalleryType.Privacy.no -> GalleryType.Privacy
            else -> GalleryType.Privacy
        }
    }
    /**
     * toMutableList makes a new list, so removals here leave userInfo's list intact, but the items
     * are the same objects, so cover changes are visible through userInfo too.
     */
    private val mediaList by lazy {
        when (galleryType) {
            GalleryType.None -> userInfo.ordinaryAlbumlist.toMutableList()
            GalleryType.Privacy -> userInfo.privateAlbumlist.toMutableList()
        }
    }
    private val currentPosition get() = binding.viewPager.currentItem
    /**
     * getOrNull yields null when the pager position is past the end of mediaList, and every caller
     * returns early in that case.
     */
    private val currentMedia get() = mediaList.getOrNull(currentPosition)

    /**
     * Makes the navigation bar translucent with a white back icon and title so it sits over the
     * photo.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        binding.navigationBar.root.setBackgroundResource(com.pelratix.zhiu.base.R.color.translucent)
        binding.navigationBar.titleBarBackIv.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_nav_back_white)
        binding.navigationBar.titleBarTitleTv.setTextColorRes(R.color.color_white, this)
    }

    override fun initView() {
        refreshInitialState()
    }

    /**
     * Order matters: fullscreen and status bar setup run first, then the config is read, and the
     * method finishes early before any pager setup if the config or its originImageUrls list is
     * missing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Both branches run the same chain except for transparentBar versus transparentStatusBar; each binds statusBarView and
        // shows the status bar.
        if (Mojito.mojitoConfig().transparentNavigationBar()) {
            ImmersionBar.with(this, false).apply {
                fitsSystemWindows(false)
                transparentBar()
                statusBarView(binding.statusBarView)
                ImmersionBar.showStatusBar(window)
                init()
            }
        } else {
            ImmersionBar.with(this, false).apply {
                fitsSystemWindows(false)
                transparentStatusBar()
                statusBarView(binding.statusBarView)
                ImmersionBar.showStatusBar(window)
                init()
            }
        }

        if (DataWrapUtil.get() == null) {
            this.finish()
            return
        }
        activityConfig = DataWrapUtil.get()!!
        // The page the pager opens on.
        val showIndex = activityConfig.position
        viewParamsList = activityConfig.viewParams
        if (activityConfig.originImageUrls == null) {
            this.finish()
            return

        }
        // Builds one bean per entry of originImageUrls. targetUrl and viewParams are matched by
        // index and become null where those lists are shorter. showImmediately is false only for
        // the opening page; with showIndex 2 and four entries, pages 0, 1 and 3 get true.
        activityConfig.originImageUrls!!.forEachIndexed { index, element ->
            pagerBeans.add(
                MyViewPagerBean(
                    url = element,
                    targetUrl = activityConfig.targetImageUrls?.getOrNull(index),
                    position = index,
                    showImmediately = showIndex != index,
                    viewParams = viewParamsList?.getOrNull(index),
                )
            )
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches the
        // resumed state.
        imageViewPagerAdapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                // Returns the cached fragment for the bean's key, otherwise builds one and stores
                // it under a fresh key. With the counter at 0, position 0 gets key 1 in both
                // fragmentMap and its bean. Repeat calls therefore return the same instance, which
                // closeCurrentFragment and onKeyDown rely on to reach the current page.
                var imageFragment = fragmentMap[pagerBeans[position].mapKey]
                if (imageFragment == null) {
                    val config = FragmentConfig(
                        pagerBeans[position].url,
                        pagerBeans[position].targetUrl,
                        pagerBeans[position].viewParams,
                        position,
                        activityConfig.autoLoadTarget,
                        pagerBeans[position].showImmediately,
                        activityConfig.errorDrawableResIdList[position] ?: 0,
                    )
                    imageFragment = DynnamicImageMojitoFragment.newInstance(config)
                    mapKeyCounter++
                    fragmentMap[mapKeyCounter] = imageFragment
                    pagerBeans[position].mapKey = mapKeyCounter
                }
                return imageFragment
            }

            override fun getCount(): Int = pagerBeans.size

            // The fragment may come back from the manager after recreation, so it is kept in
            // fragmentMap under a fresh key here and getItem returns the page that is shown.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = super.instantiateItem(container, position)
                if (item is DynnamicImageMojitoFragment && fragmentMap[pagerBeans[position].mapKey] == null) {
                    mapKeyCounter++
                    fragmentMap[mapKeyCounter] = item
                    pagerBeans[position].mapKey = mapKeyCounter
                }
                return item
            }

            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so after a removal the
            // pages realign with the shifted pagerBeans, and getItem hands back the cached
            // fragments.
            override fun getItemPosition(`object`: Any): Int = POSITION_NONE
        }

        binding.viewPager.apply {
            adapter = imageViewPagerAdapter
            // false jumps to the opening page without a scroll animation.
            setCurrentItem(showIndex, false)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    // Keeps the page counter and the action buttons in step with the newly
                    // selected photo.
                    refreshTitleAndButtons()
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            })
        }

        //暴露当前页面给外部
        GalleryManageLauncher.setGalleryRef(WeakReference(this))
    }

    /**
     * A tap toggles the overlay controls and the status bar together, so both are always shown or
     * hidden as a pair.
     */
    override fun onClick(view: View, x: Float, y: Float, pos: Int) {
        LogTool.logTrace(className, "onClickonClickonClick")
        if (binding.galleryManageNeedVisibility.isVisible()) {
            binding.galleryManageNeedVisibility.hide()
            ImmersionBar.with(this, false).apply {
                ImmersionBar.hideStatusBar(window)
                init()
            }
        } else {
            binding.galleryManageNeedVisibility.show()
            ImmersionBar.with(this, false).apply {
                ImmersionBar.showStatusBar(window)
                init()
            }
        }
    }

    /**
     * Dragging only ever hides the controls; they come back on the next tap.
     */
    override fun onDrag(view: MojitoView, x: Float, y: Float) {
        if (binding.galleryManageNeedVisibility.isVisible()) {
            binding.galleryManageNeedVisibility.hide()
            ImmersionBar.with(this, false).apply {
                ImmersionBar.hideStatusBar(window)
                init()
            }
        }
    }

    /**
     * The remaining viewer callbacks need no handling here.
     */
    override fun onMojitoViewFinish(pos: Int) = resetAndFinish()

    override fun onStartAnim(pos: Int) = Unit

    override fun onShowFinish(mojitoView: MojitoView, isLoad: Boolean) = Unit

    override fun onViewPageSelected(pos: Int) = Unit

    override fun onLongImageMove(v: Float) = Unit

    override fun onLongClick(activity: FragmentActivity?, view: View, x: Float, y: Float, pos: Int) = Unit

    /**
     * Goes through getItem to reach the cached fragment for the current page, then leaves closing
     * to that fragment's pause.
     */
    fun closeCurrentFragment() {
        val fragment =
            imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as DynnamicImageMojitoFragment
        fragment.pause()
    }

    /**
     * Clears the static callback holders because they outlive this activity, and drops the
     * fragment cache. overridePendingTransition(0, 0) right after finish suppresses the default
     * exit animation.
     */
    fun resetAndFinish() {
        fragmentCallbacks = null
        activityCallbacks = null
        mojitoCallbacks = null
        onMojitoListener = null
        viewParamsList = null
        fragmentMap.clear()
        Mojito.clean()
        finish()
        //替换掉系统的动画
        overridePendingTransition(0, 0)
    }

    /**
     * The back key is consumed and routed to the current fragment's pause. Returning true
     * keeps super.onKeyDown from running for this key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val fragment =
                imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as DynnamicImageMojitoFragment
            fragment.pause()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Hides the overlay and status bar before the default back handling runs.
     */
    override fun onBackPressed() {
        if (binding.galleryManageNeedVisibility.isVisible()) {
            binding.galleryManageNeedVisibility.hide()
            ImmersionBar.with(this, false).apply {
                ImmersionBar.hideStatusBar(window)
                init()
            }
        }
        super.onBackPressed()
    }

    /**
     * All buttons are debounced. Delete captures the pager position at click time, and the confirm
     * dialog later uses that position.
     */
    override fun initListener() {
        binding.navigationBar.titleBarBackIv.clickDebounce {
            closeCurrentFragment()
        }
        binding.galleryManageDelete.clickDebounce {
            showDeleteConfirm(currentPosition)
        }
        binding.galleryManageSetCover.clickDebounce {
            toggleCover()
        }
        binding.galleryManageToPrivacy.clickDebounce {
            moveToPrivacy()
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshInitialState() {
        refreshTitleAndButtons()
    }

    fun setPagerLocked(locked: Boolean) {
        binding.viewPager.setLocked(locked)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTitleAndButtons() {
        binding.navigationBar.titleBarTitleTv.text =
            "${StringResources.getString(R.string.picture_detail)}（${binding.viewPager.currentItem + 1}/${pagerBeans.size}）"
        val media = currentMedia ?: return
        // In a private gallery the cover and move-to-private buttons are always hidden, whatever
        // the photo's status.
        when (galleryType) {
            GalleryType.None -> {
                // Status 0 hides all three controls, 1 shows the remark panel with media.remark,
                // and 2 shows the cover button. Any other value leaves visibility as the previous
                // page set it.
                when (media.reviewStatus) {
                    0 -> {
                        binding.galleryManageSetCover.hide()
                        binding.galleryManageToPrivacy.hide()
                        binding.galleryManageNotPassRoot.hide()
                    }

                    1 -> {
                        binding.galleryManageSetCover.hide()
                        binding.galleryManageToPrivacy.hide()
                        binding.galleryManageNotPassRoot.show()
                        binding.galleryManageNotPassTv.text = media.remark
                    }

                    2 -> {
                        // Both branches apply the same button shape and differ only in label; the
                        // move-to-private button is hidden while the photo is the cover.
                        if (media.cover == "1") {
                            binding.galleryManageSetCover.text =
                                StringResources.getString(R.string.cancel_cover)
                            binding.galleryManageSetCover.shapeDrawableBuilder
                                .setType(0)
                                .setRadius(55.dpToPxInt())
                                .setSolidColor("#80FF1B4B".parseColor())
                                .setStrokeSize(3.dpToPxInt().toInt())
                                .setStrokeColor("#80FF5472".parseColor())
                                .intoBackground()
                            binding.galleryManageToPrivacy.hide()
                        } else {
                            binding.galleryManageSetCover.text =
                                StringResources.getString(R.string.set_cover)
                            binding.galleryManageSetCover.shapeDrawableBuilder
                                .setType(0)
                                .setRadius(55.dpToPxInt())
                                .setSolidColor("#80FF1B4B".parseColor())
                                .setStrokeSize(3.dpToPxInt().toInt())
                                .setStrokeColor("#80FF5472".parseColor())
                                .intoBackground()

                            // Only the Man and Woman values change visibility; any other value
                            // keeps the previous state.
                            when (userInfo.basicInfoVo.sex) {
                                Sex.Man.no -> binding.galleryManageToPrivacy.hide()
                                Sex.Woman.no -> binding.galleryManageToPrivacy.show()
                            }
                        }

                        binding.galleryManageSetCover.show()
                        binding.galleryManageNotPassRoot.hide()
                    }

                    else -> Unit
                }
            }

            GalleryType.Privacy -> {
                binding.galleryManageSetCover.hide()
                binding.galleryManageToPrivacy.hide()
            }
        }
    }

    /**
     * On confirm, the photo is re-read by the captured position, and nothing happens if none is
     * there. The page is removed only when the server returns true: the event is posted first,
     * then the photo leaves mediaList by identity and the page leaves the pager by position.
     */
    private fun showDeleteConfirm(position: Int) {
        DialogTool.showTwoButtonDialog(
            titleRes = R.string.are_you_sure_you_want_to_delete_this_photo,
            leftRes = R.string.cancel,
            rightRes = R.string.confirm,
            rightCallback = {
                val delImgModel = mediaList.getOrNull(position) ?: return@showTwoButtonDialog
                LogTool.logTrace("delImgModel", "delImgModel.id", delImgModel.id)
                ApiServices.apiService.deleteMemberAlbum(delImgModel.id).zhiuHttpCoroutine(
                    showErrorMsg = true,
                    onSuccess = {
                        if (it.data) {
                            SharedFlowBus.post(
                                FlowBusTag.Delete1Photo(),
                                FlowBusTag.Delete1Photo(
                                    type = galleryType,
                                    id = delImgModel.id
                                )
                            )
                            mediaList.remove(delImgModel)
                            removePage(position)
                        }
                    },
                )
            },
        )
    }

    /**
     * The decision uses viewPager.childCount; at one or fewer the current fragment's pause
     * runs instead of removing a page. If the page has no cached fragment, nothing is removed.
     */
    private fun removePage(position: Int) {
        if (binding.viewPager.childCount <= 1) {
            closeCurrentFragment()
        } else {
            val mapKey = pagerBeans[position].mapKey
            val fragment = fragmentMap[mapKey] ?: return

            // The bean is removed before notifyDataSetChanged so getCount already reports the new
            // size. With three pages, deleting position 1 moves the old page 2 to position 1 and
            // the title becomes "(x/2)".
            pagerBeans.removeAt(position)
            fragmentMap.remove(mapKey)
            imageViewPagerAdapter.destroyItem(binding.viewPager, position, fragment)
            imageViewPagerAdapter.notifyDataSetChanged()
            refreshTitleAndButtons()
        }
    }

    /**
     * newCover is the opposite of the current flag, "1" to "0" or anything else to "1". The
     * request sends it as a JSON body, and errors are shown to the user.
     */
    private fun toggleCover() {
        val media = currentMedia ?: return
        val id = media.id
        val newCover = if (media.cover == "1") "0" else "1"
        ApiServices.apiService.setUpCoverImg(
            id,
            RequestBodyFactory.mapToJsonBody(
                mapOf("cover" to newCover)
            )
        ).zhiuHttpCoroutine(
            showErrorMsg = true,
            onSuccess = {
                if (newCover == "1") {
                    // Setting a cover marks this id "1" and every other item in mediaList "0";
                    // clearing changes only this item.
                    mediaList.forEach { item ->
                        if (id == item.id) {
                            item.cover = "1"
                        } else {
                            item.cover = "0"
                        }
                    }
                } else {
                    media.cover = "0"
                }
                refreshTitleAndButtons()
                SharedFlowBus.post(
                    FlowBusTag.ImgSetCover(),
                    FlowBusTag.ImgSetCover(
                        id,
                        newCover,
                    )
                )
            },
        )
    }

    /**
     * The position is read when the response arrives, not at click time. The page is removed
     * before the moved media object is posted on SharedFlowBus.
     */
    private fun moveToPrivacy() {
        val media = currentMedia ?: return
        val id = media.id
        ApiServices.apiService.moveToOrdinaryAlbum(id).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                val position = currentPosition
                mediaList.remove(media)
                removePage(position)
                SharedFlowBus.post(FlowBusTag.ImgToPrivacy, media)
            },
        )
    }
}
