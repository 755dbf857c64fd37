// Stand-in for the media player's audio sink listener; c is the renderer it reports to.
package ads.manager;

public class OutputListener {
    public Object c;
}
