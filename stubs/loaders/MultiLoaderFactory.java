// Stand-in for Glide's MultiModelLoaderFactory (renamed): finds the loader for a model and data
// class.
package loaders;

public class MultiLoaderFactory {
    public ModelLoader build(Class<?> modelClass, Class<?> dataClass) {
        return new ModelLoader() {
        };
    }
}
