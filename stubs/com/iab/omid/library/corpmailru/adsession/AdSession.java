// Stand-in for the Open Measurement SDK's AdSession (myTarget's copy).
package com.iab.omid.library.corpmailru.adsession;

public abstract class AdSession {
    public abstract void finish();
}
