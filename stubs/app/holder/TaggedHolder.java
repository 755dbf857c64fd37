// Stand-in for a library pair holder under a new name (a tag and the object it holds).
package app.holder;

public class TaggedHolder {
    public final Object first;
    public final Object second;

    public TaggedHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
