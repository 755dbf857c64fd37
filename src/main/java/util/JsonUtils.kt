/*
 * Serializes any object, null included, to JSON through one shared Gson instance.
 */
package util

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
