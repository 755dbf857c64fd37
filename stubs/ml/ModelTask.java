// Stand-in for a Facebook SDK piece under a new name (ModelManager.Task).
package ml;

public enum ModelTask {
    MTML_INTEGRITY_DETECT,
    MTML_APP_EVENT_PREDICTION
}
