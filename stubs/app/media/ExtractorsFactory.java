// Stand-in for ExoPlayer's default extractors factory (under a new name): media decoding is a
// device here, so it offers no extractors.
package app.media;

import e6.l;
import e6.o_2;

public class ExtractorsFactory implements o_2 {
    @Override
    public l[] createExtractors() {
        return new l[0];
    }
}
