// Stand-in for RxJava's CompositeDisposable under a new name, with its fields open as the app's
// view models read them.
package disposable;

import collection.ResourceSet;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableBag implements Disposable {
    public volatile boolean disposed;
    public ResourceSet resources;

    /** kind is the number R8 gave the merged class's variant; all variants behave alike. */
    public DisposableBag(int kind) {
    }

    /** Keeps the disposable, or disposes it at once when the bag is already disposed. */
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new ResourceSet();
                    }
                    resources.items.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ResourceSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public static void disposeAll(ResourceSet set) {
        if (set == null) {
            return;
        }
        for (Disposable disposable : set.items) {
            disposable.dispose();
        }
    }
}
