// Stand-in for the camera library's session capture callback.
package capture;

public abstract class CaptureCallback {
}
