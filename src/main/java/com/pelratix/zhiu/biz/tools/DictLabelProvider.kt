/*
 * Maps each GetDictByGroupCodeModel to its dictName string through the b override.
 */
package com.pelratix.zhiu.biz.tools

import com.pelratix.zhiu.biz.data.entity.main.GetDictByGroupCodeModel
import s5.a_2

class DictLabelProvider: a_2<GetDictByGroupCodeModel>() {
    override fun b(item: GetDictByGroupCodeModel): String {
        return item.dictName
    }
}
