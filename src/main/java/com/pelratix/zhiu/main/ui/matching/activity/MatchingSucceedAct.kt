/*
 * Shows the result screen after a match, built from a UserInfoModel passed in the intent, with a
 * blurred avatar backdrop, the avatar, nickname, distance and a two-column photo grid. The same
 * userInfo object feeds both the views and GreetViewModel. initView fills the header and then the
 * grid, and initData hands the model to the view model that the say-hi button later calls. The
 * grid builds its photo URLs from the item's position, and tapping a photo rebuilds matching URL
 * lists off the main thread. The viewer then opens on the main thread.
 */
package com.pelratix.zhiu.main.ui.matching.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.dylanc.longan.intentExtras
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.postFootMargin
import com.pelratix.zhiu.base.extension.show
import com.bumptech.glide.Glide
import com.pelratix.zhiu.base.tools.glide.blur
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.biz.R as BizR
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.tools.buildBlurImageUrl
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import com.pelratix.zhiu.main.R as MainR
import com.pelratix.zhiu.main.databinding.ActivityMatchingSucceedBinding
import com.pelratix.zhiu.main.databinding.ItemMatchingSucceedAlbumBinding
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import com.pelratix.zhiu.main.ui.matching.vm.GreetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lanrorel.mojito.MojitoView
import net.lanrorel.mojito.ext.mojito
import net.lanrorel.mojito.impl.DefaultPercentProgress
import net.lanrorel.mojito.impl.NumIndicator
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.InstanceLoader
import net.lanrorel.mojito.interfaces.OnMojitoListener

