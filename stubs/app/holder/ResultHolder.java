// Stand-in for an internal class of the myTarget SDK: the load state as the result processors see it.
package app.holder;

public class ResultHolder extends LoadState {
}
