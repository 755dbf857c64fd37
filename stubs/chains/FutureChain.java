// Stand-in for a future chain that takes its completer once.
package chains;

import futures.Completer;

public class FutureChain {
    public Completer completer;
}
