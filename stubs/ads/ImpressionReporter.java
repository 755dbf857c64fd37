// Stand-in for a piece of the myTarget SDK under a new name: reports impressions through its host's callback.
package ads;

public class ImpressionReporter {
    public Host host = new Host();

    public static class Host {
        public Object callback;
    }
}
