// Stand-in for a listener of the Chartboost mediation adapter under its R8 name.
package com.google.ads.mediation.chartboost;

public class j_2 {
}
