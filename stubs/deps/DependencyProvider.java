// Stand-in for a DI library's provider (under a new name): hands out one dependency.
package deps;

public interface DependencyProvider {
    Object provide();
}
