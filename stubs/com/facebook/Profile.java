// Stand-in for the Facebook SDK's user profile, read back from its cached JSON.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile {
    public final String id;
    public final String name;

    public Profile(JSONObject json) throws JSONException {
        this.id = json.getString("id");
        this.name = json.optString("name", null);
    }
}
