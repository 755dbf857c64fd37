// Stand-in for merged Graph API request callbacks of the Facebook SDK.
package callback;

public class RequestCallback {
    public final int kind;

    public RequestCallback(int kind) {
        this.kind = kind;
    }
}
