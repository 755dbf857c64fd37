// Stand-in for Glide's UriLoader (renamed): loads local uris through a fetcher factory.
package loaders;

public final class UriLoader implements ModelLoader {
    public final Factory factory;

    public UriLoader(Factory factory) {
        this.factory = factory;
    }
}
