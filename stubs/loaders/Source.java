// Stand-in for Glide's ModelLoaderFactory (renamed): builds a model loader.
package loaders;

public interface Source {
    ModelLoader<?, ?> createLoader(MultiLoaderFactory factory);
}
