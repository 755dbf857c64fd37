/*
 * Exposes the JSONObject string constructor as a function, which throws JSONException when given
 * malformed text.
 */
package app.ads4

import org.json.JSONObject

object JsonObjectCreator {
    val FACTORY: (String) -> JSONObject = ::JSONObject
}
