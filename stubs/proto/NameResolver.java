// Stand-in for the Kotlin metadata's name resolver (under a new name): the strings of a name table.
package proto;

public interface NameResolver {
    String getString(int index);
}
