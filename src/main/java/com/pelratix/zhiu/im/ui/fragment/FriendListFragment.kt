/*
 * Shows a paged list of friends that a view model fills through a stream of states. newInstance
 * stores an integer type under "friends_type". initData turns that integer into a FriendListType
 * filter and hands it to the view model before calling super.initData. Pull-to-refresh resets the
 * view model to page 1 and reloads, while load-more keeps the current page. intentCallback appends
 * each new batch, shows errors and shows content when the state is idle.
 */
package com.pelratix.zhiu.im.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drake.brv.utils.bindingAdapter
import com.dylanc.longan.get
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.im.databinding.FragmentFriendsBinding
import com.pelratix.zhiu.im.ui.adapter.setupFriendList
import com.pelratix.zhiu.im.ui.vm.FriendListViewModel
import app.ui.state.MemberListState

class FriendListFragment : MviFrg<FragmentFriendsBinding, FriendListViewModel, MemberListState>(
    FriendListViewModel::class.java) {
    override fun initView3() {
        initObserver()
        binding.friendsRv.setupFriendList().models = emptyList()
        val friendsRef = binding.friendsRef
        friendsRef.onRefresh {
            // page = 1 is set before loadFriends so that a refresh starts again from the first
            // page.
            viewModel.page = 1
            viewModel.loadFriends()
        }
        friendsRef.onLoadMore {
            // No page reset here, so loading continues from whatever page the view model is on.
            viewModel.loadFriends()
        }
    }

    override fun initListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        with(viewModel) {
            val type = arguments.get<Int>("friends_type")
            // Any value other than 0 or 1 falls through to Type2, so newInstance(7) filters like
            // newInstance(2).
            val filterType = when (type) {
                FriendListType.Type0.value() -> {
                    FriendListType.Type0
                }
                FriendListType.Type1.value() -> {
                    FriendListType.Type1
                }
                else -> {
                    FriendListType.Type2
                }
            }
            this.filter = filterType
        }
    }

    override fun lazyLoad() {
        binding.friendsRef.autoRefresh()
    }

    private fun initObserver() {
        intentCallback {

            when {
                it is MemberListState.AddMemberList -> {
                    showContent()

                    with(binding) {
                        // The batch's hasMore flag tells the refresh layout whether another
                        // load-more is allowed.
                        friendsRef.addData(it.memberList) { it.hasMore }
                    }

                }
                it is MemberListState.ShowError -> {
                    // Only show the error page when nothing has been loaded yet
                    if (binding.friendsRv.bindingAdapter.modelCount <= 0) {
                        showError(it.msg)
                    }
                    binding.friendsRef.finish(false, !binding.friendsRef.loaded)
                }
                it == MemberListState.Idle -> {
                    showEmpty()
                }
            }
        }
    }

    /**
     * Filter handed to the view model; value() matches the "friends_type" argument.
     */
    sealed class FriendListType {
        object Type0 : FriendListType() {
            /**
             * initData matches the "friends_type" argument against this number, so it must stay in
             * step with the values callers pass to newInstance.
             */
            fun value() = 0
        }

        object Type1 : FriendListType() {
            fun value() = 1
        }

        object Type2 : FriendListType() {
            fun value() = 2
        }
    }

    override fun onReload() {
        super.onReload()
        showEmpty()
        binding.friendsRef.refresh()
    }

    companion object {
        fun newInstance(type: Int): FriendListFragment {
            val fragment = FriendListFragment()
            // The key must match the one initData reads, or every fragment falls back to Type2.
            fragment.arguments = bundleOf("friends_type" to type)
            return fragment
        }
    }
}
