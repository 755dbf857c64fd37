// Stand-in for an ExoPlayer/Media3 class under its R8 name (a track entry; c is the value mapped out of it).
package V0;

public class Q_2 {
    public Object c;
}
