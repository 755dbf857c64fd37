// Stand-in for androidx.lifecycle.MediatorLiveData under its R8 name, on the real one. kind is the
// number R8 gave the merged class's variant; both variants hold and relay values alike.
package androidx.lifecycle;

public class J_2<T> extends K_2<T> {
    public final int kind;

    public J_2(int kind) {
        this.kind = kind;
    }

    /** addSource */
    public <S> void l(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }
}
