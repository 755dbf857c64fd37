// Stand-in for the Kotlin metadata reader's ClassId: a class by package and name.
package names;

public final class ClassId {
    public final String name;

    public ClassId(String name) {
        this.name = name;
    }

    /** The class's dotted name inside its package ("Outer.Inner"); the package ends at the last '/'. */
    public FqName getRelativeClassName() {
        return new FqName(name.substring(name.lastIndexOf('/') + 1));
    }

    /** The last segment of the class's name. */
    public Name shortClassName() {
        String relative = getRelativeClassName().value;
        return new Name(relative.substring(relative.lastIndexOf('.') + 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && ((ClassId) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
