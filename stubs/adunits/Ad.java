// Stand-in for an ad SDK's ad unit (Chartboost-style).
package adunits;

public interface Ad {
    String getLocation();
}
