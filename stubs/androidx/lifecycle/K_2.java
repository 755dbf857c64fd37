// Stand-in for androidx.lifecycle.MutableLiveData under its R8 name, on the real LiveData.
package androidx.lifecycle;

public class K_2<T> extends MediatorLiveData<T> {
    public K_2() {
    }

    /** setValue */
    public void j(T value) {
        setValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** removeObserver */
    public void f(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** observeForever */
    public void i(Observer<? super T> observer) {
        observeForever(observer);
    }
}
