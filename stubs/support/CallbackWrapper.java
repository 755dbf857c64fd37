// Stand-in for CameraX's capture-callback wrapper under an R8 name: holds the wrapped callback.
package support;

public class CallbackWrapper {
    public final Object _callback;

    public CallbackWrapper(Object callback) {
        this._callback = callback;
    }
}
