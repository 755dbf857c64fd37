// Stand-in for an ExoPlayer/Media3 class under its R8 name (a prepared media period whose track groups are read).
package i1;

public class r_2 {
    public o1.g0_2 K = new o1.g0_2();

    /** Asserts the period is prepared. */
    public void f() {
    }
}
