// Stand-in for FirebaseApp: the same stand-in as appcore.AppHandle.
package appcore

typealias AppRegistry = AppHandle
