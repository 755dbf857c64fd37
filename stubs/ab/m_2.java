// Stand-in for kotlin.Lazy under its R8 name.
package ab;

public interface m_2<T> extends kotlin.Lazy<T> {
}
