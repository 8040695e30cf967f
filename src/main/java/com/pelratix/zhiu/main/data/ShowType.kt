/*
 * Kind of a post ("dynamic"), as the server's showType number.
 */
package com.pelratix.zhiu.main.data

sealed class ShowType(val type: Int) {
    object Text : ShowType(1)
    object Image : ShowType(2)
    object Video : ShowType(3)
    object Audio : ShowType(4)
}
