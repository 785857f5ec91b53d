package app.json

import org.json.JSONArray

object NestedJsonJoiner {
    // Concatenates the first element of every array nested in the outer array's first element
    @JvmStatic
    fun joinFirstStrings(json: String): String {
        var result = ""
        // Any parse or cast failure is swallowed and returns what was joined so far, or an empty
        // string for invalid JSON.
        try {
            val arr = JSONArray(json)
            val inner = arr.get(0) as JSONArray
            for (i in 0 until inner.length()) {
                val sub = inner.get(i) as JSONArray
                result += sub.get(0)
            }
        } catch (ignored: Exception) {
        }
        return result
    }
}
