/*
 * Feeds a banner carousel in which every page shows four image and caption pairs. The banner base
 * class creates holders through onCreateHolder and fills them through onBindView, one
 * RechargeBannerModel per page. Each model carries four image resources and four text resources,
 * paired by number with img1 to img4 and text1 to text4.
 */
package com.pelratix.zhiu.biz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.viewbinding.BindingViewHolder
import com.youth.banner.adapter.BannerAdapter
import com.pelratix.zhiu.biz.data.entity.biz.RechargeBannerModel
import com.pelratix.zhiu.biz.databinding.ItemRechargeBannerLayoutBinding
import com.pelratix.zhiu.biz.tools.StringResources

class RechargeBannerAdapter(datas: List<RechargeBannerModel>) :
    BannerAdapter<RechargeBannerModel, RechargeBannerAdapter.RechargeBannerViewHolder>(datas) {

    override fun onBindView(
        holder: RechargeBannerViewHolder,
        data: RechargeBannerModel,
        position: Int,
        size: Int
    ) {
        // Slot n of the model always goes to view n, so adding or removing a pair means changing
        // the model, the layout and these lines together.
        holder.binding.img1.setImageResource(data.imgRes1)
        holder.binding.img2.setImageResource(data.imgRes2)
        holder.binding.img3.setImageResource(data.imgRes3)
        holder.binding.img4.setImageResource(data.imgRes4)

        holder.binding.text1.text = StringResources.getString(data.textRes1)
        holder.binding.text2.text = StringResources.getString(data.textRes2)
        holder.binding.text3.text = StringResources.getString(data.textRes3)
        holder.binding.text4.text = StringResources.getString(data.textRes4)
    }

    /**
     * Same reflective inflate as the VIP banner. Passing false leaves the view unattached, because
     * RecyclerView adds item views itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RechargeBannerViewHolder {
        // Inflate the generated binding reflectively through its static inflate method
        val binding = ItemRechargeBannerLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemRechargeBannerLayoutBinding
        return RechargeBannerViewHolder(BindingViewHolder(binding).binding)
    }

    class RechargeBannerViewHolder(val binding: ItemRechargeBannerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
