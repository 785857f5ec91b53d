/*
 * Caches one value per Class: kind 0 builds an exception constructor for the Throwable type, other
 * kinds a new CacheEntry.
 */
package app.reflect

import app.cache.CacheEntry

class TypeValueCache(val kind: Int) : ClassValue<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun computeValue(type: Class<*>): Any? {
        return when (kind) {
            0 -> {
                ExceptionConstructors.createConstructor(type as Class<out Throwable>)
            }

            else -> CacheEntry()
        }
    }
}
