// Stand-in for the Facebook SDK's LoginClient; sign-in is not run here.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
