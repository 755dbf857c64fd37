// Stand-in for an ExoPlayer/Media3 class under its R8 name (util.Consumer).
package Y0;

public interface c_2<T> {
    void accept(T value);
}
