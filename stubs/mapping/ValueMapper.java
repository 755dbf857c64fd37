// Stand-in for a library's mapping function (Guava's Function) under its R8 name.
package mapping;

public interface ValueMapper {
    Object apply(Object input);
}
