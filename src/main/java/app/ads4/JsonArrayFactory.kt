package app.ads4

import org.json.JSONArray

/** Constructor reference to [JSONArray] taking a collection. */
class JsonArrayFactory {
    companion object {
        /**
         * The Collection parameter type selects that JSONArray constructor from among its
         * overloads.
         */
        val JSON_ARRAY_FACTORY: (Collection<*>) -> JSONArray = ::JSONArray
    }
}
