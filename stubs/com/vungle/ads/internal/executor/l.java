// Stand-in for the Vungle SDK (a service): one of its executors under an R8 name.
package com.vungle.ads.internal.executor;

public class l {
}
