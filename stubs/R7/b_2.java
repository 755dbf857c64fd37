// Stand-in for Firebase's @Blocking executor qualifier under its R8 name.
package R7;

public @interface b_2 {
}
