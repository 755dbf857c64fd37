// Stand-in for Google's Vungle mediation adapter (a service): its SDK initialization callback.
package vungle.callback;

public interface VungleCallback {
}
