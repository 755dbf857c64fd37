// Stand-in for a piece of the myTarget SDK under a new name: refreshes an ad when its view's visibility changes.
package ads;

public class AutoRefreshController {
    public void update() {
    }
}
