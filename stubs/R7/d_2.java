// Stand-in for Firebase's @UiThread executor qualifier under its R8 name.
package R7;

public @interface d_2 {
}
