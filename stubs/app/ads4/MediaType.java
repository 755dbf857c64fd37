// Stand-in for the view an OM session measures (Chartboost internal, under a new name).
package app.ads4;

public class MediaType {
}
