// Stand-in for a CameraX piece under a new name (SurfaceProcessorNode.Out): the outputs of a surface
// processor by their config.
package capture;

import java.util.HashMap;

public class OutputMap extends HashMap<Object, OutputEntry> {
}
