// Stand-in for RxJava's RxJavaPlugins.onError under a new name; hands on to the real one.
package com.facebook.appevents

import io.reactivex.rxjava3.plugins.RxJavaPlugins

fun reportError(error: Throwable) = RxJavaPlugins.onError(error)
