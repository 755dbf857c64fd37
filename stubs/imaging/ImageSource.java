// Stand-in for a CameraX piece under a new name (ImageReaderProxy).
package imaging;

public interface ImageSource {
    Image acquireLatestImage();

    interface Image extends AutoCloseable {
        @Override
        void close();
    }
}
