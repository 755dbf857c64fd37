// Stand-in for an internal class of the myTarget SDK: told when a media load ends.
package loading;

public interface LoadListener {
    void onLoaded(String url, Object result);
}
