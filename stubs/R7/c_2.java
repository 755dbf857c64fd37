// Stand-in for Firebase's @Lightweight executor qualifier under its R8 name.
package R7;

public @interface c_2 {
}
