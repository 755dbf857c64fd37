// Stand-in for an androidx.core API 33 delegate (under a new name).
package backcompat;

public class Api33Delegate {
}
