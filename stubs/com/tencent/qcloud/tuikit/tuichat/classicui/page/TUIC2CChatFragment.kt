/*
 * Replacement for the chat kit's TUIC2CChatFragment (com.tencent.qcloud.tuikit.tuichat.classicui.page):
 * shows the ChatView for the ChatInfo in its "chatInfo" argument, driven by its presenter. Settings
 * made before the view exists (top view, album click, image click, gift panel) are applied when it is built.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.BaseInputFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter

class TUIC2CChatFragment : Fragment() {
    lateinit var chatView: ChatView
        private set
    var presenter: C2CChatPresenter? = null
    private var giftInputFragment: BaseInputFragment? = null
    private var topViewVisibility = View.GONE
    private var albumClick: (() -> Unit)? = null
    private var privateImageClick: OnItemClickListener? = null

    fun setGiftInputFragment(fragment: BaseInputFragment?) { giftInputFragment = fragment }

    fun setChatTopViewVisible(visibility: Int) {
        topViewVisibility = visibility
        if (::chatView.isInitialized) chatView.chatTopInfoView.visibility = visibility
    }

    fun setChatTopAlbumClick(click: () -> Unit) {
        albumClick = click
        if (::chatView.isInitialized) chatView.chatTopInfoView.setOnAlbumClickListener { click() }
    }

    fun setPrivateImageClick(listener: OnItemClickListener?) {
        privateImageClick = listener
        if (::chatView.isInitialized) chatView.imageClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val info = arguments?.getSerializable("chatInfo") as? ChatInfo ?: ChatInfo()
        chatView = ChatView(requireContext())
        chatView.chatTopInfoView.visibility = topViewVisibility
        albumClick?.let { click -> chatView.chatTopInfoView.setOnAlbumClickListener { click() } }
        chatView.imageClickListener = privateImageClick
        chatView.inputLayout.fragmentManager = childFragmentManager
        chatView.inputLayout.giftInputFragment = giftInputFragment
        chatView.setChatInfo(info, presenter ?: C2CChatPresenter().also { presenter = it })
        return chatView
    }

    override fun onResume() {
        super.onResume()
        presenter?.markRead()
    }
}
