// Stand-in for Media3's IcyHeaders (SHOUTcast stream headers).
package androidx.media3.extractor.metadata.icy;

public class IcyHeaders {
}
