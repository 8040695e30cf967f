/*
 * Attaches a bottom dialog with a single wheel of dictionary entries to a TextView. bindPicker
 * fills the wheel with datas and formats each entry through DictLabelProvider. On confirm it
 * writes the chosen dictName back to the TextView and hands the entry to onChoose. Two small
 * listener classes are registered on the wheel: one ignores selections, and the other vibrates for
 * 10 ms each time it is called.
 */
package com.pelratix.zhiu.biz.tools

import android.content.Context
import android.os.Vibrator
import android.view.Gravity
import android.widget.TextView
import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import com.pelratix.zhiu.biz.data.entity.main.GetDictByGroupCodeModel
import com.pelratix.zhiu.biz.databinding.BotPickerViewCustomSingleLayoutBinding
import com.zyyoona7.wheel.WheelView
import kotlinx.coroutines.runBlocking
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity

/**
 * @param datas 选择器内容数据
 * @param title 窗口标题
 * @param selectValue 默认选中选项值
 * @param selectPosition 默认选中坐标
 * @param autoChange 是否自动绑定选择器选中内容到TextView
 * @param onChoose 选择回调
 */
fun TextView.bindPicker(
    datas: List<GetDictByGroupCodeModel>,
    title: String = "",
    selectValue: String? = datas.find { it.dictName == this.text.toString() }?.dictValue,
    selectPosition: Int = 0,
    autoChange: Boolean = true,
    onChoose: (GetDictByGroupCodeModel) -> Unit = {},
){
    DialogLayer(context)
        .contentView(R.layout.bot_picker_view_custom_single_layout)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(per.goweii.layer.core.anim.AnimStyle.BOTTOM)
        .onInitialize {
            val root = viewHolder.content
            val binding = root.getBinding(BotPickerViewCustomSingleLayoutBinding::class.java)
            val picker = binding.botPickerViewCustomWheelview
            picker.setData(datas)
            picker.setTextFormatter(DictLabelProvider())
            picker.setOnItemSelectedListener(ItemSelectedListener())
            picker.setOnItemPositionChangedListener(VibrateOnPositionChanged())
            // When selectValue is null, setSelectedPosition receives selectPosition. By default selectValue is null
            // when no entry's dictName equals the current text. Otherwise setSelectedPosition receives the index of
            // the first entry whose dictValue equals selectValue, falling back to selectPosition
            // when none matches. Example: text "B" with datas [A, B] gives selectValue B.dictValue
            // and index 1.
            if (selectValue == null){
                picker.setSelectedPosition(selectPosition)
            } else {
                runBlocking {
                    val index = datas.indexOfFirst { it.dictValue == selectValue }
                    if (index >= 0){
                        picker.setSelectedPosition(index)
                    } else {
                        picker.setSelectedPosition(selectPosition)
                    }
                }
            }
            binding.botPickerViewTitle.text = title
            binding.botPickerViewCustomConfirm.clickDebounce {
                // When the wheel has no selected item, nothing is written or reported, but the
                // dialog is still dismissed below.
                picker.getSelectedItem<GetDictByGroupCodeModel>()?.also {
                    if (autoChange) {
                        this@bindPicker.text = it.dictName
                    }
                    onChoose.invoke(it)
                }
                this@onInitialize.dismiss()
            }
        }
        .onClickToDismiss(R.id.bot_picker_view_custom_cancel)
        .show()
}

private class ItemSelectedListener : com.zyyoona7.wheel.listener.OnItemSelectedListener {
    override fun onItemSelected(wheelView: WheelView, adapter: com.zyyoona7.wheel.adapter.ArrayWheelAdapter<*>, position: Int) {
        // 选中时不做处理
    }
}

private class VibrateOnPositionChanged : com.zyyoona7.wheel.listener.OnItemPositionChangedListener {
    override fun onItemChanged(wheelView: WheelView, oldPosition: Int, newPosition: Int) {
        // The vibrator is looked up from the application context on every call rather than kept.
        val vibrator = BaseApplication.instance.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(10L)
    }

}
