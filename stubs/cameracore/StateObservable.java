// Stand-in for CameraX's LiveDataObservable: the camera state and its observers.
package cameracore;

import java.util.HashMap;

public final class StateObservable {
    public final HashMap<Object, ObserverWrapper> observers = new HashMap<>();
}
