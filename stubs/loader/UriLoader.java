// Stand-in for a library loader that loads content from a Uri once it is no longer pending.
package loader;

import android.net.Uri;

public class UriLoader {
    public boolean isPending;
    public Uri lastUri;

    public void load(Uri uri) {
        lastUri = uri;
    }
}
