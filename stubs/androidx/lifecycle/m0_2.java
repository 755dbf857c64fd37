// Stand-in for androidx.lifecycle.ViewModel under its R8 name: c() is onCleared().
package androidx.lifecycle;

public abstract class m0_2 extends ViewModel {
    public void c() {
    }

    @Override
    protected void onCleared() {
        c();
    }
}
