/*
 * Each call builds a fresh Calendar set sixty-five years before now.
 */
package com.pelratix.zhiu.main.ui.main.activity

import java.util.Calendar

//出生日期下限：当前时间减65年
internal val DobMinCalendar: (() -> Calendar) = {
    Calendar.getInstance().apply {
        add(Calendar.YEAR,-65)
    }
}
