// Stand-in for a library's default serializer (made by app.network.ApiFactory kind 2).
package serialization;

public final class DefaultSerializer {
}
