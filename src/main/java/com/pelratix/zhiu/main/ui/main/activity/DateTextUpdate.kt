/*
 * Writes the given date string unchanged into the value text, with no formatting or checking.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding

internal fun DateTextUpdate(
    binding: CommonInfoSelectViewLayoutBinding,
    ymdDate: String
) {
    binding.infoSelectViewValue.text = ymdDate
}
