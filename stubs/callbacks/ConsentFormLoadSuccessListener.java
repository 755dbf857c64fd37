// Stand-in for an R8-merged class of small SDK callbacks: the kind and up to three captured values.
package callbacks;

public class ConsentFormLoadSuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsentFormLoadSuccessListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
