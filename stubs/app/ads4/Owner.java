// Stand-in for the Open Measurement SDK's Owner.
package app.ads4;

public enum Owner {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    Owner(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
