// Stand-in for a Firebase sessions / datatransport piece under a new name (Transformer).
package transport;

public interface PayloadTransformer {
    Object apply(Object input);
}