@Route(path = "/main/activity/Matching_Succeed_Act")
class MatchingSucceedAct : MviAct<ActivityMatchingSucceedBinding, GreetViewModel, MviIntent>(
    GreetViewModel::class.java, MainR.string.matchimg_succeed_act_title,
    showTitleBar = false,
) {
    /**
     * Opens this screen through RouteNavigator, which delivers the model that userInfo reads back
     * from the extras.
     */
    companion object Launcher {
        fun start(matchingUserinfo: UserInfoModel) {
            RouteNavigator.openMatchingSucceed(
                matchingUserinfo
            )
        }
    }

    /**
     * Read lazily under "MATCHING_USERINFO", with UserInfoModel() as the default, so a missing
     * extra yields an empty model rather than a null.
     */
    @get:JvmName("matchedUserInfo") private val userInfo: UserInfoModel by intentExtras("MATCHING_USERINFO", UserInfoModel())

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColor(R.color.translucent)
            statusBarView(binding.statusBarView)
            // The status bar styling takes one of two branches depending on whether the device has
            // a navigation bar.
            if (ImmersionBar.hasNavigationBar(this@MatchingSucceedAct)) {
                transparentNavigationBar()
            } else {
                navigationBarColor(BizR.color.color_bot_bar_bg)
                fullScreen(false)
            }
        }.init()

        binding.titleBarRoot.apply {
            titleBarRoot.setBackgroundColor(R.color.translucent.getColor())

            titleBarBackIv.apply {
                setImageResource(BizR.drawable.icon_nav_back_white)
                clickDebounce {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // The right icon closes this screen and also launches MainAct, while the back icon
            // only closes it.
            titleBarRightImg.apply {
                setImageResource(MainR.drawable.icon_matching_succeed_cancel)
                clickDebounce {
                    onBackPressedDispatcher.onBackPressed()
                    MainAct.start()
                }
                show()
            }
        }
        // Keeps the say-hi button 100dp above the bottom edge.
        binding.sayHiBtn.postFootMargin(context, 100.dpToPxInt().toInt())
    }


    private fun bindAlbumList() {

        // Holds at most four items: only the first ordinary photo, then the first three private
        // ones. With 5 ordinary and 2 private photos this gives 3 items. If the ordinary album is
        // empty, a private photo lands at position 0 and is still blurred.
        val dataList = mutableListOf<UserInfoMedia>().apply {
            userInfo.ordinaryAlbumlist.filterIndexed { index, userInfoMedia -> index == 0 }
                .let {
                    addAll(it)
                }
            userInfo.privateAlbumlist.filterIndexed { index, userInfoMedia -> index < 3 }.let {
                addAll(it)
            }
        }

        // The adapter, dividers and Glide options are created once, and later calls only replace
        // the models.
        if (binding.rv.adapter == null) {
            binding.rv.setHasFixedSize(true)
            val round = roundedCorners(43f.dpToPx().toInt())
            val allShowRound = centerCrop()
            val requestSize = 500.dpToPxInt().toInt()
            val glideBlur = blur()
            // A request for icon_default with the same crop and corner transforms, used below as
            // the thumbnail while each photo loads.
            val glideWithPlaceholder = Glide.with(context).load(R.drawable.icon_default)
            glideWithPlaceholder.transform(allShowRound, round)
            val requestBlurRadius = 40
            // Two grid dividers are stacked: a 43dp one that includes the edges, then a 15dp one
            // that does not.
            binding.rv.grid(2).divider {
                orientation = DividerOrientation.GRID
                includeVisible = true
                setDivider(43.dpToPxInt().toInt())
            }.divider {
                orientation = DividerOrientation.GRID
                includeVisible = false
                setDivider(15.dpToPxInt().toInt())
            }.setup {
                addType<UserInfoMedia>(MainR.layout.item_matching_succeed_album)
                onBind {
                    val itemBinding = getBindingOrNull<ItemMatchingSucceedAlbumBinding>() ?: return@onBind
                    val model = getModelOrNull<UserInfoMedia>() ?: return@onBind
                    // Loads a URL sized to 500dp. Only an ordinary photo at position 0 is shown
                    // sharp, and every other item gets the blur transform ahead of the crop and corners.
                    itemBinding.photo.loadInto(model.ossPath.buildImageUrl(requestSize)) {
                        //本人设置的封面照
                        if (modelPosition == 0 && userInfo.ordinaryAlbumlist.isNotEmpty()) {
                            transform(allShowRound, round)
                        } else {
                            transform(glideBlur, allShowRound, round)
                        }
                        thumbnail(glideWithPlaceholder)
                    }
                }
                // Passes the same 500dp size and a blur radius of 40, so the viewer's small images
                // match the grid's requests.
                onClick(MainR.id.photo) {
                    showPhotoDetail(modelPosition, requestSize, requestBlurRadius)
                }
            }
        }

        binding.rv.bindingAdapter.models = dataList
    }


    /**
     * Builds two parallel URL lists on Dispatchers.Default in the adapter's model order, so the
     * clicked position indexes both lists directly. An ordinary photo at index 0 gets the full URL
     * and a sized thumbnail. Other items get a blurred full URL with the given radius and a private-style
     * thumbnail. If no UserInfoMedia is found, no viewer opens. The viewer is configured on the
     * main thread because it touches the RecyclerView.
     */
    private fun showPhotoDetail(position: Int, targetSize: Int, blur: Int) {
        lifecycleScope.launch(Dispatchers.Default) {
            val originImageUrls = mutableListOf<String>()
            val smallImageUrls = mutableListOf<String>()

            binding.rv.bindingAdapter.models?.forEachIndexed { index, any ->
                if (any is UserInfoMedia) {
                    //就是封面照
                    if (index == 0 && userInfo.ordinaryAlbumlist.isNotEmpty()) {
                        originImageUrls.add(any.ossPath.resolveImageUrl())
                        smallImageUrls.add(any.ossPath.buildImageUrl(targetSize))
                    } else {
                        originImageUrls.add(
                            any.ossPath.resolveImageUrl().buildBlurImageUrl(blur)
                        )
                        smallImageUrls.add(
                            any.ossPath.buildImageUrl(targetSize).buildBlurImageUrl()
                        )
                    }
                }

            }

            if (originImageUrls.isEmpty()) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                binding.rv.mojito(MainR.id.photo) {
                    urls(smallImageUrls, originImageUrls)
                    position(position, 1, 1)
                    autoLoadTarget(true)
                    errorDrawableResId(1, R.drawable.icon_default)
                    setOnMojitoListener(object : OnMojitoListener {
                        override fun onLongImageMove(value: Float) {}

                        override fun onDrag(view: MojitoView, x: Float, y: Float) {}

                        override fun onLongClick(activity: FragmentActivity?, view: View, x: Float, y: Float, index: Int) {}

                        override fun onMojitoViewFinish(index: Int) {}

                        override fun onShowFinish(mojitoView: MojitoView, flag: Boolean) {}

                        override fun onStartAnim(index: Int) {}

                        override fun onViewPageSelected(index: Int) {}

                        override fun onClick(view: View, x: Float, y: Float, index: Int) {}
                    })
                    setProgressLoader(object : InstanceLoader<IProgress> {
                        override fun providerInstance(): IProgress = DefaultPercentProgress()
                    })
                    setIndicator(NumIndicator())
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindBasicInfo(){
        // The backdrop loads the unsized avatar URL through a blur transform, and the round avatar
        // below requests a 288dp version.
        binding.headBg.loadInto(userInfo.basicInfoVo.avatar.resolveImageUrl()){
            transform(
                blur()
            )
        }


        binding.head.loadInto(userInfo.basicInfoVo.avatar.buildImageUrl(288.dpToPxInt().toInt()))

        binding.nickName.text = userInfo.basicInfoVo.nickName

        //距离
        if (userInfo.distance.isBlank()) {
            // A blank distance hides the whole row. Otherwise the text gets a km suffix, so "3.2"
            // is shown as "3.2km".
            binding.distanceRoot.hide()
        } else {
            binding.distance.text = "${userInfo.distance}" + "km"
            binding.distanceRoot.show()
        }
    }


    override fun initView2() {

    }

    /**
     * Header first, then the grid, both from the same userInfo.
     */
    override fun initView() {
        bindBasicInfo()
        bindAlbumList()
    }

    override fun initData(bundle: Bundle?) {
        // Gives the view model the matched user so that sayHello has a target when the button is
        // tapped.
        viewModel.targetUserInfo = userInfo
    }

    override fun initListener() {
        binding.sayHiBtn.clickDebounce {
            viewModel.sayHello()
        }

        binding.head.clickDebounce {
            // Opens the avatar at full resolution in the image viewer, anchored to the head view.
            binding.head.mojito(userInfo.basicInfoVo.avatar.resolveImageUrl())
        }

    }
}
