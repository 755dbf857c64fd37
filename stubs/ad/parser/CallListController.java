// Stand-in for an internal class of the myTarget SDK: a list controller and the handler for its item clicks.
package ad.parser;

public class CallListController {
    public ItemClickHandler itemClickHandler;

    public interface ItemClickHandler {
        void onItemClick(int itemId, android.view.View view);
    }
}
