// Stand-in for CameraX's Logger under a new name: the same stand-in as logging.CameraLog.
package logging

typealias Logger = CameraLog
