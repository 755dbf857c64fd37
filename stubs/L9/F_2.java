// Stand-in for Firebase's ComponentContainer under its R8 name.
package L9;

public interface F_2 {
}
