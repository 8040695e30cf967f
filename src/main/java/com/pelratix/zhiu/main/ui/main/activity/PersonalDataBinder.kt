/*
 * Binds a MainPagePersonalDataModel into its view holder. The item binding is created once by
 * reflection and reused on later binds. The model's needCopy and needUnlock flags decide the copy
 * action, the ripple and the value versus lock visibility. Holders with any other model are left
 * untouched.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.os.Build
import android.view.View
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.getDrawable
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.main.data.etity.MainPagePersonalDataModel
import com.pelratix.zhiu.main.databinding.ItemMainPagePersonalDataBinding
import java.lang.reflect.InvocationTargetException

object PersonalDataBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val dataModel = onBind._data as? MainPagePersonalDataModel
        dataModel?.let { model ->
            var binding: ItemMainPagePersonalDataBinding? = null
            // With no cached binding, calls the generated static bind on the item view and stores
            // the result in viewBinding. Later binds, where viewBinding is non-null, cast its value
            // instead.
            if (onBind.viewBinding == null) {
                try {
                    binding = ItemMainPagePersonalDataBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, onBind.itemView) as? ItemMainPagePersonalDataBinding
                    onBind.viewBinding = binding
                } catch (e: InvocationTargetException) {
                    // binding stays null, the item is skipped
                }
            } else {
                binding = onBind.viewBinding as? ItemMainPagePersonalDataBinding
            }
            // A failed reflective bind, or a cached object of another type, ends here with no view
            // changed.
            if (binding == null) {
                return
            }
            // The copy action appears only for copyable values that are already unlocked. needCopy
            // together with needUnlock hides it.
            if (model.needCopy && !model.needUnlock) {
                binding.itemPersonalDataCopyAction.show()
            } else {
                binding.itemPersonalDataCopyAction.hide()
            }
            // Either flag gives the row a ripple foreground. View.foreground exists only from API
            // 23 (M), so older devices get none.
            if (model.needCopy || model.needUnlock) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.itemPersonalDataRoot.foreground = R.drawable.ripple_r_12.getDrawable()
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.itemPersonalDataRoot.foreground = null
                }
            }
            binding.itemPersonalDataTitle.text = model.title
            binding.itemPersonalDataValue.text = model.value
            // A locked value keeps its text set but is hidden, and the lock icon takes its place.
            if (model.needUnlock) {
                binding.itemPersonalDataValue.hide()
                binding.itemPersonalDataLock.show()
            } else {
                binding.itemPersonalDataValue.show()
                binding.itemPersonalDataLock.hide()
            }
        }
    }
}
