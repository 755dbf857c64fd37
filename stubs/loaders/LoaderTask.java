// Stand-in for a library's deferred load: runs its loader.
package loaders;

public class LoaderTask {
    public final Loader loader;

    public LoaderTask(Loader loader) {
        this.loader = loader;
    }

    public interface Loader {
        void load();
    }
}
