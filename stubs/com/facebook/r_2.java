// Stand-in for the Facebook SDK's GraphRequest.Callback under its R8 name.
package com.facebook;

public interface r_2 {
}
