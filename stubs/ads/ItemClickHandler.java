// Stand-in for a piece of the myTarget SDK under a new name: told of a click on one of the ad's views.
package ads;

public interface ItemClickHandler {
    void onItemClick(int itemId, android.view.View view);
}
