/*
 * Names the personal menu items by type string. Certificate uses lowercase "certificate", and each
 * of the others matches its object name.
 */
package com.pelratix.zhiu.main.data

sealed class MineMenuType(val type:String) {
    object Certificate : MineMenuType("certificate")
    object Level: MineMenuType("Level")
    object LaborUnion : MineMenuType("LaborUnion")
    object AccountSafety : MineMenuType("AccountSafety")
    object AboutUs : MineMenuType("AboutUs")
    object SubmitSuggest : MineMenuType("SubmitSuggest")
    object Settings : MineMenuType("Settings")
}
