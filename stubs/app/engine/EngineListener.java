// Stand-in for an internal interface of the myTarget SDK: follows an ad engine.
package app.engine;

public interface EngineListener {
    default void loaded() {
    }

    default void displayed() {
    }

    default void clicked() {
    }

    default void onDismiss() {
    }
}
