// Stand-in for RxJava's Schedulers under a new name: background is the io scheduler.
// The same class as scheduler.BackgroundSchedulers, under this name.
package schedulers

typealias Schedulers = scheduler.BackgroundSchedulers
