/*
 * Holds one report reason for a selectable list: its text, a mutable checked flag and an integer
 * type.
 */
package com.pelratix.zhiu.main.data.etity

data class ReportReasonModel(
    val reason: String,
    var checked: Boolean = false,
    val type: Int
)
