// Stand-in for a library's callback result value.
package results;

public class CallbackResult {
}
