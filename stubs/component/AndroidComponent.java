// Stand-in for an SDK's Android component reference (held by ui.LoaderHolder kind 4).
package component;

public interface AndroidComponent {
}
