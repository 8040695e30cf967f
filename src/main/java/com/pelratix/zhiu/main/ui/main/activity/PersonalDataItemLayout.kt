/*
 * Returns the stored layout for every item, whatever its model or position.
 */
package com.pelratix.zhiu.main.ui.main.activity

class PersonalDataItemLayout(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(any: Any, position: Int): Int {
        return layout
    }
}
