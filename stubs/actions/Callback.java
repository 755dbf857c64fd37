// Stand-in for a result callback of an ad SDK.
package actions;

public interface Callback {
}
