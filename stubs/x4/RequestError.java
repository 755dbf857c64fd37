// Stand-in for the Chartboost SDK's tracking request error under an R8 name.
package x4;

public class RequestError {
    public final String message;

    public RequestError(String message) {
        this.message = message;
    }
}
