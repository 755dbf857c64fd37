// Stand-in for an internal class of the myTarget SDK: a tracking stat to send.
package loading;

public class Stat {
    public String url;
}
