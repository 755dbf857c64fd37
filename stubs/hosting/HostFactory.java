// Stand-in for an internal interface of a library: makes hosts.
package hosting;

public interface HostFactory {
    Host createHost(HostRequest request);
}
