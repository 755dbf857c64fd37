// Stand-in for a no-argument action of an ad SDK (a Kotlin Function0 under a new name).
package banner;

public interface BannerListener {
    void invoke();
}
