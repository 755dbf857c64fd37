// Stand-in for an internal class of the myTarget SDK: receives a loaded result, or the reason there is none.
package ad.parser;

public interface AdLoadCallback {
    void onResult(AdResult result, AdError2 error);
}
