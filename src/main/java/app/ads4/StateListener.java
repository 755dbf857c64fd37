/*
 * Receives start and stop notifications and integer progress updates.
 */
package app.ads4;

public interface StateListener {
    void onProgress(int i);

    void onStart();

    void onStop();
}
