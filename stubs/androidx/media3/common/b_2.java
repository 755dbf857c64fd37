// Stand-in for Media3's Format under its R8 name (a media track's format).
package androidx.media3.common;

public class b_2 {
    /** id. */
    public String a;
    /** language. */
    public String d;
    /** selectionFlags. */
    public int e;
    /** bitrate. */
    public int i;
    /** sampleMimeType. */
    public String m;
    /** initializationData. */
    public java.util.List<byte[]> o;
    /** accessibilityChannel. */
    public int E;

    public b_2() {
    }

    /** A format from its builder. */
    public b_2(formats.FormatBuilder builder) {
        a = builder.id;
        d = builder.language;
        e = builder.selectionFlags;
        m = builder.sampleMimeType;
        o = builder.initializationData;
        E = builder.accessibilityChannel;
    }
}
