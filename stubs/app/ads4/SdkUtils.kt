// Stand-in for merged helpers of the Chartboost SDK: the same class as Logger2.
package app.ads4

typealias SdkUtils = Logger2
