// Stand-in for an SDK's component source (held by ui.LoaderHolder kind 6).
package provider;

public interface ComponentSource {
}
