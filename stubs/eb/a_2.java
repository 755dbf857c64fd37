// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under its R8 name.
package eb;

public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a_2(j_2<?> key) {
        super(key.key);
    }
}
