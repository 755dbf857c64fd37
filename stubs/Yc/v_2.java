// Stand-in for OkHttp's Headers under its R8 name: names and values, alternating.
package Yc;

public final class v_2 {
    public final String[] namesAndValues;

    public v_2(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
