// Stand-in for a library observer under a new name; it is an androidx.lifecycle Observer.
package observers;

public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
