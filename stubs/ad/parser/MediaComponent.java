// Stand-in for an internal interface of the myTarget SDK: a player that shows in a view.
package ad.parser;

import android.view.View;

public interface MediaComponent {
    View getView();
}
