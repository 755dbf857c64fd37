// Stand-in for a camera transformation value under its R8 name.
package transform;

public class TransformValue {
}
