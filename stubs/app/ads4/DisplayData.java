// Stand-in for a download item of the Chartboost SDK's video cache (internal, under a new name).
package app.ads4;

public interface DisplayData {
    String id();

    String name();
}
