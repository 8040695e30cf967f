/*
 * Feeds a banner carousel: the banner base class takes the list of OpenVipBannerModel items, asks
 * onCreateHolder for a holder per page and then calls onBindView with each item. Every page uses
 * the same layout, and each item supplies one image resource plus a title resource and a content
 * resource, both passed through string2 before display.
 */
package com.pelratix.zhiu.biz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.viewbinding.BindingViewHolder
import com.youth.banner.adapter.BannerAdapter
import com.pelratix.zhiu.biz.data.entity.biz.OpenVipBannerModel
import com.pelratix.zhiu.biz.databinding.ItemOpenVipDialogBannerLayoutBinding
import com.pelratix.zhiu.biz.tools.StringResources

class OpenVipBannerAdapter(datas: List<OpenVipBannerModel>) :
    BannerAdapter<OpenVipBannerModel, OpenVipBannerAdapter.OpenVipBannerViewHolder>(datas) {

    /**
     * Only the item's own fields are read, so each page shows exactly what its model holds.
     */
    override fun onBindView(
        holder: OpenVipBannerViewHolder,
        data: OpenVipBannerModel,
        position: Int,
        size: Int
    ) {
        holder.binding.openVipDialogTopImg.setImageResource(data.imgRes)
        holder.binding.openVipDialogTitle.text = StringResources.getString(data.titleRes)
        holder.binding.openVipDialogContent.text = StringResources.getString(data.contentRes)
    }

    /**
     * Boolean::class.java is the primitive boolean, which matches inflate(LayoutInflater,
     * ViewGroup, boolean). If that signature changed, the call would fail at runtime rather than
     * at compile time.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): OpenVipBannerViewHolder {
        // Inflate the generated binding reflectively through its static inflate method
        val binding = ItemOpenVipDialogBannerLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemOpenVipDialogBannerLayoutBinding
        return OpenVipBannerViewHolder(BindingViewHolder(binding).binding)
    }

    class OpenVipBannerViewHolder(val binding: ItemOpenVipDialogBannerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
