// Stand-in for an internal interface of a library: something hosted on a context.
package hosting;

public interface Host {
}
