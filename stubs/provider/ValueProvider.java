// Stand-in for a library's value function under its R8 name.
package provider;

public interface ValueProvider {
    Object apply(Object input);
}
