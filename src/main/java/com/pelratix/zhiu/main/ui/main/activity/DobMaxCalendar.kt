/*
 * Each call builds a fresh Calendar set sixteen years before now.
 */
package com.pelratix.zhiu.main.ui.main.activity

import java.util.Calendar

//出生日期上限：当前时间减16年
internal val DobMaxCalendar: (() -> Calendar) = {
    Calendar.getInstance().apply {
        add(Calendar.YEAR,-16)
    }
}
