// Stand-in for Media3's MimeTypes under a new name.
package formats;

public final class MimeNames {
    private MimeNames() {
    }

    /** The usual name of a MIME type; types are compared in lower case. */
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(java.util.Locale.ROOT);
    }
}
