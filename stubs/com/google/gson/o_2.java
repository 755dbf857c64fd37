// Stand-in for a Gson exception under its R8 name; a JsonParseException like Gson's own JsonIOException.
package com.google.gson;

public class o_2 extends JsonParseException {
    public o_2(String message) {
        super(message);
    }
}
