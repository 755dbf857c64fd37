// Stand-in for Firebase's installations component registrar; no installations client is built
// here.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(L9.F_2 container) {
        return null;
    }
}
