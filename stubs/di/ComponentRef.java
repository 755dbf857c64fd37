// Stand-in for a DI library's component reference (under a new name); only its type is used.
package di;

public interface ComponentRef {
}
