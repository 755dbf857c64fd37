// Stand-in for an ExoPlayer/Media3 class under its R8 name (a text or language entry with two values read by index).
package S1;

public class a_2 {
    public Object b;
    public Object c;
}
