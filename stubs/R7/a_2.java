// Stand-in for Firebase's @Background executor qualifier under its R8 name.
package R7;

public @interface a_2 {
}
