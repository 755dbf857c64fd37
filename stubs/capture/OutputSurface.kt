// Stand-in for a CameraX output surface: the same stand-in as processing.OutputSurface.
package capture

typealias OutputSurface = processing.OutputSurface
