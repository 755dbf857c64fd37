// Stand-in for a library ticker (the tracker keeps one, unused here).
package timing;

public class Ticker {
}
