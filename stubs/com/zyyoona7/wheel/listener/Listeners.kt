// Replacement for the unserved WheelView library (com.zyyoona7.wheel): only the members this project calls.
package com.zyyoona7.wheel.listener

import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter

interface OnItemSelectedListener {
    fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int)
}

interface OnItemPositionChangedListener {
    fun onItemChanged(wheelView: WheelView, oldPosition: Int, newPosition: Int)
}
