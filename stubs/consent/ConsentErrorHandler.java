// Stand-in for an R8-merged SDK singleton that the Meta native adapter makes sure exists; it holds
// only its kind here.
package consent;

public final class ConsentErrorHandler {
    public static ConsentErrorHandler instance;

    public final int kind;

    public ConsentErrorHandler(int kind) {
        this.kind = kind;
    }
}
