// Stand-in for a protobuf enum value under an R8 name: written as its number.
package holders;

public abstract class ValueHolder {
    public final int value;

    protected ValueHolder(int value) {
        this.value = value;
    }
}
