// Stand-in for an internal class of the myTarget SDK: the image and video loader.
package loading;

public class MediaLoader extends cache.LoadingCache {
}
