// Stand-in for an R8-merged Glide class; kind 7 holds the parameters of a model loader.
package loaders;

public final class LoaderParams {
    public final int kind;

    public LoaderParams(int kind) {
        this.kind = kind;
    }
}
