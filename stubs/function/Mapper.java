// Stand-in for androidx.arch.core's Function under a new name.
package function;

public interface Mapper {
    Object apply(Object value);
}
