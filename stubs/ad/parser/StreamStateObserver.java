// Stand-in for CameraX's PreviewStreamStateObserver: follows a camera's state for its PreviewView.
package ad.parser;

import previewimpl.PreviewImplementation;

public final class StreamStateObserver {
    public final Object cameraInfo;
    public final Object streamState;
    public final PreviewImplementation implementation;

    public StreamStateObserver(Object cameraInfo, Object streamState, PreviewImplementation implementation) {
        this.cameraInfo = cameraInfo;
        this.streamState = streamState;
        this.implementation = implementation;
    }
}
