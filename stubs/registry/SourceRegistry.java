// Stand-in for an R8-merged class: CameraX's CameraFactory (its camera ids and cameras) and
// Crashlytics' FileStore (its directory). There is no camera here, so the factory lists none.
package registry;

import java.io.File;
import java.util.ArrayList;

import camera.CameraUnavailableException;

public class SourceRegistry {
    /** The ids of the cameras available. */
    public final ArrayList<String> ids = new ArrayList<>();
    /** Where the files are kept. */
    public File directory;

    /** The camera of an id. */
    public Object create(String cameraId) throws CameraUnavailableException {
        throw new CameraUnavailableException("No camera " + cameraId);
    }
}
