// Stand-in for the Chartboost SDK's error details (internal, under a new name).
package app.ads4;

public class ErrorInfo {
    public final ErrorCode code;
    public final String message;
    public final String location;
    public final String adType;

    public ErrorInfo(ErrorCode code, String message, String location, String adType) {
        this.code = code;
        this.message = message;
        this.location = location;
        this.adType = adType;
    }
}
