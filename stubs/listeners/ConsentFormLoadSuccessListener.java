// Stand-in for an R8-merged class of small callbacks; kinds 6 and 7 are PreviewView's surface
// request listeners (transformation info, surface not in use), holding the view's provider and
// the camera.
package listeners;

public final class ConsentFormLoadSuccessListener {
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
