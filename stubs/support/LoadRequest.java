// Stand-in for an internal request of CameraX under an R8 name.
package support;

public class LoadRequest {
}
