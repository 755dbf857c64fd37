// Stand-in for an androidx.core compat source (under a new name).
package backcompat;

public class CompatSource {
}
