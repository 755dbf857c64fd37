// Stand-in for androidx.arch.core.util.Function under its R8 name.
package arch;

public interface Mapper {
    Object apply(Object input);
}
