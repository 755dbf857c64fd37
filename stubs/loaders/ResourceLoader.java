// Stand-in for Glide's ResourceLoader (renamed): loads an Android resource id through a uri loader.
package loaders;

import android.content.res.Resources;

public final class ResourceLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
