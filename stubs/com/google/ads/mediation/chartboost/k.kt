// Stand-in for an ad callback of the AdMob Chartboost mediation adapter; the ad service is not run
// here.
// The same class as com.google.ads.mediation.chartboost.h_2, under this name.
package com.google.ads.mediation.chartboost

typealias k = com.google.ads.mediation.chartboost.h_2
