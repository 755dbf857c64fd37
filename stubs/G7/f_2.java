// Stand-in for a Guava class under its R8 name (base.Function).
package G7;

public interface f_2<F, T> {
    T apply(F input);
}
