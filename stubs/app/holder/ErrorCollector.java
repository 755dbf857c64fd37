// Stand-in for an internal class of the myTarget SDK: the load state as the response parsers see it.
package app.holder;

import ad.parser.AdError2;

public class ErrorCollector extends LoadState {
    public void report(AdError2 error) {
        setError(error);
    }
}
