// Stand-in for an ad SDK's banner ad unit and its size.
package adunits;

public interface Banner extends Ad {
    int getBannerWidth();

    int getBannerHeight();
}
