// Stand-in for kotlin-reflect's member scope of a deserialized class (under a new name): the class it
// belongs to.
package app.ads4;

public class ClassMemberScope {
    public final Object owner;

    public ClassMemberScope(Object owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "scope of " + owner;
    }
}
