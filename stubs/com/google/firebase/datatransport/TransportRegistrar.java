// Stand-in for Firebase's transport component registrar; no transport is built here.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object a(L9.F_2 container) {
        return null;
    }

    public static Object b(L9.F_2 container) {
        return null;
    }

    public static Object c(L9.F_2 container) {
        return null;
    }
}
