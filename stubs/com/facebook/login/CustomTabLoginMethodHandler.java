// Stand-in for the Facebook SDK's custom-tab login handler; sign-in answers signed out.
package com.facebook.login;

import android.os.Bundle;

public class CustomTabLoginMethodHandler {
    /** Validates the result bundle; there is never a login here. */
    public void j(LoginClient.Request request, Bundle values) {
        throw new com.facebook.j_2("Login is not available");
    }

    /** Completes the login with the result or the error. */
    public void o(LoginClient.Request request, Bundle values, com.facebook.j_2 error) {
    }
}
