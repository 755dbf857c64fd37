// Stand-in for RxJava's Disposable under a new name.
package disposables;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
