// Stand-in for a piece of the myTarget SDK under a new name: receives a load result or its error.
package ads;

public interface LoadCallback {
    void onResult(AdPayload payload, AdError error);
}
