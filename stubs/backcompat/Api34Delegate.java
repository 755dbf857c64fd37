// Stand-in for an androidx.core API 34 delegate (under a new name).
package backcompat;

public class Api34Delegate {
}
