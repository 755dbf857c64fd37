// Stand-in for Glide's ModelLoader (renamed): turns a model into data Glide can decode.
package loaders;

public interface ModelLoader<M, D> {
}
