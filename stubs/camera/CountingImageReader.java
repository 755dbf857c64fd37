// Stand-in for a CameraX piece under a new name (SafeCloseImageReaderProxy): counts the images handed out.
package camera;

public class CountingImageReader {
    public final Object lock = new Object();
    public int pendingCount;

    public void dispatchImage(imaging.ImageSource source) {
    }
}
