/*
 * Click handlers and an image setup for a member profile screen; each handler holds the row
 * binding and the activity so it can read and write the activity's pageViewModel. A click opens a
 * bottom picker or an input dialog seeded with the current value. The chosen value goes to
 * updateMemberData, and only in that call's completion block are the model field and the row text
 * refreshed. After storing a new weight, the weight handler also calls postPerfectDatumIfComplete.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.View
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop
import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.showBottomPicker
import com.pelratix.zhiu.main.R

/**
 * Opens the height picker, using the current pageViewModel.height as the preselected text.
 */
internal class HeightClick(private val binding: CommonInfoSelectViewLayoutBinding,private val act: MainPageDetailAct):Function1<View,Unit>{

        override fun invoke(p1: View) {
            binding.infoSelectViewValue.showBottomPicker(
                act.pageViewModel.heightOptions,
                title = StringResources.getString(R.string.height),
                selectedValue = act.pageViewModel.height.toString()
            ){

            }
        }
    }

    internal class WeightClick(private val binding: CommonInfoSelectViewLayoutBinding,private val act: MainPageDetailAct):Function1<View,Unit>{

        override fun invoke(p1: View) {
            binding.infoSelectViewValue.showBottomPicker(
                act.pageViewModel.weightOptions,
                title = StringResources.getString(R.string.weight),
                selectedValue = act.pageViewModel.weight.toString()
            ){ dictModel ->
                act.pageViewModel.updateMemberData(UpdateMemberDataModel(weight = dictModel.dictValue.toIntOrNull()?:0)) {
                    // A dictValue that is not an integer becomes 0, the same value passed to
                    // updateMemberData, so the model and the request agree; "65" is stored as 65
                    // and shown as "65kg".
                    act.pageViewModel.weight = dictModel.dictValue.toIntOrNull() ?:0
                    binding.infoSelectViewValue.text = act.pageViewModel.weight.toString()+"kg"
                    // This runs after weight is stored, so the completeness check sees the new
                    // value.
                    act.pageViewModel.postPerfectDatumIfComplete()
                }
            }
        }
    }

    internal object ImageLoadConfig:Function1<GlideRequest<Drawable>,Unit>{
        override fun invoke(builder: GlideRequest<Drawable>) {
            // centerCrop is applied before circleCrop, so the image fills the square first and is
            // then cut to a circle.
            builder.transform(centerCrop(),circleCrop())
        }

    }

    internal class WhatsAppClick(private val binding: CommonInfoSelectViewLayoutBinding,private val act: MainPageDetailAct):Function1<View,Unit>{

        override fun invoke(p1: View) {
            // The row's current text seeds the dialog, and the flags cap input at 11 characters
            // and reject empty input.
            DialogTool.showInputDialog(binding.infoSelectViewValue.text.toString(),maxLength = 11,allowEmpty = false, onPicked = {
                act.pageViewModel.updateMemberData(UpdateMemberDataModel(whatsapp = it)) {
                    // Here it is the value handed to the completion block, not the typed string; a
                    // null whatsapp leaves the row empty.
                    binding.infoSelectViewValue.text = it.whatsapp?:""
                }
            })
        }
    }

    internal class PhoneClick(private val binding: CommonInfoSelectViewLayoutBinding,private val act: MainPageDetailAct):Function1<View,Unit>{

        override fun invoke(p1: View) {
            DialogTool.showInputDialog(binding.infoSelectViewValue.text.toString(),maxLength = 11,allowEmpty = false,inputType = InputType.TYPE_CLASS_PHONE,onPicked = {
                act.pageViewModel.updateMemberData(UpdateMemberDataModel(phoneNumber = it)) {
                    // A null phoneNumber in the completion value leaves the row empty.
                    binding.infoSelectViewValue.text = it.phoneNumber?:""
                }
            })
        }
    }
