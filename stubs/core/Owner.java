// Stand-in for the owner of a library's named, timed item (core.NamedItem).
package core;

public interface Owner {
}
