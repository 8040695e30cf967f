/*
 * Maps each GetDictByGroupCodeModel to its dictName string through the text override.
 */
package com.pelratix.zhiu.biz.tools

import com.pelratix.zhiu.biz.data.entity.main.GetDictByGroupCodeModel
import com.zyyoona7.wheel.formatter.SimpleTextFormatter

class DictLabelProvider: SimpleTextFormatter<GetDictByGroupCodeModel>() {
    override fun text(item: GetDictByGroupCodeModel): String {
        return item.dictName
    }
}
