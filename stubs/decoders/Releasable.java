// Stand-in for a media library's releasable resource.
package decoders;

public interface Releasable {
    void release();
}
