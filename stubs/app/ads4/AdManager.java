// Stand-in for the Chartboost SDK's ad manager (internal, under a new name); only its name is used.
package app.ads4;

public final class AdManager {
}
