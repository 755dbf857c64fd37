/*
 * Base for the feature view models. It holds a DisposableBag, and its c() override detaches the
 * bag's resources and disposes them.
 */
package app.prank.feature;

import androidx.lifecycle.m0_2;

import disposable.DisposableBag;

import collection.ResourceSet;

public class DisposableViewModel extends m0_2 {

    public final DisposableBag disposables = new DisposableBag(0);

    // Disposes every subscription registered with this view model
    @Override
    public final void c() {
        DisposableBag bag = disposables;
        // This is an unsynchronized fast path. The check is repeated under the lock because
        // another thread may change the bag between the two checks.
        if (bag.disposed) {
            return;
        }
        ResourceSet resources;
        synchronized (bag) {
            if (bag.disposed) {
                return;
            }
            resources = (ResourceSet) bag.resources;
            bag.resources = null;
        }
        // Resources are detached under the lock but disposed outside it, so disposal work never
        // runs while the bag's monitor is held.
        DisposableBag.disposeAll(resources);
    }
}
