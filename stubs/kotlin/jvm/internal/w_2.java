// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name: a mutable captured variable.
package kotlin.jvm.internal;

public final class w_2 {
    public Object a;
}
