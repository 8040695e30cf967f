/*
 * Gives every item the same stored type value, whatever its position.
 */
package com.pelratix.zhiu.main.ui.main.activity

class PersonalDataItemType(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(any: Any, position: Int): Int {
        return layout
    }
}
