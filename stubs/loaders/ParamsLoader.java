// Stand-in for an R8-merged Glide model loader built from its parameters.
package loaders;

public final class ParamsLoader implements ModelLoader {
    public final LoaderParams params;
    public final int kind;

    public ParamsLoader(LoaderParams params, int kind) {
        this.params = params;
        this.kind = kind;
    }
}
