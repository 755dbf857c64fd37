// Stand-in for a library's error callback (under a new name): told that the work it waits on failed.
package app.tasks;

public interface ErrorCallback {
    void onError();
}
