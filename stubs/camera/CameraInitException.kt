// Stand-in for CameraX's InitializationException under a new name: the same stand-in as
// cameracore.InitializationException.
package camera

typealias CameraInitException = cameracore.InitializationException
