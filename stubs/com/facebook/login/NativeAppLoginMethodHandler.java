// Stand-in for the Facebook SDK's native-app login handler; sign-in answers signed out.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    /** Validates the result bundle; there is never a login here. */
    public void j(LoginClient.Request request, Bundle values) {
        throw new com.facebook.j_2("Login is not available");
    }

    /** Completes a successful login. */
    public void p(LoginClient.Request request, Bundle values) {
    }

    /** Completes a failed login with the error type, message and code. */
    public void o(LoginClient.Request request, String errorType, String errorMessage, String errorCode) {
    }
}
