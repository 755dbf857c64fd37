// Stand-in for an internal class of a library: asks a factory for a host.
package hosting;

public class HostRequest {
}
