// Stand-in for the Chartboost SDK's API request error under an R8 name.
package x4;

public class ApiError {
    public final String message;

    public ApiError(String message) {
        this.message = message;
    }
}
