// Stand-in for androidx LifecycleObserver under its R8 name.
package androidx.lifecycle

typealias y_2 = LifecycleObserver
