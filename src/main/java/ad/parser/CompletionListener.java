/*
 * Single callback that fires once a batch of loads has finished.
 */
package ad.parser;

public interface CompletionListener {

    void onComplete(boolean allLoaded);
}
