/*
 * Keeps attributes in one map picked by mode when the object is built and offers a get-or-create
 * lookup over it. Mode 1 gets a HashMap and every other mode a ConcurrentHashMap. Both getMap and
 * computeIfAbsent work on that same instance, so entries added through either are seen by the
 * other.
 */
package app.attributes

import java.util.AbstractMap
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class Attributes(
    private val mode: Int
) : AttributesBase() {

    // Mode 1 uses a plain HashMap, every other mode a ConcurrentHashMap.
    private val map: AbstractMap<Any, Any> = when (mode) {
        1 -> HashMap()
        else -> ConcurrentHashMap()
    }

    override fun getMap(): AbstractMap<Any, Any> {
        var result: AbstractMap<Any, Any> = map
        when (mode) {
            0 -> result = map as ConcurrentHashMap<Any, Any>
            else -> {}
        }
        return result
    }

    /**
     * Reads the key first and calls block only on a miss. putIfAbsent then decides which value is
     * stored, so a caller whose value lost gets back the one already in the map.
     */
    fun computeIfAbsent(key: AttributeKey, block: () -> Any): Any {
        when (mode){
            0 -> {
                // With the ConcurrentHashMap, two callers racing on the same key may both run
                // block, but only the first value put is kept and both callers return that value.
                val concurrentMap = map as ConcurrentHashMap<Any,Any>
                val current = concurrentMap.get(key)
                return if (current != null) current else{
                    val created = block()
                    val existing = concurrentMap.putIfAbsent(key, created)
                    if (existing != null) existing else created
                }
            }
            else -> {
                // Other modes also put only if absent, so the value returned is the one the map keeps.
                val getMapLocal = getMap()
                val value = getMapLocal.get(key)
                return if (value != null) value else{
                    val created = block()
                    val existing = getMapLocal.putIfAbsent(key, created)
                    if (existing != null) existing else created
                }
            }
        }
    }
}
