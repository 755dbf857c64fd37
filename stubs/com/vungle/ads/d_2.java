// Stand-in for the Vungle SDK (a service): AdConfig under its R8 name.
package com.vungle.ads;

public class d_2 {
}
