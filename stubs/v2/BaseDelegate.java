// Stand-in for a library's delegate type (held by app.delegate.DelegateHolder).
package v2;

public interface BaseDelegate {
}
