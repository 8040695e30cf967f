/*
 * Checks connectivity and turns connectivity broadcasts into toasts. BroadcastReceiverNetWork
 * calls isNetworkConnected on each broadcast and uses lastConnected to tell the first broadcast
 * from later ones. It picks the disconnected or recovered toast, then stores and logs the result.
 * lastConnected lives in the object, so all receiver instances share it.
 */
package com.pelratix.zhiu.biz.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R

object NetworkStatusTool {
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network or no capabilities gives false; a network counts only with a
            // Wi-Fi, cellular or Ethernet transport.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo?.isConnected == true
        }
    }

    /**
     * This stays null until the first broadcast is handled, which is how onReceive tells startup
     * from a later change.
     */
    private var lastConnected: Boolean? = null

    class BroadcastReceiverNetWork : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connected = isNetworkConnected(context)
            val prev = lastConnected
            if (prev == null) {
                // 启动时：如果最初就没网，给一次提示
                if (!connected) {
                    toastResShort(R.string.networking_disconnected)
                }
            } else if (connected != prev) {
                // A later broadcast toasts the current state only when it differs from prev.
                if (connected) {
                    toastResShort(R.string.networking_recovered)
                } else {
                    toastResShort(R.string.networking_disconnected)
                }
            }
            lastConnected = connected
            LogTool.logTrace("BroadcastReceiverNetWork", "status", connected)
        }
    }
}
