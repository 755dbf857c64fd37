// Stand-in for a player UI's video texture holder: the same class as video.SurfaceHost.
package app.video

typealias VideoSurfaceView = video.SurfaceHost
