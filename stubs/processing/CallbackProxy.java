// Stand-in for a CameraX piece under a new name (SurfaceProcessorNode): its outputs, once made.
package processing;

public class CallbackProxy {
    /** A capture.OutputMap, or null before the outputs are made. */
    public Object outputs;
}
