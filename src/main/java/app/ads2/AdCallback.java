/*
 * Receives an ad request's outcome: a result object on success, or a NullPointerException on
 * failure.
 */
package app.ads2;

public interface AdCallback {

    void onSuccess(Object obj);

    void onError(NullPointerException nullPointerException);
}
