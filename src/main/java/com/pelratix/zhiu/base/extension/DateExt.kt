/*
 * Small helpers that format Date values and parse strings with SimpleDateFormat patterns, and
 * split millisecond spans into hour, minute and second fields. A new formatter is built on every
 * call, so no formatter instance is shared between calls.
 */
package com.pelratix.zhiu.base.extension

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun currentTimeMillis(): Long = System.currentTimeMillis()

fun String.formatNow(): String = Date().formatDate(this)

/**
 * Calendar adds one day to the current time, rolling over the month or year as needed, before
 * formatting with the receiver as the pattern.
 */
fun String.formatTomorrow(): String = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_MONTH, 1)
}.time.formatDate(this)

/**
date to String
 */
@SuppressLint("SimpleDateFormat")
fun Date.formatDate(format: String): String = SimpleDateFormat(format).format(this)

fun String.parseToMillis(format: String = "yyyy-MM-dd HH:mm:ss"): Long {
    return try {
        SimpleDateFormat(format, Locale.getDefault()).parse(this).time
    } catch (e: ParseException) {
        e.printStackTrace()
        //解析失败返回负数
        -1
    }
}

/**
 * 将两个时间相减，得到的时间差
 *
 * @param time1Millis 时间1
 * @param time2Millis 时间2
 * @param format 时分秒的格式
 * @return 按 format 格式化的时分秒字符串
 */
fun formatElapsed(time1Millis: Long, time2Millis: Long, format: String): String {
    // Example: 3725000 and 0 give 3725 s, hour 1, minute (3725-3600)/60 = 2 and second 5; the
    // format needs three integer specifiers such as %02d.
    val time = (time1Millis - time2Millis) / 1000
    // Hours are not wrapped at 24, and if time2 is later, every part comes out negative because
    // the division truncates.
    val hour = time / 3600
    val minute = (time - hour * 60 * 60) / 60
    val second = time % 60
    return String.format(Locale.CHINA, format, hour, minute, second)
}

/**
 * 将一段毫秒时长转换为时分秒字符串
 *
 * @param timestamp 时长（毫秒）
 * @param format 时分秒的格式
 * @return 按 format 格式化的时分秒字符串
 */
fun formatDuration(timestamp: Long, format: String): String {
    val duration = timestamp / 1000
    val hour = duration / 3600
    val minute = (duration - hour * 60 * 60) / 60
    val second = duration % 60
    return String.format(Locale.CHINA, format, hour, minute, second)
}


//将string 转为日期
@SuppressLint("SimpleDateFormat")
fun String.parseDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? = try {
    SimpleDateFormat(format).parse(this)
} catch (e: ParseException) {
    e.printStackTrace()
    null
}

// 转换日期字符串的格式，解析失败时返回原字符串
fun String.convertDateFormat(
    formatBefore: String = "yyyy-MM-dd HH:mm:ss",//输入格式
    formatAfter: String = "yyyy-MM-dd HH:mm:ss"//输出格式
): String = parseDate(formatBefore)?.formatDate(formatAfter) ?: this
