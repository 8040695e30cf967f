/*
 * Caches named boolean flags per app id; each put swaps in a freshly built map, and reads return
 * null for an unknown app.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

/**
 *  @description 灰度策略缓存
 */
class GateKeeperStore {
    private val cache =
        ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        val gateKeeperMap = cache[appId] ?: return null
        return gateKeeperMap.entries.map { it.value }
    }

    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeeperMap =
            ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach {
            // Duplicate names keep only the last entry in the list.
            gateKeeperMap[it.name] = it
        }
        cache[appId] = gateKeeperMap
    }
}
