// Stand-in for an internal class of the myTarget SDK: a batch of tracking requests sent together.
package loading;

public class TrackingBatch {
}
