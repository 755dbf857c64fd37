// Stand-in for a library's transform matrix type (the argument of AppUtils.applyTransform).
package z7;

public class TransformMatrix {
}
