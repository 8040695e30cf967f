/*
 * Shows a paged list of users to follow and a search box that swaps the list for search results.
 * The refresh and load-more handlers and the debounced search box call UserListViewModel, either
 * loadUsers with a page counter or searchUsers with the typed text. The view model answers with
 * MemberState values, handled in initObserver, which replace or append list models, finish the
 * refresh layout and set the loading, empty or error view. A scroll listener keeps the latest
 * scroll state in scrollState, and onScrolled reads it to hand drag gestures back to the refresh
 * layout.
 */
package com.pelratix.zhiu.im.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.resetLoadingState
import com.pelratix.zhiu.biz.tools.showEmpty
import com.pelratix.zhiu.biz.tools.showError
import com.pelratix.zhiu.biz.tools.showLoading
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.im.databinding.ActivityFriendAddBinding
import com.pelratix.zhiu.im.ui.adapter.setupFriendList
import com.pelratix.zhiu.im.ui.vm.UserListViewModel
import app.ui.state.MemberState
import kotlinx.coroutines.flow.debounce
import reactivecircus.flowbinding.android.widget.textChangeEvents

@Route(path = "/im/friend_add")
class FriendAddAct : MviAct<ActivityFriendAddBinding, UserListViewModel, MemberState>(
    UserListViewModel::class.java,
    R.string.add_friends
) {

    /**
     * Read only by updateRecommendVisibility; when it is null or empty, an empty list is bound
     * instead.
     */
    private var recommendList: ArrayList<Any>? = null

    // 列表当前的滚动状态
    private var scrollState = -1

    /**
     * Also used as the retry callback given to setupFriendList in initView, so a retry shows the
     * loading view again before calling refresh on the refresh layout.
     */
    override fun onReload() {
        super.onReload()
        binding.recommendRv.showLoading()
        binding.recommendRef.refresh()
    }

    // 更新推荐列表的显示状态
    fun updateRecommendVisibility() {
        // The header, the setEnableRefresh and setEnableLoadMore calls with true, and the model binding happen only when the
        // user's sex equals Sex.Man.no; any other value hides the header and passes false to both
        // calls.
        if (UserStore.userInfoFull.basicInfoVo.sex == Sex.Man.no) {
            binding.line.show()
            binding.recommendText.show()
            binding.recommendText.text = StringResources.getString(R.string.recommended_follow)
            binding.recommendRef.setEnableRefresh(true)
            binding.recommendRef.setEnableLoadMore(true)
            if (recommendList?.isNotEmpty() == true) {
                binding.recommendRv.bindingAdapter.models = recommendList!!
            } else {
                binding.recommendRv.bindingAdapter.models = arrayListOf<Any>()
            }
        } else {
            binding.line.hide()
            binding.recommendText.hide()
            binding.recommendRef.setEnableRefresh(false)
            binding.recommendRef.setEnableLoadMore(false)
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {
        // The list starts with no models, so the loading view set next is what appears until the
        // first state arrives.
        binding.recommendRv.setupFriendList {
            onReload()
        }.models = emptyList()

        binding.recommendRv.showLoading()

        // 推荐刷新和加载更多
        binding.recommendRef.run {
            // With an empty search box, page is reset to 1 before loadUsers, so the answer comes
            // back as page 1 and replaces the list. With text present, refresh reruns the search
            // instead.
            onRefresh {
                //推荐刷新
                val searchString = binding.searchEdit.text.toString()
                if (searchString.isEmpty()) {
                    viewModel.page = 1
                    viewModel.loadUsers()
                } else {
                    viewModel.searchUsers(searchString)
                }

            }
            // Paging applies only to the recommendation list. While text is present nothing is
            // requested, and search results were already finished with hasMore set to false.
            onLoadMore {
                //推荐加载更多
                val searchString = binding.searchEdit.text.toString()
                if (searchString.isEmpty()) {
                    viewModel.loadUsers()
                }
            }
        }

        // 初始化更新推荐列表的显示状态
        updateRecommendVisibility()
    }

    override fun initView2() {
        intentCallback {
            when (it) {
                is MemberState.AddMemberList -> {
                    binding.recommendRef.setEnableLoadMore(true)
                    binding.recommendText.text = StringResources.getString(R.string.recommended_follow)

                    //第一页，刷新列表数据
                    if (it.page <= 1) {
                        binding.recommendRv.bindingAdapter.models = it.memberList
                        //滚动到顶部
                        binding.recommendRv.scrollToPosition(0)
                    } else {
                        // 非第一页，添加数据
                        binding.recommendRv.bindingAdapter.addModels(it.memberList)
                    }
                    //加载更多是否有更多数据
                    binding.recommendRef.finish(true, it.hasMore)

                    // 重置加载状态
                    binding.recommendRv.resetLoadingState()
                }

                is MemberState.SearchMemberList -> {

                    // 重置加载状态
                    binding.recommendRv.resetLoadingState()

                    binding.recommendText.text = StringResources.getString(R.string.search_result)

                    binding.recommendRef.setEnableLoadMore(false)

                    // 刷新列表数据
                    binding.recommendRv.bindingAdapter.models = it.memberList

                    //搜索结果没有更多数据
                    binding.recommendRef.finish(true, false)

                }

                is MemberState.ShowError -> {

                    // 列表为空时显示错误状态
                    if (binding.recommendRv.bindingAdapter.modelCount <= 0) {
                        // The error view is shown only when the adapter's modelCount is not
                        // positive. Either way, finish gets false and the negation of loaded.
                        binding.recommendRv.showError(it.msg)
                    }

                    // 刷新失败
                    binding.recommendRef.finish(false, !binding.recommendRef.loaded)
                }

                MemberState.Idle -> {
                    // Idle puts the empty view on the list.
                    binding.recommendRv.showEmpty()
                }

                else -> {}
            }
        }
    }

    override fun initListener() {
        binding.inviteBtn.setOnClickListener {
            RouteNavigator.openH5(RouteUrls.inviteUrl)
        }

        binding.contactBtn.setOnClickListener {
            RouteNavigator.openPhoneContacts()
        }

        // 搜索框输入文本的变化
        binding.searchEdit.textChangeEvents()
            .debounce(400)
            .collectWithLifecycle(lifecycle) {
                LogTool.logTrace(className, "onListener", "binding.searchEdit.textChangeEvents()")
                // Runs only once the text has stayed unchanged for 400 ms. Clearing the box goes
                // back through refresh on the refresh layout, and any other text is sent to
                // searchUsers.
                if (it.text.toString().isEmpty()) {
                    binding.recommendRef.refresh()
                } else {
                    viewModel.searchUsers(it.text.toString())
                }
            }

        // 监听滚动
        binding.recommendRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Records the state here because onScrolled does not receive it.
                scrollState = newState
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // While a finger is dragging and the list cannot scroll further up, the
                // disallow-intercept flag on the refresh layout is cleared so it can take the
                // gesture again.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && !binding.recommendRv.canScrollVertically(-1)) {
                    binding.recommendRef.requestDisallowInterceptTouchEvent(false)
                }
            }
        })
    }

}
