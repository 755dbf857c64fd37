// Stand-in for the Chartboost SDK's session tracker (internal, under a new name): records nothing.
package app.ads4;

public class SessionTracker {
}
