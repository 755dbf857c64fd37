// Stand-in for kotlinx.coroutines.Job under its R8 name.
package Gc;

public interface y0_2 extends kotlinx.coroutines.Job {
}
