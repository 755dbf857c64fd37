// Stand-in for RxJava's OpenHashSet under a new name: the disposables a DisposableBag holds.
package collection;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ResourceSet {
    public final ArrayList<Disposable> items = new ArrayList<>();
}
