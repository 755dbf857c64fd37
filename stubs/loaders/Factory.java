// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (renamed): makes the fetcher of a local uri.
package loaders;

import android.net.Uri;

public interface Factory {
    com.bumptech.glide.load.data.e_2<?> imageStreamFetcherFactory(Uri uri);
}
