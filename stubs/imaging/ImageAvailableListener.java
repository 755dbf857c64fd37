// Stand-in for a CameraX piece under a new name (ImageReaderProxy.OnImageAvailableListener).
package imaging;

public interface ImageAvailableListener {
    void onImageAvailable(ImageSource imageSource);
}
