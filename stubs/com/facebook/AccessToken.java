// Stand-in for the Facebook SDK's access token; sign-in is not run here, so none is ever made.
package com.facebook;

public class AccessToken {
    /** The user id. */
    public final String g;

    public AccessToken(String userId) {
        this.g = userId;
    }
}
