// Stand-in for the Chartboost SDK's initializer config (internal, under a new name).
package app.ads4;

public class RemoteConfig {
}
