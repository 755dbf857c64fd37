// Stand-in for the Unity Ads store API (billing bridge); billing is not run here.
package com.unity3d.services.store.core.api;

public final class Store {
    private Store() {
    }

    /** Sends a store event to the web view; nothing to send here. */
    public static void a(int operationId, String result) {
    }
}
