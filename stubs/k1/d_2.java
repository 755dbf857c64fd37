// Stand-in for an ExoPlayer/Media3 class under its R8 name (ImageDecoderException with an error code).
package k1;

public class d_2 extends Exception {
    public final int errorCode;

    public d_2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public d_2(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
