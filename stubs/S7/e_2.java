// Stand-in for Firebase's ComponentFactory under its R8 name.
package S7;

public interface e_2<T> {
    T e(L9.F_2 container);
}
