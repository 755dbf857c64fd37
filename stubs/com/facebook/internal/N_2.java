// Stand-in for a Facebook SDK dialog under its R8 name (WebDialog); sign-in is not run here.
package com.facebook.internal;

public class N_2 {
    public void cancel() {
    }
}
