// Stand-in for androidx.exifinterface's ExifInterface under its R8 name; hands on to the real one.
package M0;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public class g_2 {
    private final ExifInterface exif;

    public g_2(InputStream input) throws IOException {
        exif = new ExifInterface(input);
    }

    /** getAttributeInt(tag, defaultValue). */
    public int c(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
