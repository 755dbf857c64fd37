// Stand-in for a stored video of the Chartboost SDK's video cache (internal, under a new name).
package app.ads4;

public class StoredItem {
}
