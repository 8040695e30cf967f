/*
 * Shows a flat gift list as fixed pages of 8 cells, pads the last page with hidden cells, and
 * reorders each page so that display positions alternate between the first and second half of that
 * page's data. Binding goes from display position through getRealPosition to an index in items;
 * padded cells map past the end of items and stay invisible. The selection is kept as a display
 * position. Each cell's click listener changes it through selectPosition, which redraws the old
 * and new cells with the PAYLOAD_SELECT partial bind. GiftViewHolder sizes every cell to a quarter
 * of the screen width, less a 20dp margin.
 */
package com.pelratix.zhiu.im.tuikit.component.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.data.entity.im.ChatGift
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.im.R
import kotlin.math.roundToInt

/**
 * 礼物列表适配器（分页展示，每页 8 个）。
 *
 * @param datSource 初始礼物数据（会被浅拷贝到内部列表）
 *
 * 显示位置经 [getRealPosition] 映射回数据下标；数据不足整页时末尾用空位补齐。
 */
class GiftAdapter(datSource: MutableList<ChatGift>) :
    RecyclerView.Adapter<GiftAdapter.GiftViewHolder>() {

    /** 内部礼物列表（init 时从 datSource 浅拷贝）。 */
    private val items: MutableList<ChatGift> = ArrayList(datSource)

    /** 当前选中的显示位置，经 [getRealPosition] 映射回数据下标；-1 表示未选中。 */
    private var selectedPosition = -1

    /** 选中指定显示位置（刷新旧选中项和新选中项的 selected 状态）。 */
    fun selectPosition(position: Int) {
        // The old cell is cleared first. Both notifications carry PAYLOAD_SELECT, so the payload
        // overload only toggles the selected flag and does not reload the image or text.
        notifyItemChanged(selectedPosition, PAYLOAD_SELECT) // 取消旧选中
        selectedPosition = position
        notifyItemChanged(selectedPosition, PAYLOAD_SELECT)
    }

    /**
     * Turns the stored display position into a data index, so callers should check hasSelection()
     * first.
     */
    fun getSelectedGift(): ChatGift = items[getRealPosition(selectedPosition)]

    /**
     * 是否选中了有效的礼物。
     *
     * 补齐的空位映射后的下标会超出 [items] 范围，因此不算选中。
     */
    fun hasSelection(): Boolean = selectedPosition != -1 && getRealPosition(selectedPosition) < items.size

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        // 显示位置 → 真实数据下标
        val realPosition = getRealPosition(position)
        // 补齐整页的空位隐藏（INVISIBLE 保留占位以维持网格对齐）
        if (realPosition >= items.size) {
            holder.itemView.visibility = View.INVISIBLE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        // Compares display positions, which is the same space that selectedPosition is stored in.
        holder.itemView.setSelected(position == selectedPosition)

        val gift = items[realPosition]
        // The image URL is built for a 50dp target size converted to pixels.
        holder.image.loadInto(gift.picUrl.buildImageUrl(ScreenUtil.dip2px(50F)))
        holder.titleText.text = gift.title
        holder.priceText.text = gift.price.toString()

        // The position is read from the holder when the click happens instead of being captured at
        // bind time, so the click selects the cell's current position.
        holder.itemView.setOnClickListener { v ->
            selectPosition(holder.getBindingAdapterPosition())
        }
    }

    override fun onBindViewHolder(
        holder: GiftViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // With no payload this is a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the last payload is checked. A select-only change updates the selected flag and
            // leaves the image and text as they are.
            if (payloads[payloads.size - 1] == PAYLOAD_SELECT) {
                holder.itemView.setSelected(position == selectedPosition)
            }
        }
    }

    /**
     * 将显示位置映射到真实数据下标。
     *
     * 每页 8 个位置：偶数位置映射到页内 0..3，奇数位置映射到页内 4..7。
     *
     * @param position 显示位置
     * @return 对应的 [items] 下标
     */
    private fun getRealPosition(position: Int): Int {
        // Within a page, local positions 0 to 7 map to 0,4,1,5,2,6,3,7. For example, display 11 is
        // page 1, local 3, which gives 3*0.5+3.5 = 5, so index 13. With 10 items, display 10 maps
        // to 9 (a real gift) and display 11 maps to 13 (padding).
        val pageOffset = position / PAGE_ITEM_COUNT
        val localPosition = position % PAGE_ITEM_COUNT
        // 偶数：n / 2；奇数：n * 0.5 + 3.5
        val realLocalPosition =
            if (localPosition % 2 == 0) {
                localPosition / 2
            } else {
                (localPosition * 0.5 + 3.5).roundToInt()
            }
        return pageOffset * PAGE_ITEM_COUNT + realLocalPosition
    }

    // 数量按整页补齐。
    override fun getItemCount(): Int {
        // Rounds up to whole pages: 10 items give 10 + 8 − 2 = 16 cells, 6 of them padding. 16
        // items stay 16, and 0 items give 0.
        if (items.size % PAGE_ITEM_COUNT == 0) return items.size
        // （填满当前页）
        return items.size + PAGE_ITEM_COUNT - items.size % PAGE_ITEM_COUNT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_gift, parent, false)
        return GiftViewHolder(view)
    }

    class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: ImageView
        val titleText: TextView
        val priceText: TextView

        init {
            // 根据屏幕宽度自适应每项宽度：(屏宽 - 内距) / 4
            val screenWidth = ScreenUtil.getScreenWidth(itemView.getContext())
            val params = itemView.getLayoutParams()
            // Example: on a 1080px screen where 20dp is 60px, (1080 − 60) / 4 = 255px per cell.
            params.width = (screenWidth - ScreenUtil.dip2px(20F)) / 4
            itemView.setLayoutParams(params)

            image = itemView.findViewById<ImageView>(R.id.gift_image)
            titleText = itemView.findViewById<TextView>(R.id.gift_title_text)
            priceText = itemView.findViewById<TextView>(R.id.gift_price_text)
        }
    }

    /**
     * PAYLOAD_SELECT is matched with == against the last payload in the partial bind.
     */
    companion object {
        /** 每页显示个数。 */
        private const val PAGE_ITEM_COUNT: Int = 8

        /** 选中状态局部刷新使用的 payload key。 */
        private const val PAYLOAD_SELECT = "select"
    }
}
